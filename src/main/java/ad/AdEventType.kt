package ad

/** The control screen's name for the kind of an ad event. */
typealias AdEventType = app.ads.AdEvent
