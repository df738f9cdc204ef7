// Stand-in for okhttp3.internal.connection.Exchange: one request/response on a found connection.
package net.exchange;

import net.chain.StreamCodec;
import net.landevex.ConnectionCall;
import net.landevex.ConnectionFinder;

import okhttp3.EventListener;

public final class ConnectionExchange {
    public final ConnectionCall call;
    public final EventListener eventListener;
    public final ConnectionFinder finder;
    public final StreamCodec codec;

    public ConnectionExchange(ConnectionCall call, EventListener eventListener, ConnectionFinder finder,
            StreamCodec codec) {
        this.call = call;
        this.eventListener = eventListener;
        this.finder = finder;
        this.codec = codec;
    }
}
