// Stand-in for okhttp3.internal.connection.ExchangeFinder: findConnection is find's connection
// step (a healthy connection), trackFailure records a failed attempt.
package net.landevex;

import java.io.IOException;

public abstract class ConnectionFinder {
    public abstract PooledConnection findConnection(int connectTimeout, int readTimeout, int writeTimeout,
            int pingIntervalMillis, boolean connectionRetryEnabled, boolean doExtensiveHealthChecks)
            throws IOException;

    public abstract void trackFailure(IOException e);
}
