// Stand-in for okhttp3.internal.connection.RouteException: a route failure with the first
// IOException met on it.
package net.landevex;

import java.io.IOException;

public class RouteFailureException extends RuntimeException {
    public final IOException firstException;

    public RouteFailureException(IOException firstException) {
        super(firstException);
        this.firstException = firstException;
    }
}
