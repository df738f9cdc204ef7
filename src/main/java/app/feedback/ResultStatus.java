package app.feedback;

import shared.LangHelpers;

/**
 * Only SUCC lets handlers parse the content.
 */
public enum ResultStatus {
    SUCC, FAIL;
    
    private static final enums.EntryList $ENTRIES = LangHelpers.entriesOf(values());
}
