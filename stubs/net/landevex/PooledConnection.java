// Stand-in for okhttp3.internal.connection.RealConnection: newCodec makes the stream codec for a
// call on it.
package net.landevex;

import net.chain.InterceptorChain;
import net.chain.StreamCodec;
import net.http.HttpClient;

public interface PooledConnection {
    StreamCodec newCodec(HttpClient client, InterceptorChain chain);
}
