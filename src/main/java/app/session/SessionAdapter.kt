/*
 * Adapts one untyped delegate to many callback interfaces, and each method casts `delegate` to the
 * type it needs, so the constructor used decides which methods can run without a cast failure. The
 * `Int` constructor builds the delegate from a role code: an HTTP client, a collection, an ad
 * session state or a parcel store chosen by SDK level. The session methods share state through the
 * `SessionManager` prefs. `checkForegroundSession` and `checkSessionTimeout` decide whether a new
 * session is due and set `startNewSession`, and `startSession` clears that flag after logging the
 * session events. The suspend functions run fetch jobs on the IO dispatcher and pass this adapter
 * to them.
 */
package app.session

import adstats.AdStatsHolder
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.collection.ArrayMap
import androidx.profileinstaller.ProfileInstallReceiver
import api.ApiClient
import api.RequestParcel
import app.ads.AdSessionState
import app.ads.AdSettings
import app.event.Flags
import app.event.MeasurementClient
import app.event.MeasurementHost
import app.event.SessionManager
import app.promo.Assets
import app.promo.ContentState
import app.promo.FetchAssetsJob
import app.promo.FetchStateJob
import app.promo.RetryInterceptor
import app.ui.viewtree.LatencyListener
import app.ui.viewtree.LoadAdTask
import app.ui.viewtree.ParcelStoreApi29
import app.ui.viewtree.ParcelStoreApi30
import app.ui.viewtree.ParcelStoreBase
import call.RemoteOperation
import callback.LoadListener
import com.bumptech.glide.load.model.ByteArrayLoader
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.es
import com.google.android.gms.internal.ads.gv0
import com.google.android.gms.internal.ads.ho
import com.google.android.gms.internal.ads.jw0
import com.google.android.gms.internal.ads.wf
import com.google.android.gms.internal.ads.xe
import com.google.android.gms.internal.measurement.cb_2
import com.google.android.gms.internal.measurement.e9_2
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.y4_2
import concurrent.Checks
import kotlinx.coroutines.Dispatchers
import http.HttpClient
import http.HttpClientBuilder
import item.CountedItem
import kotlinx.coroutines.withContext
import lifecycle.ResetListener
import overlay.OverlayController
import parcel.ParcelCodec
import profile.ResultCallback
import request.RequestConfig
import request.RequestParams
import service.ServiceClient
import service.ServiceProxy
import style.ItemStyleReader
import task.PendingTask
import task.TaskContinuation
import task.TaskResult
import window.AdManagerClient
import window.DelegateOwner
import wrapper.CallbackWrapper
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit

/**
 * Wraps a single delegate object; each constructor sets up the delegate for a different role.
 */
class SessionAdapter(@JvmField var delegate: Any?) : MenuPresenter.Callback, LatencyListener, ItemStyleReader,
    ResultCallback, ByteArrayLoader.Converter<ByteBuffer>, gv0, RemoteOperation, ResetListener, TaskContinuation {

    /**
     * Rejects a null client through `Checks.notNull` before storing it as the delegate.
     */
    constructor(client: MeasurementClient) : this(null as Any?) {
        Checks.notNull(client)
        delegate = client
    }

    /**
     * Whatever `owner` is passed, the delegate becomes a `CallbackWrapper` built around this
     * adapter.
     */
    constructor(owner: DelegateOwner) : this(null as Any?) {
        delegate = CallbackWrapper(this)
    }

    // Builds the delegate for the given role code.
    constructor(i: Int) : this(when (i) {
        // The first `HttpClient` only seeds the builder. The returned client is built from the
        // builder, with retry on failure, 15-second connect, read and write timeouts and a
        // `RetryInterceptor` added to its interceptors.
        11 -> {
            val client = HttpClient()
            val builder = HttpClientBuilder(client)
            builder.retryOnFailure = true
            val unit = TimeUnit.SECONDS
            builder.connectTimeout(15L, unit)
            builder.readTimeout(15L, unit)
            builder.writeTimeout(15L, unit)
            val interceptor = RetryInterceptor()
            builder.interceptors.add(interceptor)
            HttpClient(builder)
        }
        12 -> HashMap<Any?, Any?>()
        13 -> ArrayDeque<Any?>()
        // With a null delegate, every method that casts `delegate` to a non-null type fails. Only
        // `transactParcelable` accepts null, and it writes a 0 presence flag.
        16 -> null
        // The preloaded test device id is the same one `storeAdapterExtras` removes when the
        // extras set `_emulatorLiveAds`.
        17 -> AdSessionState().also { it.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB") }
        // Picks the parcel store by SDK level. API 30 and above gets `ParcelStoreApi30`, API 29
        // gets `ParcelStoreApi29`, and anything lower gets `ParcelStoreBase`.
        6 -> when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> ParcelStoreApi30()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> ParcelStoreApi29()
            else -> ParcelStoreBase()
        }
        else -> HashSet<Any?>()
    })

    /**
     * Runs the assets job on the IO dispatcher and returns whatever it yields, which may be null.
     */
    suspend fun resolveAsync(
        context: Context,
        responseCode: String
    ): Assets? = withContext(Dispatchers.IO) {
        FetchAssetsJob(context, responseCode, this@SessionAdapter).invoke(this)
    }

    suspend fun resolveStatus(
        context: Context,
        language: String
    ): ContentState = withContext(Dispatchers.IO) {
        // A null job result falls back to `ContentState.NORMAL`, so callers always get a state.
        FetchStateJob(context, language, this@SessionAdapter).invoke(this) ?: ContentState.NORMAL
    }

    companion object {
        /**
         * Volatile, so a write from one thread is seen by readers on other threads.
         */
        @Volatile
        @JvmField
        var instance: SessionAdapter? = null

        @JvmStatic
        fun loadAd(context: Context, requestParams: RequestParams, requestConfig: RequestConfig, listener: LoadListener) {
            xe.a(context)
            // Both checks cast to `Boolean`. Only when both are true does the load run as a
            // `LoadAdTask` on the `es.b` executor. Otherwise it is started directly from the
            // calling thread with the request details.
            if (wf.j.k() as Boolean && AdSettings.instance.flags.a(xe.q9) as Boolean) {
                es.b.execute(LoadAdTask(context, requestParams, requestConfig, listener))
            } else ho(context, requestParams, requestConfig.details, null, 0).O(listener)
        }
    }

    /**
     * Pairs with `convert`, telling the byte-array loader that its output is a `ByteBuffer`.
     */
    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    /**
     * Reports the elapsed wall-clock time. For example, a start of 1000 ms with a current time of
     * 1250 ms reports 250 ms. The delegate must be an `AdStatsHolder`.
     */
    override fun recordLatency(kind: Int, startMillis: Long) {
        (delegate as AdStatsHolder).latencyReporter.reportLatency(kind, System.currentTimeMillis() - startMillis)
    }

    /**
     * Stores the bundle under the `AdMobAdapter` class name, replacing any earlier extras under
     * that key.
     */
    fun storeAdapterExtras(bundle: Bundle) {
        val state = delegate as AdSessionState
        val key = AdMobAdapter::class.java.name
        state.networkExtras.putBundle(key, bundle)
        if (AdMobAdapter::class.java == AdMobAdapter::class.java) {
            // When the extras ask for live ads on an emulator, the test device id preloaded by
            // role 17 is dropped.
            if (bundle.getBoolean("_emulatorLiveAds")) {
                (delegate as AdSessionState).testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB")
                return
            }
        }
    }

    /**
     * Turns each row's first column into a key and its second column into a value, so a later row
     * with the same key overwrites the earlier one. A null cursor or zero rows gives an empty map.
     */
    fun queryToMap(): Any {
        val source = delegate as u4_2
        val cursor = source.a.query(source.b, u4_2.G, null as String?, null as Array<String?>?, null as String?)
        if (cursor == null) {
            return emptyMap<String, String>()
        } else {
            try {
                val count = cursor.getCount()
                if (count == 0) {
                    return emptyMap<String, String>()
                } else {
                    val map: MutableMap<String?, String?>
                    // Results of up to 256 rows go into an ArrayMap sized to the row count.
                    // Larger results use a HashMap with load factor 1.0, so exactly count entries
                    // fit without a resize.
                    if (count <= 256) {
                        map = ArrayMap(count)
                    } else
                        map = java.util.HashMap<String?, String?>(count, 1.0f)
                    // The cursor starts before the first row, so the first `moveToNext` lands on
                    // row one.
                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1))
                    }

                    return map
                }
            } finally {
                // Closes the cursor even if reading a row throws.
                cursor.close()
            }
        }
    }

    /**
     * Must run on the worker thread. An expired session always leaves `startNewSession` set. It is
     * started here only when the process importance is 100 (`IMPORTANCE_FOREGROUND`); otherwise
     * the flag stays set for the next `checkSessionTimeout`.
     */
    fun checkForegroundSession() {
        (delegate as SessionManager).assertOnWorkerThread()
        val prefs = (delegate as SessionManager).prefs()
        val expired: Boolean = prefs.isSessionExpired(System.currentTimeMillis())
        if (expired) {
            (delegate as SessionManager).prefs().startNewSession.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == 100) {
                (delegate as SessionManager).log().verbose.log("Detected application was in foreground")
                startSession(false, System.currentTimeMillis())
            }
        }
    }

    /**
     * Stores a non-empty ad id as `overlayId` before dispatching on the event code, unless the
     * `z9` flag is on. Because of that order, code 8157 clears an id it has just set.
     */
    override fun i(jw: jw0) {
        val controller = delegate as OverlayController
        val adId = jw.b
        if (!TextUtils.isEmpty(adId)) {
            if (!(AdSettings.instance.flags.a(xe.z9) as Boolean)) {
                controller.overlayId = adId
            }
        }
        val eventId = jw.a
        when (eventId) {
            8152 -> {
                val map: Map<String, Any> = HashMap()
                controller.sendEvent("onLMDOverlayOpened", map)
                return
            }

            8153 -> {
                val map: Map<String, Any> = HashMap()
                controller.sendEvent("onLMDOverlayClicked", map)
                return
            }

            8155 -> {
                val map: Map<String, Any> = HashMap()
                controller.sendEvent("onLMDOverlayClose", map)
                return
            }

            8157 -> {
                controller.overlayId = null
                controller.overlayToken = null
                controller.active = false
            }

            // Failure codes are sent as strings. For example, 8161 sends `error` = `"8161"`. Codes
            // not listed send nothing.
            8160, 8161, 8162 -> {
                val map: MutableMap<String, Any> = HashMap()
                map.put("error", eventId.toString())
                controller.sendEvent("onLMDOverlayFailedToOpen", map)
            }

            else -> return
        }
    }

    /**
     * Same timing as `recordLatency`, but also passes the event name, with null for the two middle
     * arguments.
     */
    override fun recordEvent(kind: Int, startMillis: Long, name: String) {
        (delegate as AdStatsHolder).latencyReporter.reportEvent(kind, System.currentTimeMillis() - startMillis, null, null, name)
    }

    /**
     * Writes the interface token, then a presence flag (1 followed by the request, or 0 alone),
     * then transacts with code 1, no reply parcel and flag 1 (`FLAG_ONEWAY`).
     */
    override fun transactParcelable(target: ApiClient?, o: Any?) {
        val current = delegate
        val request = current as RequestParcel?
        val service = (target as ServiceClient).getService() as ServiceProxy
        val completion = o as TaskResult?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.c)
        val codecMarker = ParcelCodec.initMarker
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            service.b.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even when `transact` throws. In that case the exception
            // propagates and the completion is never reached.
            parcel.recycle()
        }
        // Completes with null only after the transaction call has returned.
        completion!!.complete(null)
    }

    override fun readCount(o: Any?): Int {
        return (o as CountedItem).count
    }

    override fun readFlag(o: Any?): Boolean {
        return (o as CountedItem).flagged
    }

    override fun convert(bytes: ByteArray?): ByteBuffer {
        // `ByteBuffer.wrap` shares the array, so later changes to `bytes` show in the buffer.
        return ByteBuffer.wrap(bytes)
    }

    override fun onReset() {}

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback: Window.Callback? = (delegate as AdManagerClient).windowCallback()
        if (callback != null) {
            // Passes the AppCompat support action bar feature id (108). The method reports the
            // submenu as handled even when there is no callback.
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (delegate as AdManagerClient).closeMenu(menu)
    }

    override fun getNullResult(h: PendingTask?): Any? {
        return null
    }

    /**
     * Forwards the code to `y4_2.k.p` first, then sets it as the receiver's result code.
     */
    override fun reportResult(resultCode: Int, o: Any?) {
        y4_2.k.p(resultCode, o)
        (delegate as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Checks expiry against `timestamp` before writing it as the last active time. Writing it
     * first would make every session look fresh.
     */
    fun checkSessionTimeout(firstOpen: Boolean, timestamp: Long) {
        (delegate as SessionManager).assertOnWorkerThread()
        (delegate as SessionManager).assertInitialized()
        if ((delegate as SessionManager).prefs().isSessionExpired(timestamp)) {
            (delegate as SessionManager).prefs().startNewSession.set(true)
            cb_2.a()
            if ((delegate as SessionManager).config().isFlagEnabled(null, Flags.resetOnSessionExpiry)) {
                (delegate as SessionManager).sessionHandler().reset()
            }
        }
        (delegate as SessionManager).prefs().lastActiveTime.put(timestamp)
        // Also starts a session left pending by an earlier call, such as a background expiry from
        // `checkForegroundSession`.
        if ((delegate as SessionManager).prefs().startNewSession.get()) {
            startSession(firstOpen, timestamp)
        }
    }

    fun startSession(firstOpen: Boolean, timestamp: Long) {
        (delegate as SessionManager).assertOnWorkerThread()
        // Returning here leaves `startNewSession` set, so a later call will try again.
        if (!((delegate as SessionManager).host as MeasurementHost).isCollectionEnabled()) {
            return
        }
        (delegate as SessionManager).prefs().lastActiveTime.put(timestamp)
        // The log shows time since boot, while the session id comes from the wall-clock
        // `timestamp`.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val startTime = elapsedRealtime
        (delegate as SessionManager).log().verbose.logWithValue(startTime, "Session started, time")
        // The session id is the timestamp in whole seconds. For example, 123456789 ms gives
        // 123456.
        val sessionId = timestamp / 1000L
        (delegate as SessionManager).events().setUserProperty("auto", "_sid", sessionId, timestamp)
        val prefs = (delegate as SessionManager).prefs()
        val sessionIdValue = sessionId
        prefs.sessionId.put(sessionIdValue)
        (delegate as SessionManager).prefs().startNewSession.set(false)
        val sessionBundle = Bundle()
        sessionBundle.putLong("_sid", sessionId)
        // `_aib` = 1 is added only when this flag is on and the caller passed `firstOpen`.
        if ((delegate as SessionManager).config().isFlagEnabled(null, Flags.backgroundSessionParam) == true) {
            if (firstOpen) sessionBundle.putLong("_aib", 1L)
        }
        (delegate as SessionManager).events().logEvent(timestamp, sessionBundle, "auto", "_s")
        f9_2.b.get() as e9_2
        if ((delegate as SessionManager).config().isFlagEnabled(null, Flags.sessionReferrerEvent) == false) {
            return
        }
        // After the `_s` event, a non-empty stored referrer is logged separately as `_ssr` with
        // `_ffr` set to that referrer.
        val referrer = (delegate as SessionManager).prefs().referrer.read()
        if (TextUtils.isEmpty(referrer)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("_ffr", referrer)
        (delegate as SessionManager).events().logEvent(timestamp, bundle, "auto", "_ssr")
    }
}
