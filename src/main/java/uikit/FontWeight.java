package uikit;

/**
 * Font weights of the UI config. getValue() is the CSS-style weight that the fontWeight XML attr
 * uses (res/values/attrs.xml).
 */
public enum FontWeight {
   /**
    * Values step by 100, as CSS weights do; getValue is how an XML fontWeight number is matched to
    * a constant.
    */
   LIGHT(300),
   REGULAR(400),
   MEDIUM(500),
   SEMIBOLD(600),
   BOLD(700);

   private final int value;

   FontWeight(int value) {
      this.value = value;
   }

   public int getValue() {
      return value;
   }
}
