package app.feedback;

import shared.LangHelpers;

/**
 * Selects which HTTP client a request goes through.
 */
public enum ConnectMode {
    NORMAL,
    SPLASH;
    
    private static final kotlin.enums.EnumEntries $ENTRIES = LangHelpers.entriesOf(values());
}
