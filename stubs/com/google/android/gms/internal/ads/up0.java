// Stand-in for ExoPlayer's ParsableByteArray as shaded into the ads SDK: a = data, b = position,
// c = limit; e = setPosition, j = readInt, o/r/p = readUnsignedByte/Short/Int24, q = readUnsignedIntToInt,
// v = readUnsignedInt, f = skipBytes, a(buffer, offset, length) = readBytes.
package com.google.android.gms.internal.ads;

public class up0 {
    public byte[] a;
    public int b;
    public int c;

    public up0(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    public void e(int position) {
        // No range check here; ExoPlayer rejects positions outside 0 to limit.
        this.b = position;
    }

    public int j() {
        byte[] data = this.a;
        int p = this.b;
        this.b = p + 4;
        return (data[p] & 0xFF) << 24 | (data[p + 1] & 0xFF) << 16 | (data[p + 2] & 0xFF) << 8
                | (data[p + 3] & 0xFF);
    }

    public int o() {
        return this.a[this.b++] & 0xFF;
    }

    public int r() {
        return o() << 8 | o();
    }

    public int p() {
        return o() << 16 | o() << 8 | o();
    }

    public long v() {
        return (long) j() & 0xFFFFFFFFL;
    }

    public int q() {
        int value = j();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public void f(int bytes) {
        this.b += bytes;
    }

    public void a(byte[] buffer, int offset, int length) {
        System.arraycopy(this.a, this.b, buffer, offset, length);
        this.b += length;
    }
}
