package app.promo

import android.content.Context
import app.session.SessionAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for the promo backend's fetch of the promo for code: nothing leaves the machine, so
 * there is never a promo to show (null).
 */
class FetchAssetsJob(
    @JvmField val context: Context,
    @JvmField val code: String,
    @JvmField val client: SessionAdapter,
) {
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend operator fun invoke(scope: CoroutineScope): Assets? = null
}
