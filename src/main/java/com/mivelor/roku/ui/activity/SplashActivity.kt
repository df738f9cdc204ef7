/*
 * Runs the startup screen and sends the user on to ControlActivity. On create it sets up
 * preferences, consent and the mobile ads SDK, and builds ad loaders only if no ad was shown
 * today. It then updates the launch counters and starts the splash animation. If a device is saved
 * and Wi-Fi is on, it queries that device and either moves on at once or starts the splash
 * scanner. Several triggers can reach goToControlScreen, and finishedSteps[SPLASH] makes sure only
 * the first one navigates.
 */
package com.mivelor.roku.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import adloaders.BannerAdLoader
import adloaders.BaseAdLoader
import adloaders.InterstitialAdLoader
import adloaders.NativeAdLoader
import ads.AdType
import ads.ConsentListener
import app.ui.ImmersiveActivity
import app.feedback.ConnectMode
import connect.ConnectionWatcher
import functions.ValueCallback
import app.manage.ScanCallback
import core.SplashEvent
import core.Timing
import com.google.ads.consent.ConsentInformation
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.mivelor.roku.RemoteApp
import com.mivelor.roku.R
import navigation.ActivityNavigator
import java.util.LinkedHashMap
import java.util.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import databinding.ActivitySplashBinding
import helper.AppPrefs
import app.util.MiscUtils
import services.Services
import splash.SplashAnimation
import app.manage.StartupStage
import util.Utils

@SuppressLint("CustomSplashScreen")
class SplashActivity : ImmersiveActivity() {

    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * Records finished startup stages in insertion order; SPLASH = true is the flag that makes
     * every later goToControlScreen call return early.
     */
    @JvmField
    val finishedSteps = LinkedHashMap<StartupStage, Boolean>()
    lateinit var binding: ActivitySplashBinding
    /**
     * Evaluated at construction, before onCreate appends today's date to ad_shown_dates, so it
     * reflects earlier launches today; onPostCreate depends on that.
     */
    @JvmField
    val adShownToday = Utils.adShownDates().contains(Timing.today())
    /**
     * Splash-mode watcher; onCreate starts its scan when the saved device gives no reply, and
     * goToControlScreen marks it stopped.
     */
    val splashAdController = ConnectionWatcher(ConnectMode.SPLASH, ScanCallback(this, 1))

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEventMainThread(event: SplashEvent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Resets the stage map and the shared connection so a new splash does not inherit a target
        // from a previous run.
        finishedSteps.clear()
        RemoteApp.sharedState = null

        val shownToday = Utils.adShownDates().contains(Timing.today())
        val adManager = Services.adManager()
        val publisherId = getString(R.string.ad_publisher_id)
        // Default preferences file of this package
        val prefsName = packageName
        // Gives AppPrefs the file "<package>_preferences", the platform's default preferences
        // name; this must happen before the AppPrefs reads below.
        AppPrefs.sharedPreferences = getSharedPreferences(
            (if (TextUtils.isEmpty(prefsName)) packageName else prefsName) + "_preferences",
            0
        )
        // When an ad was already shown today, the manager and every unit are disabled, so the loop
        // below is skipped entirely.
        adManager.disabled = shownToday
        for (adUnit in adManager.units) {
            adUnit.disabled = shownToday
        }
        // Consent info is requested only until a "gdpr_consent" value has been stored.
        if (AppPrefs.getString("gdpr_consent", null) == null) {
            val information = ConsentInformation.getInstance(this)
            information.requestConsentInfoUpdate(arrayOf(publisherId), ConsentListener(information))
        }

        MobileAds.initialize(this)
        MobileAds.setAppMuted(true)
        val testDeviceIds = arrayListOf("B3EEABB8EE11C2BE770B684D95219ECB", "054E987D8DE18AE5395891F4A7D3EFDE")
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        )

        adManager.prepare()
        val requestFactory = { AdRequest.Builder().build() }
        // Ads are only loaded when none has been shown today
        if (!adManager.disabled) {
            adManager.requestFactory = requestFactory
            for (slot in adManager.slots) {
                val type = slot.type
                val adUnitId = slot.adUnitId
                // The when covers every AdType; banners are built here but not loaded, while
                // interstitial and native loaders start loading at once.
                val ad: BaseAdLoader = when (type) {
                    AdType.BANNER -> BannerAdLoader(adUnitId, this, slot.adSize)
                    AdType.INTERSTITIAL -> InterstitialAdLoader(adUnitId, this, requestFactory)
                    AdType.NATIVE -> NativeAdLoader(adUnitId, this, requestFactory)
                }
                ad.onLoaded = slot.onLoaded
                ad.onFailed = slot.onFailed
                // Once an ad is used, the slot's loader list is emptied.
                ad.onConsumed = { slot.ads.clear() }
                if (type != AdType.BANNER) {
                    ad.load()
                }
                slot.ads.add(ad)
            }
        }

        // Today's date is added on every launch, whether or not ads loaded, so a second launch on
        // day D finds D in the list and disables ads.
        AppPrefs.putBoolean("ad_first_query", false)
        val dates = Utils.adShownDates()
        dates.add(Timing.today())
        AppPrefs.putString("ad_shown_dates", dates.joinToString(","))

        val currentTime = System.currentTimeMillis()
        // A zero open count marks the first launch, which gets a user_group_id in 1..1000 (nextInt
        // gives 0..999, plus 1) and an install timestamp; getInt takes (default, key) and putInt
        // takes (value, key).
        if (AppPrefs.getInt(0, "app_open_count") == 0) {
            AppPrefs.putInt(Random().nextInt(1000) + 1, "user_group_id")

            AppPrefs.prefs().edit().putLong("app_install_timestamp", System.currentTimeMillis()).apply()
        }

        // Increments both the total and today's counter, for example 4 becomes 5; both read 0 when
        // missing.
        AppPrefs.putInt(AppPrefs.getInt(0, "app_open_count") + 1, "app_open_count")
        AppPrefs.putInt(
            AppPrefs.getInt(0, "app_open_count_" + Timing.today()) + 1,
            "app_open_count_" + Timing.today(),
        )

        // The set keeps insertion order and stores each day only once, so repeated launches on the
        // same day leave the list unchanged.
        val dayList = AppPrefs.getString("app_open_days", "").split(",")
            .toMutableSet()
        dayList.add(Timing.today())
        AppPrefs.putString("app_open_days", dayList.joinToString(","))

        AppPrefs.prefs().edit().putLong("app_last_open_time", currentTime).apply()

        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Height comes from window metrics on API 30+, otherwise from the real display size,
        // otherwise from system display metrics.
        var screenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) windowManager.currentWindowMetrics.bounds.height() else 0
        if (screenHeight <= 0) {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            screenHeight = point.y
            if (screenHeight <= 0) {
                screenHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }
        // With a height of 2400 px, offset is 600: the name moves up 600 px and the spinner icon
        // and text move down 600 px, and SplashAnimation receives the same value.
        val offset = (screenHeight / 4).toFloat()
        binding.splashAppName.translationY -= offset
        binding.splashSpinIcon.translationY += offset
        binding.splashSpinText.translationY += offset

        with(SplashAnimation(this, offset)) {
            val animation = this
            // The icon fades in over 320 ms, and the splash animation runs afterwards.
            with(MiscUtils) { binding.splashIcon.fadeIn(320L, { animation.run() }, 1) }
        }

        // With saved devices and Wi-Fi on, query the current device.
        if (deviceStore.devices().count().toInt() != 0) {
            // Any exception while reading the Wi-Fi state counts as Wi-Fi off.
            val wifiEnabled = try {
                val wifiManager =
                    RemoteApp.instance.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                wifiManager?.isWifiEnabled ?: false
            } catch (e: Exception) {
                false
            }
            if (wifiEnabled) {
                val connection = Services.connectionFor(deviceStore.currentDevice())
                // A reply makes the saved device the shared target; without one the splash scanner
                // looks for it under a new address.
                connection?.queryDeviceInfo(ConnectMode.SPLASH, ValueCallback { replied ->
                    if (replied) {
                        RemoteApp.sharedState = connection
                        // CONNECTION is marked before navigating; goToControlScreen sets SPLASH
                        // itself.
                        finishedSteps[StartupStage.CONNECTION] = true
                        goToControlScreen()
                    } else {
                        splashAdController.startScan()
                    }
                })
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Early control screen transition if Wi-Fi is off or no device is saved.
        if (adShownToday) {
            // This reads only whether Wi-Fi is enabled, the same check onCreate uses.
            val hasInternet = try {
                val am =
                    RemoteApp.instance.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                am?.isWifiEnabled ?: false
            } catch (e: Exception) {
                false
            }
            // These shortcuts apply only when no ad can load today; otherwise the splash waits for
            // the device reply, the scanner or the timer.
            if (!hasInternet) {
                goToControlScreen()
                return
            }
            if (deviceStore.devices().count().toInt() == 0) {
                goToControlScreen()
                return
            }
        }

        // Force splash finish after 6 seconds.
        Timing.runDelayed(6000L) { goToControlScreen() }
    }

    override fun onSplashEnd() {
    }

    /**
     * Also true while the activity is finishing or destroyed, so late callbacks such as the
     * delayed timer or a device reply do not start a second ControlActivity.
     */
    fun isTransitionDone() =
        finishedSteps[StartupStage.SPLASH] == true || isFinishing || isDestroyed

    // The splash scanner's results (DispatchAction) ask for it under this name.
    fun isCompleted() = isTransitionDone()

    fun goToControlScreen() {
        if (isTransitionDone()) return
        // The watcher is flagged and SPLASH is set before anything else, so any re-entrant call
        // hits the guard above.
        splashAdController.stopped = true
        finishedSteps[StartupStage.SPLASH] = true
        binding.splashSpinIcon.visibility = View.GONE
        binding.splashSpinText.visibility = View.GONE
        val args = Bundle()
        // Forwards the push flag, which is false when the intent or the extra is missing.
        args.putBoolean("extra_arg_from_push", intent?.getBooleanExtra("extra_arg_from_push", false) ?: false)

        ActivityNavigator.startActivityWithExtras(this, ControlActivity::class.java, args)
        // The splash finishes right after ControlActivity starts, which also makes
        // isTransitionDone true through isFinishing.
        ActivityNavigator.finishWithTransition(this)
    }
}
