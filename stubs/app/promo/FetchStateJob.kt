// Stand-in for the promo backend's content-state query for a language, which cannot be reached
// here: nothing leaves the machine, so no state is known (null, which the caller reads as NORMAL).
package app.promo

import android.content.Context
import app.session.SessionAdapter
import kotlinx.coroutines.CoroutineScope

class FetchStateJob(
    @JvmField val context: Context,
    @JvmField val language: String,
    @JvmField val client: SessionAdapter,
) {
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend operator fun invoke(scope: CoroutineScope): ContentState? = null
}
