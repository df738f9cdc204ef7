package format

/** The control screen's name for ads.banner.InsertAdLoader. */
typealias InterstitialAd = ads.banner.InsertAdLoader
