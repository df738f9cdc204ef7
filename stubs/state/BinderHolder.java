// Stand-in for the ad library's holder of an ad manager binder (its video controller state).
package state;

import app.ads.AdManagerBinder;

public class BinderHolder {
    private AdManagerBinder binder;

    public void setBinder(AdManagerBinder binder) {
        this.binder = binder;
    }
}
