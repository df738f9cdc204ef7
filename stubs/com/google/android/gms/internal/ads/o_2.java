// Stand-in for ExoPlayer's DefaultExtractorInput as shaded into the ads SDK:
// O = peekFully(target, offset, length, allowEndOfInput), i = skipFully(length).
package com.google.android.gms.internal.ads;

public class o_2 implements u_2 {
    /**
     * Always throws, unlike ExoPlayer's, which peeks the input.
     */
    public boolean O(byte[] target, int offset, int length, boolean allowEndOfInput) {
        throw new UnsupportedOperationException();
    }

    public void i(int length) {
        throw new UnsupportedOperationException();
    }
}
