// Stand-in for okhttp3.internal.connection.RealCall: the exchange state the connect interceptor
// checks and sets under the call's lock.
package net.landevex;

import net.exchange.ConnectionExchange;
import net.http.HttpClient;

import okhttp3.EventListener;

public class ConnectionCall {
    public boolean expectMoreExchanges = true;
    public boolean responseBodyOpen;
    public boolean requestBodyOpen;
    public boolean canceled;
    public ConnectionFinder connectionFinder;
    public HttpClient client;
    public EventListener eventListener;
    public ConnectionExchange scopedExchange;
    public ConnectionExchange exchange;
}
