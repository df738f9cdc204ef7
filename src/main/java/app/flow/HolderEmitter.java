/*
 * Emitter that stores the value it receives into a shared ObjectRef and then ends the collection
 * at once. It does this by throwing FlowAbortedException carrying itself, so no second value is
 * ever taken.
 */
package app.flow;

import app.callback.CompletionCallback;

import app.flowsupport.FlowAbortedException;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class HolderEmitter implements FlowEmitter {
    public final ObjectRef holder;

    public HolderEmitter(ObjectRef holder) {
        this.holder = holder;
    }

    // Keeps the emitted value and stops the collection.
    @Override
    public final Object emit(Object value, CompletionCallback completion) {
        this.holder.element = value;
        throw new FlowAbortedException(this);
    }
}
