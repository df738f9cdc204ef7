package analytics

import android.app.Activity
import android.content.Intent
import app.session.SessionAdapter
import com.google.android.gms.measurement.core.GoogleAppMeasurementActivity

/**
 * Started by the control screen: fetches the promo for code through the promo client and, when
 * there is one to show and the activity is still alive, opens the promo screen with it. With no
 * promo (the stand-in fetch never finds one) nothing is shown.
 */
suspend fun initMeasurement(activity: Activity, code: String) {
    // Creates the shared client on first use and reuses it for later calls.
    val client = SessionAdapter.instance ?: SessionAdapter(11).also { SessionAdapter.instance = it }
    val assets = client.resolveAsync(activity, code) ?: return
    // Checked after the suspending fetch, because the activity may have finished while the fetch
    // ran.
    if (activity.isFinishing || activity.isDestroyed) {
        return
    }
    val intent = Intent(activity, GoogleAppMeasurementActivity::class.java)
    intent.putExtra("EXTRA_ARG_ASSETS", assets)
    intent.putExtra("EXTRA_ARG_HASH", Integer.toHexString(assets.hashCode()))
    activity.startActivity(intent)
}
