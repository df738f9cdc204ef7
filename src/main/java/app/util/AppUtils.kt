/*
 * Holds static helpers shared across the app. SharedPreferences access goes through a holder that
 * must be set before use. Continuations are resumed with the coroutine context saved and restored
 * around the call. Null and argument checks throw with stack traces trimmed past this class. Other
 * helpers parse HTTP dates and cache headers into a cache entry, check WAV headers, compare
 * Bundles deeply and load a Glide module by reflection. The abstract instance methods are left to
 * subclasses: they link WaitNode waiters and swap the listener, value and waiter fields of a
 * SettableTask, given an expected value and an update. The preference helpers all go through
 * prefs(). The check helpers all use trimStackTrace, and two of them also use
 * parameterNullMessage.
 */
package app.util

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import app.util.Failures as ResultFactory
import collect.ArrayQueue
import collect.NoElements
import com.bumptech.glide.d_2
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.google.android.gms.internal.ads.b6_2
import com.google.android.gms.internal.ads.dm0
import com.google.android.gms.internal.ads.i5_2
import com.google.android.gms.internal.ads.k6_2
import com.google.android.gms.internal.ads.o_2
import com.google.android.gms.internal.ads.pz0
import com.google.android.gms.internal.ads.q5_2
import com.google.android.gms.internal.ads.u_2
import com.google.android.gms.internal.ads.up0
import com.google.android.gms.internal.ads.uz0
import com.google.android.gms.internal.ads.va0
import com.google.android.gms.internal.ads.xr0
import com.google.android.gms.internal.ads.ys
import concurrency.FailedState
import concurrency.JobState
import concurrency.LoopHolder
import concurrency.PlainJob
import concurrency.QueuedTask
import concurrency.StateWithCancelHandler
import contexts.ContextOps
import continuations.Resumable
import dispatch.PendingContinuation
import futures.ListenerNode
import futures.SettableTask
import futures.WaitNode
import helpers.IndexedAction
import helpers.LogUtils
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.Job
import platform.ApiVersion
import util.reflect.ThrowableSupport as ThrowableReflection
import runtime.NoValueException
import runtime.Outcome
import symbols.Marker

abstract class AppUtils {
    constructor()

    constructor(flags: Int)

    constructor(source: Any?)

    abstract fun setNextWaiter(waiter: WaitNode?, next: WaitNode?)

    abstract fun setWaiterThread(waiter: WaitNode?, thread: Thread?)

    abstract fun writeBytes(buffer: ByteArray?, offset: Int, length: Int)

    abstract fun swapListeners(future: SettableTask?, expect: ListenerNode?, update: ListenerNode?): Boolean

    abstract fun swapValue(future: SettableTask?, expect: Any?, update: Any?): Boolean

    abstract fun swapWaiters(future: SettableTask?, expect: WaitNode?, update: WaitNode?): Boolean

    companion object {
        /**
         * Must be assigned before any preference helper runs, because prefs() throws while it is
         * null.
         */
        @JvmField
        var preferences: SharedPreferences? = null
        @JvmField
        var cachedString: String? = null
        @JvmField
        val adsHandlerSeven = xr0(7)
        @JvmField
        val adsHandlerEighteen = xr0(18)
        @JvmField
        val adsFactoryZero = va0(0)
        @JvmField
        val adsFactoryThirteen = va0(13)
        @JvmField
        val adsFactoryTwentyFive = va0(25)
        @JvmField
        val indexedActionOne = IndexedAction(1)
        @JvmField
        val indexedActionTwo = IndexedAction(2)
        @JvmField
        val RESUME_TOKEN = Marker("RESUME_TOKEN")
        @JvmField
        val UNDEFINED = Marker("UNDEFINED")
        @JvmField
        val REUSABLE_CLAIMED = Marker("REUSABLE_CLAIMED")

        @JvmStatic
        fun putBooleanPref(key: String?, value: Boolean) {
            // apply() stores the value in memory at once and writes it to disk asynchronously, so
            // a read straight after this sees the new value.
            val editor = prefs().edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        @JvmStatic
        fun getBooleanPref(key: String?, defValue: Boolean): Boolean {
            // SharedPreferences returns defValue when the key is absent and throws
            // ClassCastException if the key holds another type.
            return prefs().getBoolean(key, defValue)
        }

        /**
         * The argument order is value first, then key. This is the reverse of the Boolean and
         * String helpers, and getIntPref likewise takes the default first.
         */
        @JvmStatic
        fun putIntPref(value: Int, key: String?) {
            val editor = prefs().edit()
            editor.putInt(key, value)
            editor.apply()
        }

        @JvmStatic
        fun getIntPref(defValue: Int, key: String?): Int {
            return prefs().getInt(key, defValue)
        }

        @JvmStatic
        fun putStringPref(key: String?, value: String?) {
            val editor = prefs().edit()
            editor.putString(key, value)
            editor.apply()
        }

        @JvmStatic
        fun getStringPref(key: String?, defValue: String?): String? {
            return prefs().getString(key, defValue)
        }

        @JvmStatic
        fun unwrapResult(result: Any?): Any? =
            if (result is FailedState)
                ResultFactory.failure(result.cause)
            else result

        @JvmStatic
        fun resumeContinuation(task: QueuedTask<*>, delegate: Resumable<Any?>, useMode: Boolean) {
            // The state is read once, so the exception check and the result both come from the
            // same state.
            val s = task.takeState()
            val exception = task.exceptionOf(s)
            val result = if (exception != null) ResultFactory.failure(exception) else task.resultOf(s)
            if (useMode) {
                // With useMode set, delegate must be a PendingContinuation, or the cast throws.
                val dispatched = delegate as PendingContinuation<Any?>
                val continuation = dispatched.continuation
                val contextElement = continuation.getContext()
                val updateResult = d_2.X(contextElement, dispatched.countOrElement)
                val undispatched = if (updateResult !== d_2.v) MiscUtils.findAncestorOfType(continuation, contextElement, updateResult) else null
                try {
                    dispatched.continuation.resume(result)
                } finally {
                    if (undispatched == null || undispatched.clearContext()) {
                        d_2.I(contextElement, updateResult)
                    }
                }
            } else {
                delegate.resume(result)
            }
        }

        @JvmStatic
        fun resumeSafely(
            dispatched: Resumable<Any?>,
            result: Any?,
            onCancellation: Function1<Throwable?, Unit>?,
        ) {
            if (dispatched is PendingContinuation<Any?>) {
                val continuation = dispatched.continuation
                val state = Outcome.exceptionOrNull(result)
                    ?.let { FailedState(
                        it, false) }
                    ?: onCancellation?.let { StateWithCancelHandler(result, it) }
                    ?: result

                // When the dispatcher needs to dispatch, the state and resume mode 1 are recorded
                // and the work is handed off, so nothing is resumed on this thread.
                if (dispatched.dispatcher.needsDispatch()) {
                    dispatched.state = state
                    dispatched.resumeMode = 1
                    dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched)
                } else {
                    val eventLoop = LoopHolder.current()
                    // unconfined work is already running on this loop, so queue instead of nesting
                    if (eventLoop.useCount >= 0x100000000L) {
                        dispatched.state = state
                        dispatched.resumeMode = 1
                        // The queue is created the first time it is needed and then kept on the
                        // event loop.
                        val queue = eventLoop.unconfinedQueue ?: ArrayQueue().also {
                            eventLoop.unconfinedQueue = it
                        }
                        queue.addLast(dispatched)
                    } else {
                        // The use count is raised before the in-place run and lowered in the
                        // finally block, whether the run returns normally or throws.
                        eventLoop.incrementUseCount(true)
                        try {
                            val job = dispatched.getContext().get(Job.Key) as Job?
                            if (job != null && !job.isActive) {
                                val cause: CancellationException = (job as JobState).cancellationException()
                                dispatched.cancelResult(state, cause)
                                dispatched.resume(
                                    ResultFactory.failure(cause)
                                )
                            } else {
                                val context = continuation.getContext()
                                val oldValue = d_2.X(context, dispatched.countOrElement)
                                val undispatched = if (oldValue !== d_2.v) MiscUtils.findAncestorOfType(continuation, context, oldValue) else null
                                try {
                                    continuation.resume(result)
                                } finally {
                                    if (undispatched == null || undispatched.clearContext()) {
                                        d_2.I(context, oldValue)
                                    }
                                }
                            }
                            // After the resume, queued unconfined tasks run on this same thread
                            // until processNextUnconfined returns false.
                            while (eventLoop.processNextUnconfined()) {
                            }
                        } catch (e: Throwable) {
                            // Any throwable from the resume or from draining the queue goes to
                            // handleFatal instead of reaching the caller.
                            dispatched.handleFatal(e, null)
                        } finally {
                            eventLoop.decrementUseCount(true)
                        }
                    }
                }
            } else {
                // A delegate that is not a PendingContinuation gets the raw result directly, with
                // no state wrapping.
                dispatched.resume(result)
            }
        }

        @JvmStatic
        fun trimStackTrace(
            className: String?,
            throwable: RuntimeException,
        ) {
            val stackTrace = throwable.stackTrace
            val size = stackTrace.size
            var lastIntrinsic = -1
            for (i in 0 until size) {
                if ((className == stackTrace[i].className)) {
                    lastIntrinsic = i
                }
            }
            throwable.stackTrace = stackTrace.copyOfRange(lastIntrinsic + 1, size)
        }

        @JvmStatic
        fun setOf(vararg elements: Any?): Set<Any?> =
            if (elements.isNotEmpty()) {
                if (elements.size == 1) {
                    Collections.singleton(elements[0])
                } else {
                    val set = LinkedHashSet<Any?>(d_2.B(elements.size))
                    for (element in elements) {
                        set.add(element)
                    }
                    set
                }
            } else {
                NoElements.INSTANCE
            }

        @JvmStatic
        fun prefs(): SharedPreferences {
            val current = preferences
            if (current != null) {
                return current
            }

            throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")
        }

        @JvmStatic
        fun hasEnabledFocusedState(stateSet: IntArray?): Boolean {
            val stateSetArray = stateSet!!
            if (stateSet.isNotEmpty()) {
                var containsEnabled = false
                var containsFocusedStates = false
                for (thisState in stateSetArray) {
                    if (thisState == android.R.attr.state_enabled) {
                        containsEnabled = true
                    } else if ((thisState == android.R.attr.state_focused)
                        || (thisState == android.R.attr.state_pressed)
                        || (thisState == android.R.attr.state_hovered)
                    ) {
                        containsFocusedStates = true
                    }
                }
                return (containsEnabled && containsFocusedStates)
            }
            return false
        }

        @JvmStatic
        fun prependString(message: Any?, prefix: String?): String? = prefix + message

        /**
         * Takes the same argument order as prependString: message first, then prefix, and the
         * prefix ends up at the front.
         */
        @JvmStatic
        fun combine(message: Any?, prefix: String?): String? = prependString(message, prefix)

        @JvmStatic
        fun throwModuleInstantiationError(
            clazz: Class<*>?,
            e: ReflectiveOperationException?,
        ) {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }

        @JvmStatic
        fun throwNoSuchElement() {
            // Trimming makes the reported trace start at the frame that called into this class.
            val exception = NoValueException()
            trimStackTrace(AppUtils::class.java.name, exception)
            throw exception
        }

        @JvmStatic
        fun throwUninitialized(name: String?) {
            val exception = UninitializedPropertyAccessException("lateinit property ${name} has not been initialized")
            trimStackTrace(AppUtils::class.java.name, exception)
            throw exception
        }

        @JvmStatic
        fun parseHttpDate(dateStr: String): Long {
            return try {
                val format: DateFormat = SimpleDateFormat(
                    "EEE, dd MMM yyyy HH:mm:ss zzz",
                    Locale.US,
                )
                format.timeZone = TimeZone.getTimeZone("GMT")
                format.parse(dateStr).time
            } catch (e: ParseException) {
                // Every parse failure returns 0. The inputs "0" and "-1" go to k6_2.b, and all
                // other bad input is logged as an error under the tag Volley.
                if ((dateStr == "0") || (dateStr == "-1")) {
                    k6_2.b("Unable to parse dateStr: %s, falling back to 0", dateStr)
                } else {
                    Log.e("Volley", k6_2.c("Unable to parse dateStr: %s, falling back to 0", dateStr), e)
                }
                0L
            }
        }

        @JvmStatic
        fun errorCodeName(code: Int): kotlin.String {
            return when (code) {
                2 -> "CONTEXT_NOT_AN_ACTIVITY"
                3 -> "CONTEXT_NULL"
                4 -> "CCT_NOT_SUPPORTED"
                5 -> "CCT_READY_TO_OPEN"
                6 -> "ACTIVITY_NOT_FOUND"
                7 -> "EMPTY_URL"
                8 -> "UNKNOWN"
                else -> "WRONG_EXP_SETUP"
            }
        }

        @JvmStatic
        fun bundlesEqual(bundle: Bundle?, other: Bundle?): Boolean {
            return if (bundle == null || other == null) (bundle == null && other == null)
            else {
                if (bundle.size() != other.size()) false
                else {
                    for (key in bundle.keySet()) {
                        if (!other.containsKey(key)) {
                            return false
                        }
                        val b1 = bundle[key]
                        val b2 = other[key]
                        // A key that maps to null on both sides counts as equal. The containsKey
                        // check above tells a null value apart from a missing key.
                        if (b1 == null || b2 == null) {
                            if (b1 == null && b2 == null) {
                                continue
                            }
                            return false
                        }
                        // Nested Bundles are compared recursively. Arrays must both be arrays of
                        // the same length and are compared element by element with p0_2.j.
                        // Everything else uses equals.
                        if (b1 is Bundle) {
                            if (b2 is Bundle && bundlesEqual(
                                    b1,
                                    b2,
                                )
                            ) {
                                continue
                            }
                            return false
                        }
                        if (b1.javaClass.isArray) {
                            val length = java.lang.reflect.Array.getLength(b1)
                            if (!b2.javaClass.isArray || length != java.lang.reflect.Array
                                    .getLength(b2)
                            ) {
                                return false
                            }
                            for (i in 0 until length) {
                                if (!com.google.android.gms.internal.measurement.p0_2.j(
                                        java.lang.reflect.Array.get(b1, i),
                                        java.lang.reflect.Array.get(b2, i),
                                    )
                                ) {
                                    return false
                                }
                            }
                        } else if (!b1.equals(b2)) {
                            return false
                        }
                    }
                    true
                }
            }
        }

        @JvmStatic
        fun parseCacheEntry(response: b6_2): q5_2? {
            val now = System.currentTimeMillis()
            val headers: Map<String, String>? = response.c
            if (headers == null) {
                return null
            }
            var serverDate: Long = 0
            var lastModified: Long = 0
            var serverExpires: Long = 0
            var softExpire: Long = 0
            var finalExpire: Long = 0
            var maxAge: Long = 0
            var staleWhileRevalidate: Long = 0
            var hasCacheControl = false
            var mustRevalidate = false
            var serverEtag: String?
            var headerValue: String?
            headerValue = headers["Date"]
            if (headerValue != null) {
                serverDate = parseHttpDate(headerValue)
            }
            headerValue = headers["Cache-Control"]
            if (headerValue != null) {
                hasCacheControl = true
                val tokens =
                    headerValue.split(",").toTypedArray()
                for (token in tokens) {
                    // Trimming every character up to and including space also removes tabs and
                    // control characters, so " max-age=60" still matches.
                    val trimmed = token.trim { it <= ' ' }
                    if ((trimmed == "no-cache") || (trimmed == "no-store")) {
                        return null
                    }
                    if (trimmed.startsWith("max-age=")) {
                        try {
                            // substring(8) skips the eight characters of "max-age=", and
                            // substring(23) below skips the 23 of "stale-while-revalidate=". A
                            // malformed number is ignored and leaves the earlier value, which is 0
                            // by default.
                            maxAge = trimmed.substring(8).toLong()
                        } catch (e: Exception) {
                        }
                    } else if (trimmed.startsWith("stale-while-revalidate=")) {
                        try {
                            staleWhileRevalidate = trimmed.substring(23).toLong()
                        } catch (e: Exception) {
                        }
                    } else if ((trimmed == "must-revalidate") ||
                        (trimmed == "proxy-revalidate")
                    ) {
                        mustRevalidate = true
                    }
                }
            }
            headerValue = headers["Expires"]
            if (headerValue != null) {
                serverExpires = parseHttpDate(headerValue)
            }
            headerValue = headers["Last-Modified"]
            if (headerValue != null) {
                lastModified = parseHttpDate(headerValue)
            }
            serverEtag = headers["ETag"]

            // Cache-Control takes precedence over an Expires header, even if both exist and Expires
            // is more restrictive.
            if (hasCacheControl) {
                // Example: max-age=60, stale-while-revalidate=30 gives softExpire now + 60000 and
                // finalExpire now + 90000; adding must-revalidate makes both now + 60000. With
                // Cache-Control but no max-age, softExpire is now.
                softExpire = now + maxAge * 1000
                finalExpire = if (mustRevalidate) {
                    softExpire
                } else {
                    softExpire + staleWhileRevalidate * 1000
                }
            } else if (serverDate > 0 && serverExpires >= serverDate) {
                // Default semantic for Expire header in HTTP specification is softExpire.
                softExpire = now + (serverExpires - serverDate)
                // Only the server's Expires minus Date is used, so the device clock does not shift
                // the lifetime. A Date of 10:00:00 and an Expires of 10:05:00 give now + 300000
                // for both values.
                finalExpire = softExpire
            }
            // When neither branch above applied, both expiry values stored here remain 0.
            val entry = q5_2()
            entry.a = response.b
            entry.b = serverEtag
            entry.f = softExpire
            entry.e = finalExpire
            entry.c = serverDate
            entry.d = lastModified
            entry.g = headers
            entry.h = response.d
            return entry
        }

        @JvmStatic
        fun wrapFuture(originalFuture: uz0): pz0 {
            return pz0(originalFuture)
        }

        @JvmStatic
        fun newListWithCapacity(capacity: Int): List<Any?> {
            return if (capacity == 0) {
                Collections.emptyList()
            } else ArrayList(capacity)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun isWavHeader(input: u_2): Boolean {
            val scratch = up0(8)

            // Verify Chunk ID is "RIFF" or "RF64".
            val chunkHeader: i5_2 = i5_2.a(input, scratch)
            if (chunkHeader.a != 1380533830 && chunkHeader.a != 1380333108) {
                return false
            }

            // Verify Form ID is "WAVE".
            (input as o_2).O(scratch.a, 0, 4, false)
            scratch.e(0)
            val formType = scratch.j()
            if (formType != 1463899717) {
                dm0.b("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        @JvmStatic
        @Throws(IOException::class)
        fun findWavChunk(chunkId: Int, input: u_2, scratch: up0): i5_2 {
            var chunkHeader: i5_2 = i5_2.a(input, scratch)
            while (chunkHeader.a != chunkId) {
                LogUtils.warnValue("Ignoring unknown WAV chunk: ", chunkHeader.a, "WavHeaderReader")
                // chunk body plus its 8-byte header
                val bytesToSkip = chunkHeader.b + 8L
                // The sum is a Long, so a body near Int.MAX_VALUE cannot overflow before this
                // check. For example, 2147483640 + 8 fails the check, and the exception that ys.b
                // returns is thrown.
                if (bytesToSkip > Int.MAX_VALUE) {
                    throw ys.b("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.a)
                }
                (input as o_2).i(bytesToSkip.toInt())
                chunkHeader = i5_2.a(input, scratch)
            }

            return chunkHeader
        }

        @JvmStatic
        fun newEmptyJob(): PlainJob = PlainJob(null)

        @JvmStatic
        fun addSuppressedException(cause: Throwable, exception: Throwable) {
            if (cause !== exception) {
                val sdkInt = ApiVersion.SDK_INT
                if (sdkInt == null || sdkInt >= 19) {
                    cause.addSuppressed(exception)
                } else {
                    // reflective fallback for platforms below API 19
                    ThrowableReflection.ADD_SUPPRESSED?.invoke(cause, exception)
                }
            }
        }

        @JvmStatic
        fun equalsNullable(first: Any?, second: Any?): Boolean =
            if (first == null) second == null else first == second

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean = equalsNullable(first, second)

        @JvmStatic
        fun checkNotNullState(value: Any?, lazyMessage: String) {
            if (value == null) {
                val exception = IllegalStateException("$lazyMessage must not be null")
                trimStackTrace(AppUtils::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                val exception = NullPointerException()
                trimStackTrace(AppUtils::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, lazyMessage: String?) {
            if (value == null) {
                val exception = NullPointerException(lazyMessage)
                trimStackTrace(AppUtils::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkNotNullWithSuffix(value: Any?, lazyMessage: String) {
            if (value == null) {
                val exception = NullPointerException("$lazyMessage must not be null")
                trimStackTrace(AppUtils::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkParameterNotNull(value: Any?, paramName: String) {
            if (value == null) {
                val exception = NullPointerException(parameterNullMessage(paramName))
                trimStackTrace(AppUtils::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        @JvmStatic
        fun checkArgumentNotNull(value: Any?, lazyMessage: String) {
            if (value == null) {
                val exception = IllegalArgumentException(parameterNullMessage(lazyMessage))
                trimStackTrace(AppUtils::class.java.name, exception)
                throw exception
            }
        }

        @JvmStatic
        fun closeSuppressed(closeable: Closeable?, cause: Throwable?) {
            if (closeable == null) return
            when {
                // Without a primary exception, a close failure propagates. Otherwise it is
                // attached to cause as suppressed, so cause remains the reported error.
                cause === null -> closeable.close()
                else -> try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    addSuppressedException(cause, closeException)
                }
            }
        }

        @JvmStatic
        fun compareInts(x: Int, y: Int): Int =
            if (x < y) -1 else if (x == y) 0 else 1

        @JvmStatic
        fun convertTimeUnit(duration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
            targetUnit.toTimeUnit().convert(duration, sourceUnit.toTimeUnit())

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size)
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }

        @JvmStatic
        fun parameterNullMessage(paramName: String): String? {
            val stackTrace = Thread.currentThread().stackTrace
            val className = AppUtils::class.java.name

            // Function argument was asserted.
            var i = 0
            var size = stackTrace.size
            while (i < size) {
                if ((stackTrace[i].className == className)) {
                    break
                }
                i++
            }

            // Caller of function in which argument was asserted.
            while (i < size) {
                if ((stackTrace[i].className != className)) {
                    break
                }
                i++
            }
            val caller = stackTrace[i]
            return "Parameter specified as non-null is null: " +
                    "method " + caller.className + "." + caller.methodName + ", parameter " + paramName
        }

        @JvmStatic
        fun getStringPrefOrDefault(key: String?, defValue: String?): String? {
            return getStringPref(key, defValue)
        }

        @JvmStatic
        fun loadGlideModule(className: String?): OkHttpGlideModule {
            val clazz: Class<*> = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            // each failure branch ends after the call above, which always throws
            val module: Any = try {
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwModuleInstantiationError(clazz, e)
                throw NullPointerException()
            } catch (e: IllegalAccessException) {
                throwModuleInstantiationError(clazz, e)
                throw NullPointerException()
            } catch (e: NoSuchMethodException) {
                throwModuleInstantiationError(clazz, e)
                throw NullPointerException()
            } catch (e: InvocationTargetException) {
                throwModuleInstantiationError(clazz, e)
                throw NullPointerException()
            }
            if (module !is OkHttpGlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            }
            return module
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean =
            !equalsNullable(method, "GET") && !equalsNullable(method, "HEAD")

        @JvmStatic
        fun combineContexts(base: CoroutineContext?, context: CoroutineContext): CoroutineContext? =
            if (context !== EmptyCoroutineContext) context.fold(base, ContextOps.COMBINE) as CoroutineContext? else base
    }
}
