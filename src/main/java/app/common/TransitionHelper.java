package app.common;

import android.app.Activity;

/**
 * Applies a screen transition right after startActivity or finish.
 */
public final class TransitionHelper {
   private TransitionHelper() {
   }

   /**
    * An animation id of 0 means no animation for that side.
    */
   public static void applyOpenTransition(Activity activity, int enterAnim, int exitAnim) {
      activity.overridePendingTransition(enterAnim, exitAnim);
   }

   /**
    * Same call as the open variant; only the name differs.
    */
   public static void applyCloseTransition(Activity activity, int enterAnim, int exitAnim) {
      activity.overridePendingTransition(enterAnim, exitAnim);
   }
}
