// Stand-in for okio.ByteString under its R8 name: wraps a real ByteString; d() is size().
package ib;

public final class i_2 {
    public final okio.ByteString a;

    public i_2(okio.ByteString bytes) {
        this.a = bytes;
    }

    public int d() {
        return a.size();
    }
}
