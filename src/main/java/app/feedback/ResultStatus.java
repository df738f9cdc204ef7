/*
 * The two outcomes of a request; the parsers read the content only for SUCC.
 */
package app.feedback;

import app.util.RuntimeHelpers;

public enum ResultStatus {
    SUCC, FAIL;
    
    private static final kotlin.enums.EnumEntries $ENTRIES = RuntimeHelpers.createEnumEntries(values());
}
