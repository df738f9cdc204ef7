package app.manage;

import app.util.d1_2;

/**
 * PagerPageListener saves constant names to preferences, so renaming a constant changes the stored
 * value.
 */
public enum PagerTab {
    TV,
    PANEL,
    CHANNEL,
    ;

    private static final z9.a_2 $ENTRIES = d1_2.h(values());

}
