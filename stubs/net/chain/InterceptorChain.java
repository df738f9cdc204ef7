// Stand-in for okhttp3.internal.http.RealInterceptorChain: the call, timeouts and request;
// copy(chain, index, exchange, request, mask) is copy$okhttp$default, proceed runs the next
// interceptor.
package net.chain;

import net.exchange.ConnectionExchange;
import net.http.HttpRequest;
import net.http.HttpResponse;
import net.landevex.ConnectionCall;

import java.io.IOException;

public abstract class InterceptorChain {
    public ConnectionCall call;
    public int connectTimeoutMillis;
    public int readTimeoutMillis;
    public int writeTimeoutMillis;
    public HttpRequest request;

    public abstract HttpResponse proceed(HttpRequest request) throws IOException;

    public static InterceptorChain copy(InterceptorChain chain, int index, ConnectionExchange exchange,
            HttpRequest request, int mask) {
        // Always throws here, while the real copy returns a chain built from the given fields.
        throw new UnsupportedOperationException();
    }
}
