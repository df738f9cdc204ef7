// Stand-in for the ad library's client API binder interface (the one member its creators call).
package app.ads;

import com.google.android.gms.internal.ads.rl;

import wrapper.BinderWrapper;

public interface ClientApi {
    Object createSignalGenerator(BinderWrapper context, rl adapter, int clientVersion);
}
