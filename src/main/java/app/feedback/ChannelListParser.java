/*
 * Turns a device reply into a list of Channel objects and hands that list to a completion callback
 * through MainThread.post. Only a SUCC reply is parsed: DeviceMapper reads the content into a
 * LinkedHashMap keyed by channel id, and each entry goes through Channel.Companion.from. Entries
 * for which that returns null are dropped. A failed reply or a null map still posts an empty list,
 * so each invoke leads to one completion call.
 */
package app.feedback;

import com.mivelor.roku.data.model.Channel;

import kotlin.jvm.functions.Function1;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import parsing.DeviceMapper;
import kotlin.Unit;
import threads.MainThread;

public final class ChannelListParser extends Lambda implements Function1 {
    public final Function1 completion;

    public ChannelListParser(Function1 completion) {
    	super(1);
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object response) {
    	Response rokuResponse = (Response) response;
        ArrayList result = new ArrayList();
        ResultStatus succ = ResultStatus.SUCC;
		if (rokuResponse.status == succ) {
        	LinkedHashMap<String, Map<String, String>> map = new DeviceMapper(16).parseMap(new StringReader(rokuResponse.content));
        	if (map != null) {
        		// Iterating the LinkedHashMap keeps the channels in the map's insertion order.
        		Iterator it = ((LinkedHashMap) map).entrySet().iterator();
        		while (it.hasNext()) {
        			Map.Entry entry = (Map.Entry) it.next();
        			String chid = (String) entry.getKey();
        			Map info = (Map<String,String>) entry.getValue();
        			Channel obj = Channel.Companion.from(chid, info);
        			if (obj != null) result.add(obj);
        		}
        	}
        }
        // Kind 1 has no effect on what ListDeliverer does; it calls completion with the list
        // either way.
        MainThread.post(new ListDeliverer(completion, result, 1));
        return Unit.INSTANCE;
    }
}
