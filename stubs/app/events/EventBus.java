// Stand-in for org.greenrobot.eventbus.EventBus under the name the ad classes use: create() is the
// real getDefault() and post(event) hands the event on to the real default bus, where the screens
// subscribe.
package app.events;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private EventBus() {
    }

    public static EventBus create() {
        return DEFAULT;
    }

    public void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
