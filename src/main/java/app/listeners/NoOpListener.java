package app.listeners;

import app.callbacks.Callback;
import app.lambda.LambdaImpl;

import kotlin.Unit;

/**
 * The do-nothing loading and failure listeners an AdPlacement starts with.
 */
public final class NoOpListener extends LambdaImpl implements Callback {
   public static final NoOpListener LOADING = new NoOpListener();
   public static final NoOpListener FAILURE = new NoOpListener();

   private NoOpListener() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
