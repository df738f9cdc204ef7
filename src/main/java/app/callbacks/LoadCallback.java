package app.callbacks;

import app.ads.AdActionEvent;
import app.ads.AdEvent;
import app.ads.AdHolder;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Load callback of an ad handed out by an AdHolder: posts LOADED for the holder to the ad's bus.
 * kind is the merged lambda's selector; AdHolder only uses 1.
 */
public final class LoadCallback extends Lambda implements kotlin.jvm.functions.Function0 {
   public final EventBus eventSink;
   public final int kind;
   public final AdHolder holder;

   public LoadCallback(EventBus eventSink, int kind, AdHolder holder) {
      // The 0 passed up is the arity: invoke takes no arguments.
      super(0);
      this.eventSink = eventSink;
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      // Every instance posts the same LOADED event for its own holder.
      this.eventSink.post(new AdActionEvent(this.holder, AdEvent.LOADED));
      // Returns Unit so Kotlin callers see a Function0<Unit>.
      return Unit.INSTANCE;
   }
}
