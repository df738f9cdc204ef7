/*
 * Static one-line pass-throughs to platform calls for windows, insets, SDK extensions and the
 * activity manager; each takes its target object as the first argument. They hold no state, and
 * each needs the API level that introduced its call. Navigator calls getStatusBarInsets only after
 * checking for API 30.
 */
package app.ui;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowCompat {
   public static void noOp() {
   }

   // 1000000 is the AD_SERVICES extension
   public static int getAdServicesExtensionVersion() {
      return SdkExtensions.getExtensionVersion(1000000);
   }

   // 30 is Android R
   public static int getRExtensionVersion() {
      return SdkExtensions.getExtensionVersion(30);
   }

   // Type 1 is the status bars
   public static Insets getStatusBarInsets(WindowInsets insets) {
      return insets.getInsets(1);
   }

   public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }

   /**
    * A null package, pid 0 and limit 0 ask for records of the caller's own package across all
    * processes, with no count limit.
    */
   public static List getExitReasons(ActivityManager manager) {
      return manager.getHistoricalProcessExitReasons(null, 0, 0);
   }

   public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
      builder.setInsets(typeMask, insets);
   }
}
