// Stand-in for the ad library's ad manager as its listener wrapper reads it: the holder of the
// current binder and the remote service. Nothing creates one.
package app.ads;

import state.BinderHolder;

public abstract class AdManager {
    public BinderHolder binderHolder;
    public AdManagerService service;
}
