// Stand-in for okio's RealBufferedSink under its R8 name (the real class is internal): holds the
// real buffered sink over the given sink.
package ib;

public final class x_2 {
    public final okio.BufferedSink a;

    public x_2(okio.Sink sink) {
        this.a = okio.Okio.buffer(sink);
    }
}
