package ads.banner

/**
 * Base of the app's ad loaders (banner, interstitial, native). A loader loads one ad of its unit
 * and reports what happens to it through the callbacks below; AdHolder and the splash screen set
 * them. loadedAt is the time of the last successful load, 0 until then.
 */
abstract class AdLoader {
    @JvmField
    var clickCallback: Function0<*>? = null
    @JvmField
    var impressionCallback: Function0<*>? = null
    @JvmField
    var closeCallback: Function0<*>? = null
    @JvmField
    var requestedCallback: Function0<*>? = null
    @JvmField
    var loadCallback: Function0<*>? = null
    @JvmField
    var failedCallback: Function0<*>? = null

    /** Run when the loaded ad is used up (shown), so its slot can drop it. */
    @JvmField
    var onConsumed: Function0<*>? = null

    @JvmField
    var loadStartTime: Long = 0L
    @JvmField
    var loadedAt: Long = 0L
    @JvmField
    val statusTracker = StatusTracker()

    /** The splash screen's name for loadCallback. */
    var onLoaded: Function0<*>?
        get() = loadCallback
        set(value) {
            loadCallback = value
        }

    /** The splash screen's name for failedCallback. */
    var onFailed: Function0<*>?
        get() = failedCallback
        set(value) {
            failedCallback = value
        }

    val loaded: Boolean
        get() = isLoaded()

    abstract fun isLoaded(): Boolean

    abstract fun load()

    /**
     * Subclasses may narrow readiness. By default any loaded ad counts as ready.
     */
    open fun isReady(): Boolean = isLoaded()

    /** Starts a load: records its start, clears the last result and reports the request. */
    protected fun startLoad() {
        loadStartTime = System.currentTimeMillis()
        // Cleared before the request callback runs, so listeners of the new request never see the
        // previous failure's code.
        statusTracker.reset()
        requestedCallback?.invoke()
    }

    fun notifyLoaded() {
        // Recorded before loadCallback runs, so a callback reading loadedAt sees this load's time.
        loadedAt = System.currentTimeMillis()
        loadCallback?.invoke()
    }

    fun notifyFailed(errorCode: Int) {
        // Stored before failedCallback runs, so the callback can read this failure's code from
        // statusTracker.
        statusTracker.errorCode = errorCode
        failedCallback?.invoke()
    }

    fun notifyClicked() {
        clickCallback?.invoke()
    }

    fun notifyImpression() {
        impressionCallback?.invoke()
    }

    fun notifyClosed() {
        closeCallback?.invoke()
    }

    fun notifyConsumed() {
        onConsumed?.invoke()
    }

    /** Result of the current load: the error code of its failure, 0 while none. */
    class StatusTracker {
        @JvmField
        var errorCode = 0

        fun reset() {
            errorCode = 0
        }
    }
}
