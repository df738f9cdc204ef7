package app.feedback;

import shared.LangHelpers;

/**
 * Selects which HTTP client a request goes through.
 */
public enum ConnectMode {
    NORMAL,
    SPLASH;
    
    private static final enums.EntryList $ENTRIES = LangHelpers.entriesOf(values());
}
