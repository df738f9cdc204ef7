package uikit;

import app.util.AppUtils;

/**
 * Reads the saved design width (pref "common_lib_display_size"). Nothing configures one, so this
 * is normally null.
 */
public final class DisplaySizeStore {
   private DisplaySizeStore() {
   }

   public static DisplaySize getSaved() {
      String value = AppUtils.getStringPref("common_lib_display_size", null);
      if (value == null) {
         return null;
      }
      try {
         // Parsed only as a check, so a stored "abc" reads as no saved width instead of failing
         // later in getDesignWidth.
         Float.parseFloat(value);
         return new DisplaySize(value);
      } catch (NumberFormatException e) {
         return null;
      }
   }
}
