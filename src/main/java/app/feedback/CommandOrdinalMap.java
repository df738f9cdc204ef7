/*
 * Builds a lookup from each RokuCommand ordinal to a case number, from QUERY_APPS as 1 through
 * LAUNCH_TV_CHANNEL as 14, in the enum's declaration order. Each store sits in its own try, so a
 * NoSuchFieldError for one constant skips only that entry and leaves its slot at 0. The array is
 * assigned to the static field only after every store has run.
 */
package app.feedback;

public abstract class CommandOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length so every ordinal has a slot; for example, QUERY_ICON has
        // ordinal 3 in the shown enum, so mapping[3] becomes 4.
        int[] mapping = new int[RokuCommand.values().length];
        try {
            mapping[RokuCommand.QUERY_APPS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuCommand.QUERY_ACTIVE_APP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuCommand.QUERY_DEVICE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuCommand.QUERY_ICON.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuCommand.KEY_DOWN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuCommand.KEY_UP.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuCommand.KEY_PRESS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuCommand.LAUNCH.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuCommand.INSTALL.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuCommand.INPUT.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuCommand.SEARCH.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuCommand.QUERY_TV_CHANNELS.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuCommand.QUERY_TV_ACTIVE_CHANNEL.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RokuCommand.LAUNCH_TV_CHANNEL.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        // Until the table is published here, no reader can see it half filled.
        $EnumSwitchMapping$0 = mapping;
    }
}
