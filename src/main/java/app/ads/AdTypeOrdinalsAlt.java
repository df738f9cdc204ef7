/*
 * Holds the same 1-to-3 AdType case table as AdTypeOrdinals, built the same way.
 */
package app.ads;

public abstract class AdTypeOrdinalsAlt {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sized by values(), so every ordinal indexes it; unset entries stay 0.
      int[] mapping = new int[AdType.values().length];
      try {
         mapping[AdType.NATIVE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdType.INTERSTITIAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdType.BANNER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
