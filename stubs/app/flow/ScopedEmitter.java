// Stand-in for the collector of kotlinx.coroutines.flow.DistinctFlowImpl: a value equivalent to
// the previous one (by the areEquivalent function) is dropped, any other goes downstream.
package app.flow;

import app.callback.CompletionCallback;
import kotlin.jvm.functions.Function2;
import app.refs.CaptureRef;
import kotlin.Unit;

public final class ScopedEmitter implements FlowEmitter {
    public final CaptureRef previous;
    public final FlowEmitter downstream;
    public final Function2 areEquivalent;

    public ScopedEmitter(CaptureRef previous, FlowEmitter downstream, Function2 areEquivalent) {
        this.previous = previous;
        this.downstream = downstream;
        this.areEquivalent = areEquivalent;
    }

    @Override
    public Object emit(Object value, CompletionCallback completion) {
        Object last = this.previous.element;
        if (last != CaptureRef.NONE && Boolean.TRUE.equals(this.areEquivalent.invoke(last, value))) {
            return Unit.INSTANCE;
        }
        this.previous.element = value;
        return this.downstream.emit(value, completion);
    }
}
