package adloaders

/** The splash screen's name for ads.banner.AdaptiveBannerLoader. */
typealias BannerAdLoader = ads.banner.AdaptiveBannerLoader
