// Stand-in for the ad library's overlay event listener interface.
package com.google.android.gms.internal.ads;

public interface gv0 {
    void i(jw0 event);
}
