package ads

/** The splash screen's name for the ad types. */
typealias AdType = app.ads.AdType
