package format

/** The control screen's name for ads.banner.AdLoader. */
typealias BaseAd = ads.banner.AdLoader
