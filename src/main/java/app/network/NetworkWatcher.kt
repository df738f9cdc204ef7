package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

import app.manage.ConnectActions
import app.manage.ControlActions

import com.mivelor.roku.ui.activity.ConnectActivity
import com.mivelor.roku.ui.activity.ControlActivity

/**
 * Default-network callback of a screen, chosen by kind. Kind 5 (connect screen): a network coming
 * or going re-checks Wi-Fi (ConnectActions 0 and 1). Kind 6 (control screen): losing the network
 * drops the current device and opens the connect screen (ControlActions 3). The screen's action
 * runs on the main thread.
 */
class NetworkWatcher(@JvmField val kind: Int, @JvmField val activity: Any) : ConnectivityManager.NetworkCallback() {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onAvailable(network: Network) {
        when (kind) {
            5 -> runOnMain(ConnectActions(activity as ConnectActivity, 0))
            else -> {}
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            5 -> runOnMain(ConnectActions(activity as ConnectActivity, 1))
            else -> runOnMain(ControlActions(activity as ControlActivity, 3))
        }
    }

    private fun runOnMain(action: () -> Any?) {
        mainHandler.post { action() }
    }
}
