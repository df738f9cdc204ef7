// Stand-in for okio's RealBufferedSource under its R8 name (the real class is internal): holds the
// real buffered source over the given source.
package ib;

public final class y_2 {
    public final okio.BufferedSource a;

    public y_2(okio.Source source) {
        this.a = okio.Okio.buffer(source);
    }
}
