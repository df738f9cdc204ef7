// Stand-in for okio's SocketAsyncTimeout under its R8 name (the real class is internal): an
// AsyncTimeout that closes its socket when it fires.
package ib;

import java.io.IOException;
import java.net.Socket;

/**
 * No newTimeoutException override, so a timeout throws InterruptedIOException, not okio's
 * SocketTimeoutException.
 */
public final class d0_2 extends okio.AsyncTimeout {
    private final Socket socket;

    public d0_2(Socket socket) {
        this.socket = socket;
    }

    @Override
    protected void timedOut() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // The socket is being abandoned anyway.
        }
    }
}
