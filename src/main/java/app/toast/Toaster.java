package app.toast;

import android.content.Context;

import app.common.ToastPresenter;

/**
 * The common library's toast facade: the one ToastPresenter (also RemoteApp.lifecycleObserver),
 * and whether an activity class is alive. Other files name it toast.Toaster and notice.Toaster.
 */
public final class Toaster {
   public static final Toaster INSTANCE = new Toaster();
   /**
    * The single presenter shared by show, isActivityActive and Navigator's toasts.
    */
   public static final ToastPresenter toaster = new ToastPresenter();

   private Toaster() {
   }

   public static boolean isActivityActive(uiconfig.UiConfig config, Class activityClass) {
      // The answer comes from the shared presenter alone.
      return toaster.isActive(activityClass);
   }

   public void show(Context context, CharSequence text, boolean longDuration) {
      toaster.show(context, text, longDuration);
   }
}
