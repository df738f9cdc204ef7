// Stand-in for org.greenrobot.eventbus.EventBus under its R8 name: b() is getDefault(), e(x) is
// post(x). It hands every call on to the real default bus.
package kb;

import org.greenrobot.eventbus.EventBus;

public final class d_2 {
    private static final d_2 DEFAULT = new d_2();

    public static d_2 b() {
        return DEFAULT;
    }

    public void e(Object event) {
        EventBus.getDefault().post(event);
    }
}
