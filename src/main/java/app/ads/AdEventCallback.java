/*
 * A no-argument Kotlin function object that posts one AdActionEvent to the EventBus it was given
 * each time it is invoked. The index fixed at construction picks the event: 0 click, 1 impression,
 * 2 close, 3 requested, and any other value failed. invoke routes every index to dispatchEvent and
 * returns Unit.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Lambda;

// Posts an AdActionEvent whose action is chosen by actionIndex.
public final class AdEventCallback extends Lambda implements Function0 {
   public final AdHolder holder;
   public final EventBus eventSink;
   public final int actionIndex;

   public AdEventCallback(EventBus eventSink, AdHolder holder, int actionIndex) {
      // The 0 passed up is the lambda's arity, since the function takes no arguments.
      super(0);
      this.actionIndex = actionIndex;
      this.eventSink = eventSink;
      this.holder = holder;
   }

   public final void dispatchEvent() {
      switch(this.actionIndex) {
      case 0:
         this.eventSink.post(new AdActionEvent(this.holder, AdEvent.CLICK));
         return;
      case 1:
         this.eventSink.post(new AdActionEvent(this.holder, AdEvent.IMPRESSION));
         return;
      case 2:
         this.eventSink.post(new AdActionEvent(this.holder, AdEvent.CLOSE));
         return;
      case 3:
         this.eventSink.post(new AdActionEvent(this.holder, AdEvent.REQUESTED));
         return;
      // Index 4, and any value outside 0 to 3, posts FAILED.
      default:
         this.eventSink.post(new AdActionEvent(this.holder, AdEvent.FAILED));
         return;
      }
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Every branch does the same thing, so the switch only routes to dispatchEvent; returning
      // Unit meets the Function0 contract.
      switch(this.actionIndex) {
      case 0:
         this.dispatchEvent();
         return unit;
      case 1:
         this.dispatchEvent();
         return unit;
      case 2:
         this.dispatchEvent();
         return unit;
      case 3:
         this.dispatchEvent();
         return unit;
      default:
         this.dispatchEvent();
         return unit;
      }
   }
}
