package eventbus

/** The control screen's name of EventBus's subscriber annotation. */
typealias EventMainThread = org.greenrobot.eventbus.Subscribe
