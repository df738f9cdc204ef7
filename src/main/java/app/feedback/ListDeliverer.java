/*
 * Wraps a completion and a list so the call can be posted as a Function0; the parsers hand it to
 * MainThread.post. When it runs, completion receives the list, and invoke returns Unit. All four
 * branches of the nested switch make the same call, so kind, which is 0 or 1 from the shown
 * callers, does not change the outcome.
 */
package app.feedback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ListDeliverer extends Lambda implements Function0 {
    public final int kind;
    public final Function1 completion;
    /**
     * Holds the list given at construction; the parsers stop touching it once they post.
     */
    public final List channels;

    public ListDeliverer(Function1 completion, ArrayList channels, int kind) {
        super(0);
        this.kind = kind;
        this.completion = completion;
        this.channels = channels;
    }

    @Override
    public final Object invoke() {
    	switch (kind) {
    	case 0:
    		switch (kind) {
			case 0:
				completion.invoke(channels);
				break;
			default:
				completion.invoke(channels);
				break;
			}
    		break;
    	default:
    		switch (kind) {
    		case 0:
    			completion.invoke(channels);
    			break;
    		default:
    			completion.invoke(channels);
    			break;
    		}
    	}
        return Unit.INSTANCE;
    }
}
