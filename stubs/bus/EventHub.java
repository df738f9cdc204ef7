// Stand-in for org.greenrobot.eventbus.EventBus under a renamed name: getDefault() hands on the
// real default bus.
package bus;

import org.greenrobot.eventbus.EventBus;

public final class EventHub {
    private EventHub() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
