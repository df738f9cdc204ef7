// Stand-in for the promo backend's fetch of the promo for a code, which cannot be reached here:
// nothing leaves the machine, so it answers no promo (null), as the ad SDK stand-in answers no fill.
// Only a test's own call sets promo, the one it answers instead.
package app.promo

import android.content.Context
import app.session.SessionAdapter
import kotlinx.coroutines.CoroutineScope

class FetchAssetsJob(
    @JvmField val context: Context,
    @JvmField val code: String,
    @JvmField val client: SessionAdapter,
) {
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend operator fun invoke(scope: CoroutineScope): Assets? = promo

    companion object {
        @Volatile
        @JvmField
        var promo: Assets? = null
    }
}
