// Stand-in for kotlin's IntrinsicsKt.intercepted and kotlinx FlowKt.first as the flow
// code calls them. intercepted returns the continuation itself (there is no interceptor here);
// awaitFirst collects until the first value and returns it.
package app.util;

import app.callback.CompletionCallback;
import app.coroutines.CoroutineState;
import app.flow.FlowInvoker;
import app.flow.HolderEmitter;
import app.flowsupport.FlowAbortedException;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.NoSuchElementException;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static Object intercepted(CompletionCallback continuation) {
        return continuation;
    }

    public static Object awaitFirst(FlowInvoker flow, CompletionCallback completion) {
        ObjectRef holder = new ObjectRef();
        HolderEmitter emitter = new HolderEmitter(holder);
        try {
            Object result = flow.invoke(emitter, completion);
            if (result == CoroutineState.COROUTINE_SUSPENDED) {
                return result;
            }
        } catch (FlowAbortedException e) {
            if (e.owner != emitter) {
                throw e;
            }
            return holder.element;
        }
        throw new NoSuchElementException("Expected at least one element");
    }
}
