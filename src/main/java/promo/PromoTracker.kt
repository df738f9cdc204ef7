package promo

import android.content.Context
import app.promo.Assets
import tracking.TrackAction

/**
 * Stands in for the promo backend's event tracking: the screen reports each VIEW / ACTION here,
 * and nothing leaves the machine.
 */
object PromoTracker {
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun track(action: TrackAction, assets: Assets, context: Context, hashId: String) {
    }
}
