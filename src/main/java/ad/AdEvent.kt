package ad

/** The control screen's name for the ad event posted on the EventBus. */
typealias AdEvent = app.ads.AdActionEvent
