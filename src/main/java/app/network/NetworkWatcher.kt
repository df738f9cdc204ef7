package app.network

import android.net.ConnectivityManager
import android.net.Network

import app.manage.ConnectActions
import app.manage.ControlActions

import com.mivelor.roku.ui.activity.ConnectActivity
import com.mivelor.roku.ui.activity.ControlActivity

import threads.MainThread

/**
 * Default-network callback of a screen, chosen by kind. Kind 5 (connect screen): a network coming
 * or going re-checks Wi-Fi (ConnectActions 0 and 1). Kind 6 (control screen): losing the network
 * drops the current device and opens the connect screen (ControlActions 3). The screen's action
 * runs on the main thread.
 */
class NetworkWatcher(@JvmField val kind: Int, @JvmField val activity: Any) : ConnectivityManager.NetworkCallback() {

    /**
     * Kind 6 ignores a network appearing; only losing it matters there.
     */
    override fun onAvailable(network: Network) {
        when (kind) {
            // These callbacks come on a background thread, hence the post to the main thread. The
            // cast throws if kind 5 is given another activity.
            5 -> MainThread.post(ConnectActions(activity as ConnectActivity, 0))
            else -> {}
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            // Any kind but 5 takes this branch and casts to ControlActivity.
            5 -> MainThread.post(ConnectActions(activity as ConnectActivity, 1))
            else -> MainThread.post(ControlActions(activity as ControlActivity, 3))
        }
    }
}
