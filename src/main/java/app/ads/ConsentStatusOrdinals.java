/*
 * Maps ConsentStatus ordinals to case numbers: PERSONALIZED to 1, NON_PERSONALIZED to 2, any other
 * status to 0.
 */
package app.ads;

import com.google.ads.consent.ConsentStatus;

public abstract class ConsentStatusOrdinals {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Sized by values().length, so any status ordinal is in range; each try guards against a
      // missing constant.
      int[] mapping = new int[ConsentStatus.values().length];
      try {
         mapping[ConsentStatus.PERSONALIZED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ConsentStatus.NON_PERSONALIZED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
