// Stand-in for ExoPlayer's ParserException as shaded into the ads SDK:
// b = createForMalformedContainer(message, null).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class ys extends IOException {
    public ys(String message) {
        super(message);
    }

    public static ys b(String message) {
        return new ys(message);
    }
}
