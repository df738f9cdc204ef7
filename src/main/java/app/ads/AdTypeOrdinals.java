/*
 * Static table mapping each AdType ordinal to a case number from 1 to 3; any slot not set stays 0.
 */
package app.ads;

public abstract class AdTypeOrdinals {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[AdType.values().length];
      // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
      // failing class initialization.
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
