package format

/** The control screen's name for ads.banner.AdaptiveBannerLoader. */
typealias BannerAd = ads.banner.AdaptiveBannerLoader
