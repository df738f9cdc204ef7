package uikit;

import android.content.Context;
import android.util.TypedValue;

/**
 * Dimension helpers of the common library. densityDpi is the R8 leftover of a static read; the
 * conversions use the context's own metrics.
 */
public final class Dimens {
   public static int densityDpi;

   private Dimens() {
   }

   public static int dpToPx(Context context, float dp) {
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
            context.getResources().getDisplayMetrics());
   }
}
