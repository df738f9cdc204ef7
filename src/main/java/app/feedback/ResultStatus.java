package app.feedback;

import shared.LangHelpers;

/**
 * Only SUCC lets handlers parse the content.
 */
public enum ResultStatus {
    SUCC, FAIL;
    
    private static final kotlin.enums.EnumEntries $ENTRIES = LangHelpers.entriesOf(values());
}
