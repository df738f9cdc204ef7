/*
 * Parses a device reply the same way ChannelListParser does, but keeps a single Channel instead of
 * a list. The ObjectRef starts with a null element and is overwritten by each entry that parses.
 * ValueDeliverer then passes that element to the completion through MainThread.post. The
 * completion receives null when the reply failed, the map was null or no entry produced a Channel.
 */
package app.feedback;

import com.mivelor.roku.data.model.Channel;

import kotlin.jvm.functions.Function1;

import java.io.StringReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import parsing.DeviceMapper;
import kotlin.Unit;
import threads.MainThread;

public final class ChannelMapParser extends Lambda implements Function1 {
    public final Function1 completion;

    public ChannelMapParser(Function1 liveChannels) {
    	super(1);
        completion = liveChannels;
    }

    @Override
    public final Object invoke(Object response) {
    	Response rokuResponse = (Response) response;
        // The holder, not the Channel, is passed on, so the deliverer reads whatever element was
        // last stored.
        ObjectRef result = new ObjectRef();
        ResultStatus succ = ResultStatus.SUCC;
		if (rokuResponse.status == succ) {
        	LinkedHashMap<String, Map<String, String>> map = new DeviceMapper(16).parseMap(new StringReader(rokuResponse.content));

        	if (map != null) {
        		// The last channel that parses wins.
        		Iterator it = ((LinkedHashMap) map).entrySet().iterator();
        		while (it.hasNext()) {
        			Map.Entry entry = (Map.Entry) it.next();
        			String chid = (String) entry.getKey();
        			Map info = (Map<String,String>) entry.getValue();
        			Channel obj = Channel.Companion.from(chid, info);
        			if (obj != null) {
        				result.element = obj;
        			}
        		}
        	}
        }
        // Posted even when nothing parsed, so the callback still runs once per reply.
        MainThread.post(new ValueDeliverer(completion, result, 0));
        return Unit.INSTANCE;
    }
}
