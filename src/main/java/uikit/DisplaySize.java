package uikit;

/**
 * An optional design width: when one is saved, every screen scales its density so that the
 * screen is that many units wide. value is the width as stored in the preferences.
 */
public final class DisplaySize {
   private final String value;

   public DisplaySize(String value) {
      this.value = value;
   }

   public String getValue() {
      return value;
   }

   public float getDesignWidth() {
      // Parses on every call and throws NumberFormatException for a non-numeric value.
      // DisplaySizeStore only builds instances from values that parse.
      return Float.parseFloat(value);
   }
}
