package adloaders

/** The splash screen's name for ads.banner.AdLoader. */
typealias BaseAdLoader = ads.banner.AdLoader
