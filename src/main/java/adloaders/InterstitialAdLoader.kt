package adloaders

/** The splash screen's name for ads.banner.InsertAdLoader. */
typealias InterstitialAdLoader = ads.banner.InsertAdLoader
