/*
 * Runs a screen that scans for devices on the local network and saves or reuses the one the user
 * picks. onCreate inflates the layout and attaches a BottomDialog into its container. It also
 * builds two looping animators for each of three ripple views and finally calls checkWifi, which
 * either starts scanning or switches to NO_WIFI and shows a Wi-Fi prompt. updateState switches the
 * scanning views, the dialog and the Wi-Fi icon together and recomputes pendingBackExit.
 * connectToDevice stores the chosen target, publishes it through RemoteApp.sharedState and
 * EventBus, and finishes the activity.
 */
package com.mivelor.roku.ui.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.activity.o_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.manage.AnimatedViewUpdater
import app.manage.ConnectActions
import app.manage.ConnectState
import app.manage.DeviceAdapter
import app.manage.LaunchMode
import app.manage.ScanCallback
import app.feedback.ConnectMode
import app.feedback.DeviceScanner
import app.feedback.RokuTarget
import app.ui.ImmersiveActivity
import app.ui.dialog.BottomDialog
import app.ui.Navigator
import app.util.MiscUtils

import threads.MainThread as Scheduler

import com.mivelor.lib.common.app.CommonLib
import com.google.gson.Gson
import com.mivelor.roku.R
import com.mivelor.roku.RemoteApp
import com.mivelor.roku.data.dao.entity.Device

import app.data.DatabaseManager

import app.network.NetworkWatcher

import app.databinding.ConnectBinding

import events.HideEvent as ConnectExitEvent
import events.DeviceAddedEvent
import events.DeviceSwitchedEvent

import org.greenrobot.eventbus.EventBus

import app.data.DeviceMapper

class ConnectActivity : ImmersiveActivity() {

    lateinit var binding: ConnectBinding
    /**
     * Created in onCreate before checkWifi; checkWifi, startScanning and updateState all use it,
     * so calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: BottomDialog

    /**
     * True from the first accepted tap in connectToDevice until a save fails; success leaves it
     * set because the activity finishes.
     */
    var connecting: Boolean = false
    @JvmField
    var launchMode: LaunchMode = LaunchMode.AUTO

    /**
     * Written only through updateState; onActivityResult and onWindowFocusChanged act only while
     * it is NO_WIFI.
     */
    var state: ConnectState = ConnectState.SCANNING

    /**
     * Holds six animators, a grow and a fade one per ripple view, in insertion order;
     * startScanning starts or resumes them and syncRippleRepeats caps them.
     */
    val rippleAnimators = LinkedHashSet<ValueAnimator>()

    @JvmField
    val deviceAdapter = DeviceAdapter(this)
    val layoutManager = LinearLayoutManager(this)

    /**
     * Reset by startScanning; syncRippleRepeats counts whole 2400 ms cycles from this moment.
     */
    var scanStartTime = System.currentTimeMillis()
    @JvmField
    val scanner = DeviceScanner(ConnectMode.NORMAL, ScanCallback(this, 0))

    /**
     * Registered as the default network callback in onCreate and unregistered in onDestroy.
     */
    val networkCallback = NetworkWatcher(5, this)

    companion object {
        @JvmField
        val initialFlags: Int = 0
    }

    /**
     * Both animators repeat 2400 ms cycles forever with a start delay of startRatio times the
     * duration, so the ratios 0, 0.25 and 0.5 used in onCreate give delays of 0, 600 and 1200 ms,
     * staggering the three ripples by a quarter cycle. The first runs from 0.5 to 1, the second
     * from 0.8 to 0, each feeding the view through AnimatedViewUpdater with its own mode value.
     */
    fun createRippleAnimators(view: View, startRatio: Float): Set<ValueAnimator> {
        val growAnimator = ValueAnimator.ofFloat(0.5F, 1F).apply {
            addUpdateListener(AnimatedViewUpdater(0, view))
            duration = 2400L
            interpolator = DecelerateInterpolator()
            startDelay = (startRatio * duration).toLong()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        val fadeAnimator = ValueAnimator.ofFloat(0.8F, 0F).apply {
            addUpdateListener(AnimatedViewUpdater(1, view))
            duration = 2400L
            interpolator = DecelerateInterpolator()
            startDelay = (startRatio * duration).toLong()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        return setOf(growAnimator, fadeAnimator)
    }

    fun checkWifi() {
        val wifiEnabled = try {
            // A missing service, a failed cast or any exception all count as Wi-Fi off.
            CommonLib.application().applicationContext.getSystemService(Context.WIFI_SERVICE)
                    ?.let { it as WifiManager }?.isWifiEnabled ?: false
        } catch (e: Exception) {
            false
        }
        if (wifiEnabled) {
            startScanning()
        } else {
            updateState(ConnectState.NO_WIFI)
            scanner.stopped = true
            // The dialog text and button are rewritten for the Wi-Fi prompt, and the button's
            // loading state is cleared so it starts idle.
            dialog.setHeadline(getString(R.string.connect_to_wifi_title))
            dialog.setMessage(getString(R.string.connect_to_wifi_message))
            with(dialog.button) {
                setLoading(false)
                buttonView.mViewText.setText(getString(R.string.connect_to_wifi_button))
                bindClick(ConnectActions(this@ConnectActivity, 3))
            }
            dialog.show()
        }
    }

    fun startScanning() {
        updateState(ConnectState.SCANNING)
        // Clears earlier results first, so the list shows only devices found in this scan.
        with(deviceAdapter) {
            items.clear()
            notifyDataSetChanged()
        }
        // Paused animators resume and never-started ones start; running ones are left alone, so a
        // repeated call does not restart the ripples mid-cycle.
        rippleAnimators.forEach { animator ->
            if (animator.isPaused) {
                animator.resume()
            } else if (!animator.isStarted) {
                animator.start()
            }
        }
        scanStartTime = System.currentTimeMillis()
        with(dialog) {
            // Throws IllegalStateException if the dialog was never put into its container, which
            // onCreate does before checkWifi.
            check(attached) { "forget to attach your dialog?" }
            val view = rootView
            view.visibility = View.GONE
        }
        // The next scan step is posted to run 640 ms later on the main-thread scheduler rather
        // than here.
        Scheduler.runDelayed(640L, ConnectActions(this, 4))
    }

    fun updateState(state: ConnectState) {
        this.state = state
        with(binding.connectBody) {
            // Scanning views and the dialog are mutually exclusive: SCANNING shows body and
            // ripples and hides the dialog, every other state does the reverse.
            visibility = if (state == ConnectState.SCANNING) View.VISIBLE else View.GONE
        }
        with(binding.connectRipples) {
            visibility = if (state == ConnectState.SCANNING) View.VISIBLE else View.GONE
        }
        with(dialog) {
            visibility = if (state != ConnectState.SCANNING) View.VISIBLE else View.GONE
        }
        with(binding.connectIcon) {
            setImageResource(if (state == ConnectState.NO_WIFI) {
                R.drawable.pic_wifi_disabled
            } else {
                R.drawable.pic_wifi_enabled
            })
        }
        // NO_WIFI always sets it; other states set it only when no device row exists or
        // RemoteApp.sharedState is null, so a first launch with an empty table gives true.
        pendingBackExit = when (state) {
            ConnectState.NO_WIFI -> true
            else -> DatabaseManager.deviceDao().count().toInt() == 0 ||
                    RemoteApp.sharedState == null
        }
    }

    fun syncRippleRepeats() {
        // Replaces INFINITE with the number of whole cycles already elapsed, e.g. 6000 ms since
        // scanStartTime gives 6000 / 2400 = 2, so the animators stop repeating without end.
        val repeats = ((System.currentTimeMillis() - scanStartTime) / 2400).toInt()
        rippleAnimators.forEach {
            it.repeatCount = repeats
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only for request code 9527 while the Wi-Fi prompt is up: the button shows loading
        // exactly while the Wi-Fi state is ENABLING, and any error counts as not enabling.
        if (requestCode == 9527 && state == ConnectState.NO_WIFI) {
            dialog.button.setLoading(
                runCatching {
                    val wifiManager = CommonLib.application().applicationContext.getSystemService(
                        Context.WIFI_SERVICE
                    ) as? WifiManager
                    wifiManager != null && wifiManager.wifiState == WifiManager.WIFI_STATE_ENABLING
                }.getOrDefault(false)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConnectBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
        }
        // Sizes the status spacer to the status bar height; a zero or negative height keeps the
        // layout's value.
        getStatusBarHeight().let { if (it > 0) binding.connectStatus.layoutParams = binding.connectStatus.layoutParams.apply {
            height = it
        } }
        launchMode = intent?.run {
            try {
                // On API 33 and above the extra is read through o_2.h, on older versions through
                // the deprecated getSerializableExtra.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) o_2.h(this)
                else {
                    @Suppress("DEPRECATION")
                    getSerializableExtra("arg_launch_mode")
                }
            } catch (e: Exception) {
                null
            }
        } as LaunchMode? ?: LaunchMode.AUTO
        // Old views in connectBottomDialog are removed and the dialog added with attached set,
        // which startScanning checks.
        dialog = BottomDialog(this).apply {
            with(this@ConnectActivity.binding.connectBottomDialog) {
                attached = true
                removeAllViews()
                addView(this@apply)
            }
        }
        binding.connectRipple1.let { rippleAnimators.addAll(createRippleAnimators(it, 0F)) }
        binding.connectRipple2.let { rippleAnimators.addAll(createRippleAnimators(it, 0.25F)) }
        binding.connectRipple3.let { rippleAnimators.addAll(createRippleAnimators(it, 0.5F)) }
        with(binding.connectFoundRecycler) {
            adapter = deviceAdapter
            layoutManager = this@ConnectActivity.layoutManager
            setHasFixedSize(false)
            // With item animations off, the notifyDataSetChanged in startScanning empties the list
            // at once.
            itemAnimator = null
        }
        try {
            // Registration errors are swallowed; onDestroy wraps unregistering the same way, so a
            // failed registration does not crash there either.
            getSystemService(Context.CONNECTIVITY_SERVICE).let {
                val connectivityManager = it as ConnectivityManager
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            }
        } catch (_: Exception) {
            // ignore exceptions
        }
        // Runs last because it needs binding, dialog and the ripple animators in place.
        checkWifi()
    }

    override fun onDestroy() {
        super.onDestroy()
        scanner.stopped = true
        // Caps the infinite ripple animators so they end after the cycles already elapsed.
        syncRippleRepeats()
        try {
            getSystemService(Context.CONNECTIVITY_SERVICE).let {
                val connectivityManager = it as ConnectivityManager
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
        } catch (_: Exception) {
            // ignore exceptions
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Same check as onActivityResult, repeated each time the window regains focus while the
        // Wi-Fi prompt is up.
        if (hasFocus && state == ConnectState.NO_WIFI) {
            dialog.button.setLoading(
                runCatching {
                    val wifiManager = CommonLib.application().applicationContext.getSystemService(
                        Context.WIFI_SERVICE
                    ) as? WifiManager
                    wifiManager != null && wifiManager.wifiState == WifiManager.WIFI_STATE_ENABLING
                }.getOrDefault(false)
            )
        }
    }

    override fun onExitConfirmed() {
        // Only posts a ConnectExitEvent on the default EventBus; this method does not finish the
        // activity itself.
        EventBus.getDefault().post(ConnectExitEvent())
    }

    fun connectToDevice(target: RokuTarget, device: Device?) {
        // Once connecting is set, later taps are ignored, so a device is saved only once; a failed
        // save clears it, so the user can tap again.
        if (!connecting && !isFinishing && !isDestroyed) {
            // isFinishing and isDestroyed also block taps that arrive after finishWithTransition.
            connecting = true
            val isExistingDevice = device != null
            // A known device is updated through DatabaseManager; a new one gets a name made unique
            // by DatabaseManager.uniqueName and is inserted.
            val newDevice = if (isExistingDevice) {
                DatabaseManager.updateDevice(target, device)
            } else {
                try {
                    val deviceName = DatabaseManager.uniqueName(target.name, -1L)
                    var lg: Device? = null
                    lg = Device()
                    lg.setName(deviceName)
                    // The target's name is replaced before serialising, so the stored JSON and the
                    // row name agree.
                    target.name = deviceName
                    val jsonString = try {
                        Gson().toJson(target)
                    } catch (e: Exception) {
                        null
                    }
                    if (jsonString != null) {
                        lg.setTarget(jsonString)
                        lg.setTimestamp(System.currentTimeMillis())
                        // insert returns the new row id, which is set on lg before
                        // DeviceAddedEvent is posted and the device is registered.
                        lg.setId(DatabaseManager.deviceDao().insert(lg))
                        EventBus.getDefault().post(DeviceAddedEvent(lg))
                        DatabaseManager.register(lg)
                    } else {
                        // If Gson fails, nothing is inserted and newDevice becomes null, leading
                        // to the failure toast.
                        lg = null
                    }
                    lg
                } catch (e: Exception) {
                    // Any exception while naming, inserting or registering also yields null.
                    e.printStackTrace()
                    null
                }
            }
            if (newDevice == null) {
                Navigator.showToast(this, R.string.toast_device_save_failed)
                // Clearing the flag lets the user tap a device again after a failed save.
                connecting = false
            } else {
                // The target mapped back from the stored device is preferred; the tapped target is
                // the fallback when mapping returns null.
                val finalTarget = DeviceMapper.toTarget(newDevice) ?: target
                RemoteApp.sharedState = finalTarget
                EventBus.getDefault().post(DeviceSwitchedEvent(finalTarget))
                Navigator.showToast(this,
                    if (isExistingDevice) R.string.toast_device_connected
                    else R.string.toast_device_saved
                )
                // connecting is left true because the activity is finishing.
                Navigator.finishWithTransition(this)
            }
        }
    }

}
