// Stand-in for the promo backend's event tracking, which cannot be reached here: the promo screen
// reports each VIEW / ACTION here, and nothing leaves the machine.
package promo

import android.content.Context
import app.promo.Assets
import tracking.TrackAction

object PromoTracker {
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun track(action: TrackAction, assets: Assets, context: Context, hashId: String) {
    }
}
