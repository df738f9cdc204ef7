package uikit;

import android.content.Context;
import android.util.TypedValue;

/**
 * Dimension helpers of the common library: the conversions use the context's own metrics.
 */
public final class Dimens {
   private Dimens() {
   }

   public static int dpToPx(Context context, float dp) {
      // The cast truncates. Example: 1.5 dp at density 2.625 is 3.9375 px, which gives 3.
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
            context.getResources().getDisplayMetrics());
   }
}
