// Stand-in for okio's InputStreamSource and AsyncTimeout.source wrapper under their R8 name: a
// source that hands every call on to the real okio source built the same way.
package ib;

import java.io.IOException;
import java.io.InputStream;

public final class b_2 implements okio.Source {
    private final okio.Source delegate;

    public b_2(InputStream input, okio.Timeout timeout) {
        // The timeout is ignored; okio's InputStreamSource checks it before each read.
        this.delegate = okio.Okio.source(input);
    }

    public b_2(d0_2 timeout, b_2 source) {
        this.delegate = timeout.source(source);
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        return delegate.read(sink, byteCount);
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
