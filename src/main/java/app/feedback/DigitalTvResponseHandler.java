package app.feedback;

import app.core.DispatchAction;

import com.mivelor.roku.data.model.DigitalTv;

import kotlin.jvm.functions.Function1;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import parsing.DeviceMapper;
import kotlin.Unit;
import results.FailedResult;
import kotlin.jvm.internal.Intrinsics;
import app.util.RuntimeHelpers;
import threads.MainThread;

/**
 * One handler type for three replies, chosen by kind: 0 passes the raw Response on, 1 parses the
 * active channel, 2 parses a channel list.
 */
public final class DigitalTvResponseHandler extends Lambda implements Function1 {
	public final int kind;
	public final Function1 completion;

    public DigitalTvResponseHandler(int kind, Function1 completion) {
    	super(1);
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object response) {
    	switch (kind) {
    	case 0:
    		handleResponse((Response) response);
    		break;
    	case 1:
    		handleResponse((Response) response);
    		break;
    	case 2:
    		handleResponse((Response) response);
    		break;
    	default: {
    		// Any other kind treats the argument as an error and lets completion map it.
    		Throwable th = (Throwable) response;
        	Object err0;
            try {
            	Throwable mapped = (Throwable) completion.invoke(th);
            	err0 = mapped;
            	// Keeps the mapped error only when it still carries the original message.
            	if (!Intrinsics.areEqual(th.getMessage(), mapped.getMessage()) && !Intrinsics.areEqual(mapped.getMessage(), th.toString())) {
            		err0 = null;
            	}
            } catch (Throwable t) {
                // A throw from completion is wrapped as a failure, and line 354 then turns it into
                // null.
                err0 = RuntimeHelpers.createFailure(t);
            }
            return (Throwable) (!(err0 instanceof FailedResult) ? err0 : null);
    	}
    	}
    	return Unit.INSTANCE;
    }

    public final void handleResponse(Response response) {
    	switch (kind) {
    	case 0:
			// Delivered on the main thread whatever its status.
			MainThread.post(new DispatchAction(completion, 3, response));
			break;
    	case 1: {
			ResultStatus succ = ResultStatus.SUCC;
			// A failed reply is not parsed, and delivers a null value like an empty one.
			ObjectRef result = new ObjectRef();
			ArrayList map = response.status == succ ? new DeviceMapper(15).parseList(new StringReader(response.content)) : null;

			// Only the first parsed entry counts; an empty or unparsed reply delivers a null
			// value.
			if (map != null && !map.isEmpty()) {
			    result.element = DigitalTv.Companion.from((Map) map.get(0));
			}
			MainThread.post(new ValueDeliverer(completion, result, 1));
			break;
    	}
    	default: {
			ResultStatus succ = ResultStatus.SUCC;
			// A failed reply is not parsed, and delivers an empty list.
			ArrayList result = new ArrayList();
			ArrayList channels = response.status == succ ? new DeviceMapper(15).parseList(new StringReader(response.content)) : null;

			// Entries that do not convert are dropped, so a bad reply can deliver an empty list.
			if (channels != null) {
				Iterator it = channels.iterator();
				while (it.hasNext()) {
					Map map = (Map) it.next();
					DigitalTv obj = DigitalTv.Companion.from(map);
					if (obj != null) result.add(obj);
				}
			}
			MainThread.post(new ListDeliverer(completion, result, 0));
			break;
    	}
    	}
    }
}
