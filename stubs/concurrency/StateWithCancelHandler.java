// Stand-in for kotlinx.coroutines.CompletedWithCancellation (final in the library): a result with
// the handler to run if it is cancelled.
package concurrency;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateWithCancelHandler {
    public final Object result;
    public final Function1<? super Throwable, Unit> onCancellation;

    public StateWithCancelHandler(Object result, Function1<? super Throwable, Unit> onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
