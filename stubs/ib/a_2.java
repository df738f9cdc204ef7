// Stand-in for okio's OutputStreamSink and AsyncTimeout.sink wrapper under their R8 name: a sink
// that hands every call on to the real okio sink built the same way.
package ib;

import java.io.IOException;
import java.io.OutputStream;

public final class a_2 implements okio.Sink {
    private final okio.Sink delegate;

    public a_2(OutputStream output, d0_2 timeout) {
        // The timeout is ignored; okio's OutputStreamSink checks it before each write.
        this.delegate = okio.Okio.sink(output);
    }

    public a_2(d0_2 timeout, a_2 sink) {
        this.delegate = timeout.sink(sink);
    }

    @Override
    public void write(okio.Buffer source, long byteCount) throws IOException {
        delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public okio.Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
