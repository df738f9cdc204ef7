package adloaders

/** The splash screen's name for ads.banner.NativeAdLoader. */
typealias NativeAdLoader = ads.banner.NativeAdLoader
