// Stand-in for the media library's GlUtil.GlException (shaded into the ad library): an OpenGL error.
package com.google.android.gms.internal.ads;

public final class ah0 extends Exception {
    public ah0(String message) {
        super(message);
    }
}
