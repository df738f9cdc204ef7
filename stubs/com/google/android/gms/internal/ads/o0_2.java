// Stand-in for the media library's ParsableBitArray (shaded into the ad library): b data,
// c byte offset, d bit offset, e byte limit; h(position) is setPosition, d(numBits) is readBits.
package com.google.android.gms.internal.ads;

public final class o0_2 {
    public byte[] b = new byte[0];
    public int c;
    public int d;
    public int e;

    public void h(int position) {
        this.c = position / 8;
        this.d = position - this.c * 8;
    }

    public int d(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        int bitsLeft = numBits;
        while (bitsLeft > 0) {
            int bit = (this.b[this.c] >> (7 - this.d)) & 1;
            value = (value << 1) | bit;
            bitsLeft--;
            this.d++;
            if (this.d == 8) {
                this.d = 0;
                this.c++;
            }
        }
        return value;
    }
}
