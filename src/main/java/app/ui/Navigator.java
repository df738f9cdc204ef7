/*
 * Base screen activity that subclasses extend to get shared window setup, a rescaled and localised
 * base context, animated opening and closing, closing by EventBus event, and a throttled
 * back-press exit. Construction captures the configured transition and the creation time.
 * attachBaseContext rewrites the density and locale before onCreate hides the action bar,
 * registers on EventBus and installs the back callback. Screens open through startWithTransition
 * and close through the overridden finish, and each applies its matching animation pair.
 * handleBack reads the creation time and lastBackPressTime, and on a confirmed exit calls the
 * onExitConfirmed hook before finishing.
 */
package app.ui;

import app.core.BackPressCallback;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;

import app.common.CloseScreenEvent;
import app.common.StatusBarTheme;
import app.common.ToastPresenter;
import app.common.TransitionHelper;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import kotlin.text.StringsKt;

import app.toast.Toaster;

import app.util.RuntimeHelpers;

import com.mivelor.lib.common.app.CommonLib;

import com.mivelor.roku.R;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uikit.DisplaySize;
import uikit.DisplaySizeStore;

public abstract class Navigator extends AppCompatActivity {
   /**
    * Set once at construction from CommonLib.uiConfig(). finishWithTransition reads it, and so
    * does startWithTransition when it is passed no type.
    */
   public final TransitionType defaultTransition;
   /**
    * Epoch millis of the last back press that showed the exit toast. It stays 0 until then, so the
    * first press past the creation gate counts as long past.
    */
   public long lastBackPressTime;
   /**
    * When true, back needs two presses within 3500 ms to exit. When false, one press past the 640
    * ms gates finishes at once.
    */
   public boolean pendingBackExit;
   /**
    * Start of the 640 ms window in which handleBack ignores presses.
    */
   public final long createdAtMillis;
   /**
    * setStatusBarTheme updates this even when the window flag already matches.
    */
   public StatusBarTheme currentTheme;
   // Every screen registers on the EventBus in onCreate; the control screen sets it again.
   public boolean useEventBus = true;

   public Navigator() {
      this.defaultTransition = CommonLib.uiConfig().transition;
      this.createdAtMillis = System.currentTimeMillis();
      this.currentTheme = StatusBarTheme.LIGHT;
   }

   /**
    * Calls superFinish rather than finish because finish is overridden to come here, so calling it
    * would recurse without end. The close animation is applied right after the activity finishes:
    * slide-out-to-right for SLIDE, or the fade pair for FADE.
    */
   public static void finishWithTransition(Navigator activity) {
      activity.superFinish();
      TransitionType transition = activity.defaultTransition;
      switch (transition) {
         case SLIDE:
            TransitionHelper.applyCloseTransition(activity, R.anim.activity_slide_in_right,
                  R.anim.activity_slide_out_right);
            break;
         case FADE:
            TransitionHelper.applyCloseTransition(activity, R.anim.activity_fade_in, R.anim.activity_fade_out);
            break;
         default:
            break;
      }
   }

   /**
    * Starts the screen with the default transition, but only when Toaster.isActivityActive returns
    * false for that class.
    */
   public static void startActivityIfAbsent(Navigator activity, Class activityClass) {
      if (!Toaster.isActivityActive(CommonLib.uiConfig(), activityClass)) {
         activity.startWithTransition(new Intent(activity, activityClass), null);
      }
   }

   /**
    * Same guard as startActivityIfAbsent, with the given extras put on the intent before it
    * starts.
    */
   public static void startActivityWithExtras(Navigator activity, Class activityClass, Bundle extras) {
      if (!Toaster.isActivityActive(CommonLib.uiConfig(), activityClass)) {
         Intent intent = new Intent(activity, activityClass);
         intent.putExtras(extras);
         activity.startWithTransition(intent, null);
      }
   }

   /**
    * Drops the message when the activity is destroyed or finishing. Otherwise it resolves the
    * string resource and hands it to the shared presenter.
    */
   public static void showToast(Navigator activity, int messageRes) {
      boolean closing;
      if (!activity.isDestroyed() && !activity.isFinishing()) {
         closing = false;
      } else {
         closing = true;
      }

      if (!closing) {
         ToastPresenter toaster = Toaster.toaster;
         toaster.show(activity, activity.getString(messageRes), false);
      }
   }

   /**
    * Hook that handleBack calls just before finishing when pendingBackExit was set; empty by
    * default.
    */
   public void onExitConfirmed() {
   }

   // End-of-splash hook that SplashActivity overrides; nothing calls it.
   public void onSplashEnd() {
   }

   /**
    * Keeps bit 8192 of the decor view's system UI flags in step with the theme: LIGHT wants the
    * bit set, DARK wants it cleared. For example, flags 8192 with DARK become 0 through XOR, and
    * flags 0 with LIGHT become 8192 through OR. If the bit already matches, the method returns
    * without touching the view.
    */
   public final void setStatusBarTheme(StatusBarTheme theme) {
      this.currentTheme = theme;
      View decorView = this.getWindow().getDecorView();
      int visibility = decorView.getSystemUiVisibility();
      if (8192 == (visibility & 8192)) {
         if (theme == StatusBarTheme.LIGHT) {
            return;
         }

         visibility ^= 8192;
      } else {
         if (theme == StatusBarTheme.DARK) {
            return;
         }

         visibility |= 8192;
      }

      decorView.setSystemUiVisibility(visibility);
   }

   /**
    * Starts the activity first, then applies the animation pair; a null transition falls back to
    * defaultTransition. SLIDE uses the slide-left pair, mirroring the slide-right pair used on
    * close.
    */
   public final void startWithTransition(Intent intent, TransitionType transition) {
      this.startActivity(intent);
      if (transition == null) {
         transition = this.defaultTransition;
      }
      switch (transition) {
         case SLIDE:
            TransitionHelper.applyOpenTransition(this, R.anim.activity_slide_in_left,
                  R.anim.activity_slide_out_left);
            break;
         case FADE:
            TransitionHelper.applyOpenTransition(this, R.anim.activity_fade_in, R.anim.activity_fade_out);
            break;
         default:
            break;
      }
   }

   /**
    * Lets finishWithTransition reach the platform finish, bypassing this class's override.
    */
   private void superFinish() {
      super.finish();
   }

   /**
    * Runs before onCreate, so every resource lookup in the screen already sees the rescaled
    * density and the chosen locale.
    */
   @Override
   public final void attachBaseContext(Context context) {
      if (context != null) {
         Configuration configuration = context.getResources().getConfiguration();
         DisplaySize design = DisplaySizeStore.getSaved();
         boolean changed = true;
         boolean metricsChanged;
         if (design != null) {
            // Scale the display metrics so the screen width matches the design width
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Example: a 1080 px wide screen with a design width of 360 gives density 3.0 and
            // densityDpi round(160 × 3.0) = 480.
            float density = (float) metrics.widthPixels / design.getDesignWidth();
            // Keeps the user's font scale. An original density of 2.75 and scaledDensity of 3.025
            // (ratio 1.1) give 1.1 × 3.0 = 3.3.
            float scaledDensity = metrics.scaledDensity / metrics.density * density;
            int densityDpi = RuntimeHelpers.roundToInt(160 * density);
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = densityDpi;
            context.getResources().getDisplayMetrics().setTo(metrics);
            // Sets densityDpi on the configuration as well, so the context built from it below
            // agrees with the patched metrics.
            configuration.densityDpi = densityDpi;
            context.getResources().getConfiguration().setTo(configuration);
            metricsChanged = true;
         } else {
            metricsChanged = false;
         }

         // A locale that fails to apply is reported through createFailure and then counts as no
         // change. In that case only the metrics decide whether a new context is built.
         Locale locale = CommonLib.uiConfig().locale;
         if (locale != null) {
            try {
               configuration.setLocale(locale);
            } catch (Throwable e) {
               RuntimeHelpers.createFailure(e);
               changed = metricsChanged;
            }
         } else {
            changed = metricsChanged;
         }

         // With neither a saved design size nor a usable locale, the original context is passed up
         // unchanged.
         if (changed) {
            context = context.createConfigurationContext(configuration);
         }
      }

      super.attachBaseContext(context);
   }

   /**
    * Sends every finish through the animated close, including those from CloseScreenEvent and
    * handleBack.
    */
   @Override
   public final void finish() {
      finishWithTransition(this);
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // requestFeature must come before any content view is set, so subclasses have to call this
      // onCreate before setContentView, or the platform throws.
      this.getWindow().requestFeature(8);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.hide();
      }

      // Paired with unregister in onDestroy. While registered, any posted CloseScreenEvent closes
      // this screen.
      EventBus.getDefault().register(this);
      Fade fade = new Fade(2);
      fade.setDuration(320L);
      this.getWindow().setExitTransition((Transition)fade);
      OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
      BackPressCallback callback = new BackPressCallback(this, 2);
      dispatcher.addCallback(callback);
   }

   @Override
   public void onDestroy() {
      EventBus.getDefault().unregister(this);
      super.onDestroy();
   }

   /**
    * EventBus delivers this on the main thread to every registered screen, so one post closes all
    * registered Navigator screens, each with its close animation.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void onEventMainThread(final CloseScreenEvent event) {
      this.finish();
   }

   @Override
   public final void onPause() {
      super.onPause();
   }

   @Override
   public void onPostCreate(Bundle bundle) {
      super.onPostCreate(bundle);
      // Runs only on first creation, not when the screen is restored from saved state.
      if (bundle == null) {
         // Builds a snake_case screen name from the class name; the result is not used
         String name = StringsKt.replace(this.getClass().getSimpleName(), "activity", "", true);
         if (name.length() > 0) {
            try {
               StringBuilder builder = new StringBuilder(name);
               int position = 0;
               int inserted = 0;

               // Example: "HomeDetailActivity" loses "activity" (case ignored) and becomes
               // "HomeDetail". The uppercase D at index 4 gets an underscore, giving
               // "Home_Detail", which lowercases to "home_detail". The letter at index 0 never
               // gets one.
               while (position < name.length()) {
                  char c = name.charAt(position);
                  if (position > 0 && Character.isUpperCase(c)) {
                     // Each earlier insertion shifts the builder by one, so inserted is added to
                     // the name index.
                     builder.insert(position + inserted, '_');
                     ++inserted;
                  }

                  ++position;
               }

               String snakeCase = builder.toString();
               snakeCase.toLowerCase(Locale.ROOT);
            } catch (Exception e) {
            }
         }
      }

   }

   /**
    * Alias for getStatusBarHeight.
    */
   public final int statusBarHeight() {
      return getStatusBarHeight();
   }

   /**
    * Tries each source in turn until one gives a positive pixel height. First come the status-bar
    * insets from the current window metrics on API 30 and up. Next is the gap between the top of
    * the visible display frame and the top of the content view. Then the platform's
    * status_bar_height dimension is tried, and last the app's default_status_bar_height dimension.
    */
   public final int getStatusBarHeight() {
      int height;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         WindowInsets insets = this.getWindowManager().getCurrentWindowMetrics().getWindowInsets();
         height = WindowCompat.getStatusBarInsets(insets).top;
      } else {
         height = 0;
      }

      if (height > 0) {
         return height;
      } else {
         Rect frame = new Rect();
         this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
         int offset = this.getWindow().findViewById(android.R.id.content).getTop();
         // Math.abs keeps the gap non-negative whichever of the two tops is higher.
         offset = Math.abs(frame.top - offset);
         if (offset > 0) {
            height = offset;
         } else {
            // height briefly holds the resource id here. An id of 0 means the platform has no such
            // dimension, so offset stays 0 and the code falls through to the app default.
            height = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (height > 0) {
               offset = this.getResources().getDimensionPixelSize(height);
            }

            if (offset > 0) {
               height = offset;
            } else {
               height = (int)this.getResources().getDimension(R.dimen.default_status_bar_height);
            }
         }

         return height;
      }
   }

   /**
    * Presses within 640 ms of creation or of the last recorded press are ignored. With
    * pendingBackExit, a press more than 3500 ms after the last one only shows a toast. A second
    * press within that window finishes the screen. For example, with a toast at t, a press at t+1s
    * exits, one at t+0.3s is ignored, and one at t+4s toasts again. System back comes here through
    * BackPressCallback.
    */
   public void handleBack() {
      // Math.abs keeps both gaps positive if the wall clock moves backwards.
      long currentTimeMillis = System.currentTimeMillis();
      if (Math.abs(currentTimeMillis - createdAtMillis) < 640L) {
         return;
      }
      long elapsed = Math.abs(currentTimeMillis - lastBackPressTime);
      if (elapsed < 640L) {
         return;
      }
      boolean confirmExit = pendingBackExit;
      // Example: with pendingBackExit, the first press past the creation gate finds
      // lastBackPressTime at 0. elapsed is then the whole epoch time, so the toast branch runs.
      if (confirmExit && elapsed > 3500L) {
         if (!isDestroyed() && !isFinishing()) {
            ToastPresenter toaster = Toaster.toaster;
            toaster.show(this, getString(R.string.toast_double_press_to_exit), true);
         }
         // Only the toast branch records the press time; a press that finishes leaves it
         // unchanged.
         lastBackPressTime = System.currentTimeMillis();
      } else {
         if (confirmExit) {
            onExitConfirmed();
         }
         finish();
      }
   }
}
