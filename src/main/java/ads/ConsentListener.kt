package ads

/** The splash screen's name for the consent update listener. */
typealias ConsentListener = app.ads.ConsentUpdateListener
