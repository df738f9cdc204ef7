/*
 * Two connection modes, NORMAL and SPLASH, passed along with device requests.
 */
package app.feedback;

import app.util.RuntimeHelpers;

public enum ConnectMode {
    NORMAL,
    SPLASH;
    
    private static final kotlin.enums.EnumEntries $ENTRIES = RuntimeHelpers.createEnumEntries(values());
}
