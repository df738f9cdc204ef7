package app.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the app's toasts and keeps the list of live activities (created and not yet destroyed).
 * RemoteApp registers it as its activity lifecycle callbacks (RemoteApp.lifecycleObserver).
 */
public final class ToastPresenter implements Application.ActivityLifecycleCallbacks {
   /**
    * An entry stays from onActivityCreated until its onActivityDestroyed; the list holds strong
    * references until then.
    */
   private final List<Activity> liveActivities = new ArrayList<>();

   /**
    * longDuration selects Toast.LENGTH_LONG.
    */
   public void show(Context context, CharSequence text, boolean longDuration) {
      // Toast needs a thread with a Looper, so call this from the main thread.
      Toast.makeText(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
   }

   /**
    * Same as show, taking a String text.
    */
   public void showMessage(Context context, String text, boolean longDuration) {
      show(context, text, longDuration);
   }

   /**
    * True while an activity of exactly this class is alive.
    */
   public boolean isActive(Class<?> activityClass) {
      for (Activity activity : liveActivities) {
         // Exact class match: an instance of a subclass of activityClass does not count.
         if (activity.getClass() == activityClass) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      liveActivities.add(activity);
   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      // remove(Object) drops the first equal entry; an activity not in the list is ignored.
      liveActivities.remove(activity);
   }
}
