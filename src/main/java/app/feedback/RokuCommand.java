/*
 * Lists the device's commands and turns each one into the relative path that is appended to a
 * device address. buildPath adds the parameter for commands that take one and ignores it for the
 * rest. basePath serves the commands that take no parameter by passing an empty one.
 */
package app.feedback;

import app.util.RuntimeHelpers;

public enum RokuCommand {
    QUERY_APPS,
    QUERY_ACTIVE_APP,
    QUERY_DEVICE_INFO,
    QUERY_ICON,
    KEY_DOWN,
    KEY_UP,
    KEY_PRESS,
    LAUNCH,
    INSTALL,
    INPUT,
    SEARCH,
    QUERY_TV_CHANNELS,
    QUERY_TV_ACTIVE_CHANNEL,
    LAUNCH_TV_CHANNEL;

    private static final kotlin.enums.EnumEntries $ENTRIES = RuntimeHelpers.createEnumEntries(values());

    /**
     * The parameter is appended as given; for example, LAUNCH_TV_CHANNEL with "5" gives
     * "launch/tvinput.dtv?ch=5".
     */
    public final String buildPath(String param) {
        switch (this) {
            case QUERY_APPS:
                return "query/apps";
            case QUERY_ACTIVE_APP:
                return "query/active-app";
            case QUERY_DEVICE_INFO:
                return "query/device-info";
            case QUERY_ICON:
                return "query/icon/".concat(param);
            case KEY_DOWN:
                return "keydown/".concat(param);
            case KEY_UP:
                return "keyup/".concat(param);
            case KEY_PRESS:
                return "keypress/".concat(param);
            case LAUNCH:
                return "launch/".concat(param);
            case INSTALL:
                return "install/".concat(param);
            case INPUT:
                // INPUT ignores its parameter and returns a fixed path, like the query commands.
                return "input";
            case SEARCH:
                return "search/browse?keyword=".concat(param);
            case QUERY_TV_CHANNELS:
                return "query/tv-channels";
            case QUERY_TV_ACTIVE_CHANNEL:
                return "query/tv-active-channel";
            case LAUNCH_TV_CHANNEL:
                return "launch/tvinput.dtv?ch=".concat(param);
            default:
                // Not reached for the fourteen constants shown, since each has its own case.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * For a command that takes a parameter, this returns just the prefix, such as "query/icon/"
     * for QUERY_ICON.
     */
    public static String basePath(RokuCommand command) {
        return command.buildPath("");
    }
}
