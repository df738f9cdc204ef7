package app.promo

import java.io.Serializable

/**
 * One promo as the promo screen shows it: banner and icon images, texts, the link its call to action
 * opens (targetUrl, or storeUrl in the other build) and whether it may close itself.
 */
data class Assets(
    @JvmField val bannerUrl: String?,
    @JvmField val iconUrl: String?,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val cta: String?,
    @JvmField val targetUrl: String?,
    @JvmField val storeUrl: String?,
    @JvmField val closable: Boolean = true,
) : Serializable
