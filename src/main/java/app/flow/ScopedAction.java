/*
 * Wraps a FlowInvoker so that its values pass through a ScopedEmitter. Each invoke builds that
 * emitter from a new CaptureRef, the caller's emitter and the scope function, then runs the
 * wrapped action against it. A suspension marker is passed back up; any other result becomes Unit.
 */
package app.flow;

import app.callback.CompletionCallback;

import app.coroutines.CoroutineState;

import kotlin.jvm.functions.Function2;

import app.refs.CaptureRef;

import kotlin.Unit;

public final class ScopedAction implements FlowInvoker {
    public final FlowInvoker action;
    public final Function2 scope;

    public ScopedAction(SharedSource action, Function2 scope) {
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final Object invoke(FlowEmitter emitter, CompletionCallback completion) {
        // A new CaptureRef is made for each invoke, so no two collections share one.
        CaptureRef capture = new CaptureRef();
        ScopedEmitter scopedEmitter = new ScopedEmitter(capture, emitter, this.scope);
        Object res = this.action.invoke(scopedEmitter, completion);
        // Only the suspension marker is passed on; the wrapped action's other results are dropped.
        if (res == CoroutineState.COROUTINE_SUSPENDED) {
            return res;
        }
        return Unit.INSTANCE;
    }
}
