/*
 * Two animation styles that Navigator switches on when opening and closing screens.
 */
package app.ui;

import kotlin.enums.EnumEntries;
import app.util.RuntimeHelpers;

public enum TransitionType {
   SLIDE,
   FADE;

   private static final EnumEntries $ENTRIES = RuntimeHelpers.createEnumEntries(values());
}
