/*
 * Wraps a completion and an ObjectRef so the call can be posted as a Function0; the parsers hand
 * it to MainThread.post. The element is read when invoke runs, not when the deliverer is built, so
 * the callback sees whatever the holder contains at that moment. All four branches of the nested
 * switch make the same call and return Unit, so kind, which is 0 or 1 from the shown callers, does
 * not change the outcome.
 */
package app.feedback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class ValueDeliverer extends Lambda implements Function0 {
    public final int kind;
    public final Function1 completion;
    /**
     * Shared with the parser that created it; that parser writes element before posting and no
     * longer touches it afterwards.
     */
    public final ObjectRef result;

    public ValueDeliverer(Function1 completion, ObjectRef result, int kind)  {
        super(0);
        this.kind = kind;
        this.completion = completion;
        this.result = result;
    }

    @Override
    public final Object invoke() {
    	switch (kind) {
    	case 0:
    		switch (kind) {
    		case 0:
    			// result.element may still be null when no value was found.
    			completion.invoke(result.element);
    			break;
    		default:
    			completion.invoke(result.element);
    			break;
    		}
    		break;
    	default:
    		switch (kind) {
    		case 0:
    			completion.invoke(result.element);
    			break;
    		default:
    			completion.invoke(result.element);
    			break;
    		}
    	}
        return Unit.INSTANCE;
    }
}
