package app.ui;

import enums.EntryList;
import app.util.RuntimeHelpers;

/**
 * Each constant maps to its own pair of open and close animations in Navigator.
 */
public enum TransitionType {
   SLIDE,
   FADE;

   private static final EntryList $ENTRIES = RuntimeHelpers.createEnumEntries(values());
}
