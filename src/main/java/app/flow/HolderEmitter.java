package app.flow;

import app.callback.CompletionCallback;

import app.flowsupport.FlowAbortedException;

import app.refs.ValueHolder;

/**
 * Takes a single value out of a flow. The holder keeps the value written just before the abort.
 */
public final class HolderEmitter implements FlowEmitter {
    public final ValueHolder holder;

    public HolderEmitter(ValueHolder holder) {
        this.holder = holder;
    }

    // Keeps the emitted value and stops the collection.
    @Override
    public final Object emit(Object value, CompletionCallback completion) {
        this.holder.value = value;
        // The exception carries this emitter instance.
        throw new FlowAbortedException(this);
    }
}
