package threads;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * The app's one main-thread scheduler: runs a block on the main looper, now or after a delay.
 * Other files call it as app.thread.MainThread, scheduler.Scheduler, app.async.Scheduler,
 * core.Delays and core.Timing (runDelayed), and com.bumptech.glide.d_2.c.
 */
public final class MainThread {
   private static Handler handler;

   private MainThread() {
   }

   /**
    * synchronized so two first callers on different threads create only one Handler. The Handler
    * is bound to the main looper whichever thread creates it.
    */
   private static synchronized Handler handler() {
      if (handler == null) {
         handler = new Handler(Looper.getMainLooper());
      }
      return handler;
   }

   public static void post(Function0<?> block) {
      // Returns at once, and the block's return value is discarded.
      handler().post(block::invoke);
   }

   public static void postDelayed(long delayMillis, Function0<?> block) {
      handler().postDelayed(block::invoke, delayMillis);
   }

   /**
    * runDelayed and run behave exactly like postDelayed, with the delay given first.
    */
   public static void runDelayed(long delayMillis, Function0<?> block) {
      postDelayed(delayMillis, block);
   }

   public static void run(long delayMillis, Function0<?> block) {
      postDelayed(delayMillis, block);
   }
}
