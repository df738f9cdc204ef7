package app.task;

import app.ads.AdHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Load callback of an ad an AdHolder loads on demand: tells the holder's placement that an ad has
 * loaded, as the splash screen's loaders do through the placement's onLoaded. kind is the merged
 * lambda's selector; AdHolder only uses 2.
 */
public final class DialogAction extends Lambda implements Function0 {
   public final int kind;
   public final AdHolder holder;

   public DialogAction(int kind, AdHolder holder) {
      // Arity 0, matching Function0.
      super(0);
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      // Runs on every invoke; kind is not consulted, so each value behaves the same.
      this.holder.config.loadingListener.invoke();
      return Unit.INSTANCE;
   }
}
