/*
 * Collects static helpers in one companion: view visibility, margin and fade helpers, hex and
 * byte-range conversions, argument and state checks, Bundle and MediaFormat setters, okio and
 * coroutine wrappers, a drawable-to-bitmap renderer and an ID3v2 frame reader. The ID3 path is the
 * most connected. readId3Frame reads one frame header, filters the frame and strips its flag
 * bytes, then dispatches on the frame id to a decoder. Those decoders rely on indexOfZero,
 * indexOfTerminator, charsetForEncoding, decodeString and decodeStringArray, and recurse for
 * chapter frames. isValidFrameSequence walks the same headers without decoding them and hands the
 * start position back to e() when it finishes. The companion's own fields are vals set once at
 * class load, and the abstract instance methods are left to subclasses.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaFormat
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.internal.ads.a2_2
import com.google.android.gms.internal.ads.ah0
import com.google.android.gms.internal.ads.b2_2
import com.google.android.gms.internal.ads.c2_2
import com.google.android.gms.internal.ads.dm0
import com.google.android.gms.internal.ads.dz0
import com.google.android.gms.internal.ads.f31
import com.google.android.gms.internal.ads.hx0
import com.google.android.gms.internal.ads.l31
import com.google.android.gms.internal.ads.m21
import com.google.android.gms.internal.ads.nt0
import com.google.android.gms.internal.ads.p11
import com.google.android.gms.internal.ads.pv0
import com.google.android.gms.internal.ads.rn0
import com.google.android.gms.internal.ads.su0
import com.google.android.gms.internal.ads.up0
import com.google.android.gms.internal.ads.uu0
import com.google.android.gms.internal.ads.v1_2
import com.google.android.gms.internal.ads.va0
import com.google.android.gms.internal.ads.x1
import com.google.android.gms.internal.ads.x11
import com.google.android.gms.internal.ads.xr0
import com.google.android.gms.internal.ads.xy0
import com.google.android.gms.internal.ads.xz0
import com.google.android.gms.internal.ads.z11
import com.google.android.gms.internal.ads.z1_2
import continuations.Resumable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import futures.ListenerNode
import futures.SettableTask
import futures.WaitNode
import ui.DebouncedClickListener

import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

abstract class MiscUtils {

    /**
     * Neither constructor stores or reads its argument, so what a subclass passes has no effect
     * here.
     */
    constructor(value: Int)

    constructor(value: Any?)

    companion object {
        // The four pool fields are built once, when the companion is initialised, and every caller
        // shares them.
        @JvmField
        val SMALL_POOL = xr0(6)
        @JvmField
        val MEDIUM_POOL = xr0(17)
        @JvmField
        val LARGE_POOL = xr0(29)
        @JvmField
        val DEFAULT_POOL = va0(24)

        @JvmField
        val EMPTY_BYTES = ByteArray(0)
        @JvmField
        val EMPTY_CALLBACK = pa.f_2()
        // findSegment returns this object instead of a segment when the link it reads is identical
        // to it.
        @JvmField
        val CLOSED = symbols.Marker("CLOSED")

        // Digit table indexed by a value 0..15; bytesToHex reads the lower-case table below, not
        // this one.
        @JvmField
        val HEX_DIGITS_UPPER = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F',
        )

        // bytesToHex indexes this table with the high nibble and then the low nibble of each byte.
        @JvmField
        val HEX_DIGITS_LOWER = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f',
        )
        
        
        // Sets only the horizontal margins and forces top and bottom to 0. It acts only for the
        // four layout-param classes listed; any other params type leaves the view untouched. Bit
        // 0x1 of mode zeroes left and bit 0x4 zeroes right. With l=16 and r=8, mode 5 gives
        // margins (0, 0, 0, 0) and mode 1 gives (0, 0, 8, 0).
        @JvmStatic 
            @JvmName("setViewMargins")
        fun setViewMargins(view: View, l: Int, r: Int, mode: Int) {
                var left = l; var right = r
            if ((mode and 0x1) != 0) left = 0
            if ((mode and 0x4) != 0) right = 0

            // Generic over MarginLayoutParams, so one body serves each branch's smart-cast type.
            // Writing layoutParams back makes the view pick up the change, since setLayoutParams
            // requests a new layout.
            fun <T> setViewMargins(lp: T) where T : ViewGroup.MarginLayoutParams {
                lp.setMargins(left, 0, right, 0)
                view.layoutParams = lp
            }

            when(val lp = view.layoutParams) {
                is LinearLayout.LayoutParams -> setViewMargins(lp)
                is RelativeLayout.LayoutParams -> setViewMargins(lp)
                is FrameLayout.LayoutParams -> setViewMargins(lp)
                is ConstraintLayout.LayoutParams -> setViewMargins(lp)
            }
        }
        
        
        // Same result as element.minusKey(key) for a single element: the context shrinks to empty
        // when the keys match, and otherwise the element comes back as is.
        @JvmStatic 
            @JvmName("minus")
        fun minus(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext = 
       if (element.key == key) EmptyCoroutineContext else element 
        
        
        // Only the exact marker falls back to d() on the receiver; any other value, negatives
        // included, is returned unchanged.
        @JvmStatic 
            @JvmName("resolveDefaultParameter")
       fun ib.i_2.resolveDefaultParameter(position: Int): Int =
            // -1234567890 marks an argument left at its default
            if (position == -1234567890) d() else position
        
        
        // A View keeps a single click listener, so this replaces any listener set earlier.
        @JvmStatic 
                    @JvmName("setOnClick")
        fun setOnClick(view: View, listener: () -> Any?) =
       view.setOnClickListener(DebouncedClickListener(view, { listener() }))

        
        @JvmStatic 
        @JvmName("show")
        fun View.show() {
            visibility = View.VISIBLE
        }

        
        // The one d0_2 built from the socket goes to both a_2 constructors, so the inner wrapper
        // and the returned one share it. getOutputStream throws IOException when the socket is
        // closed or not connected, before any wrapper is made.
        @JvmStatic 
            @JvmName("sink")
        @Throws(IOException::class)
        fun Socket.sink(): ib.a_2 {
                val timeout = ib.d0_2(this)
                val output = getOutputStream()
                val sink = ib.a_2(output, timeout)
                return ib.a_2(timeout, sink)
            }
        
        
        // Uses a fresh okio Timeout, which by default sets no deadline and no timeout, unlike the
        // Socket overload that builds one from the socket.
        @JvmStatic 
        @JvmName("source")
        fun InputStream.source(): ib.b_2 =
                ib.b_2(this, okio.Timeout())
        
        
        // Mirrors sink(): one d0_2 built from the socket is shared by the inner b_2 around the
        // input stream and the outer b_2 that is returned.
        @JvmStatic 
            @JvmName("source")
        @Throws(IOException::class)
        fun Socket.source(): ib.b_2 {
                val timeout = ib.d0_2(this)
                val source = ib.b_2(getInputStream(), timeout) 
                return ib.b_2(timeout, source)
            }
        
        
        // Parses each pair of characters in base 16, upper or lower case alike, so "0aFF" gives
        // [0x0A, 0xFF]. An empty string yields an empty array, and a non-hex pair throws
        // NumberFormatException from toInt.
        @JvmStatic 
            @JvmName("hexToBytes")
        fun hexToBytes(hex: String): ByteArray {
                val length = hex.length
                require(length % 2 == 0) { "Hex string has odd number of characters" }
                
                val result = ByteArray(length / 2)
            for (i in hex.indices step 2) {
                // toInt(16) gives 0..255 for a valid pair and toByte keeps the low 8 bits, so "ff"
                // is stored as -1.
                result[i / 2] = hex.substring(i, i + 2).toInt(16).toByte()
            }
            return result
        }
        
        
        // Returns null at once unless the continuation is a stack frame and the context has an
        // element for na.t1.a. Otherwise it climbs the callerFrame links, never testing the
        // starting frame itself. It stops at the first na.s1_2 it meets, at a na.d0_2 or where the
        // chain ends. A frame found this way gets W(context, value) before it is returned.
        @JvmStatic 
            @JvmName("findAncestorOfType")
        fun findAncestorOfType(continuation: Resumable<*>, context: CoroutineContext, value: Any?): na.s1_2<*>? = with(continuation) {
            if (this !is kotlin.coroutines.jvm.internal.CoroutineStackFrame) return null
            if (context.get(na.t1.a) == null) return null

            var frame: kotlin.coroutines.jvm.internal.CoroutineStackFrame = this
            var undispatched: na.s1_2<*>? = null
            // The d0_2 test runs on a frame before stepping up from it, so a d0_2 frame ends the
            // search without its callers being looked at.
            while (frame !is na.d0_2<*>) {
                frame = frame.callerFrame ?: break
                if (frame is na.s1_2<*>) {
                    undispatched = frame
                    break
                }
            }
            undispatched?.W(context, value)
            return undispatched
        }
        
        
        // Hidden means GONE, so the view gives up its layout space; INVISIBLE is never used.
        @JvmStatic 
        @JvmName("setVisible")
        fun setVisible(view: View, visible: Boolean) = with(view) {
            visibility = if (visible) View.VISIBLE else View.GONE
        }

        
        // A missing or null entry gives a new empty Bundle that is not put into the receiver, so
        // writes to it do not reach the receiver.
        @JvmStatic 
            @JvmName("getBundleOrEmpty")
        fun Bundle.getBundleOrEmpty(key: String): Bundle = getBundle(key) ?: Bundle()
        
        
        @JvmStatic 
            @JvmName("getAes128GcmKeyTemplate")
        @Throws(GeneralSecurityException::class)
        fun getAes128GcmKeyTemplate(): rn0 {
                val template: f31?

            synchronized(l31::class.java) {
                // The map is read while holding the lock on l31's class object; the result is
                // checked and wrapped after the lock is released.
                template = Collections.unmodifiableMap(l31.d).get("AES128_GCM") as f31?
            }

                    // A missing template surfaces as GeneralSecurityException rather than as a
                    // null return.
                    if (template == null)
                        throw GeneralSecurityException("cannot find key template: AES128_GCM")

                return rn0(24, template)
            }

        
        // Blocks the calling thread for up to 50 000 ms, waiting for one pv0 on helper.d. An
        // interrupt reports code 2009 through helper.b and counts as no result. On both the normal
        // path and the interrupted path, code 3004 is then reported through helper.b.
        @JvmStatic 
        fun Context.fetchResult(code: Int, name: String?, version: String?, listener: su0): pv0 {
            val helper = uu0(this, code, name, version, listener)
                    
                    var result: pv0?
            try {
                result = helper.d.poll(50000L, TimeUnit.MILLISECONDS) as pv0?
            } catch (e: InterruptedException) {
                helper.b(2009, helper.g, e)
                result = null
            }

            helper.b(3004, helper.g, null)

            if (result != null) {
                // su0.e is written through the class name, not through the listener argument, and
                // only when a result arrived: 3 when the result's c is 7, otherwise 2.
                su0.e = if (result.c == 7) 3 else 2
            }

            // A timeout or an interrupt yields the fallback pv0(null, 1, 1), so callers never
            // receive null.
            return result ?: pv0(null, 1, 1)
        }
        
        
        // OpenGL can hold several error flags at once and glGetError returns one per call. The
        // loop therefore reads until GL_NO_ERROR and reports all the errors together. Two errors
        // give one ah0 whose message is two "glError: ..." lines joined by a newline.
        @JvmStatic 
            @JvmName("checkGlError")
        @Throws(ah0::class)
        fun checkGlError() {
                val msg = StringBuilder()
                var anyError = false
                while (true) {
                    val error = GLES20.glGetError()
                    if (error == GLES20.GL_NO_ERROR) {
                        break
                    }

                    if (anyError) msg.append('\n')

                    // A code GLU has no text for is shown in hex; code 0x1234 gives "error code:
                    // 0x1234".
                    var errorString = GLU.gluErrorString(error)
                    if (errorString == null) {
                        errorString = "error code: 0x" + Integer.toHexString(error)
                    }
                    msg.append("glError: ").append(errorString)
                    anyError = true
                }

                if (anyError) {
                    throw ah0(msg.toString())
                }
            }
        
        
        // Valid indices are 0..size-1, so size 0 rejects every index; the exception carries no
        // message.
        @JvmStatic 
            @JvmName("checkIndex")
        fun checkIndex(index: Int, size: Int) {
            if (index !in 0 until size) {
                throw IndexOutOfBoundsException()
            }
        }

        
        // Zero passes. With name "count" and value -1, the message reads "count cannot be negative
        // but was: -1".
        @JvmStatic 
            @JvmName("checkNonNegative")
        fun checkNonNegative(value: Int, name: String) {
            require(value >= 0) { "$name cannot be negative but was: $value" }
        }

        
        // -1 is taken as not set and leaves any existing key in place; other negative values are
        // still written.
        @JvmStatic 
            @JvmName("putIntIfSet")
        fun MediaFormat.putIntIfSet(key: String, value: Int) {
            if (value != -1) setInteger(key, value)
        }

        
        // Gives the same result as Kotlin's == on two strings. Identical references, both null
        // included, give true. A null s1 against a non-null s2 gives false, and otherwise equals
        // decides.
        @JvmStatic 
            @JvmName("stringsEqual")
        fun stringsEqual(s1: String?, s2: String?): Boolean {

            return if (s1 === s2) {
                true 
            } else if (s1 == null || s1 != s2) {
                false 
            } else 
                true
        }

        
        // Null-safe: both null gives true, one null gives false, and otherwise a.equals(b)
        // decides.
        @JvmStatic 
            @JvmName("objectsEqual")
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            return a == b
        }

        
        // Length of the zero terminator after a string in the given text encoding: 1 for encodings
        // 0 and 3, and 2 for every other value, unknown ones included. indexOfTerminator and
        // charsetForEncoding split the encodings in the same way.
        @JvmStatic 
            @JvmName("getTerminatorLength")
        fun getTerminatorLength(encoding: Int): Int {
            if (encoding == 0 || encoding == 3) {
                return 1
            }
            return 2
        }

        
        // Resolving with resolveRefs=true follows the attribute to its final resource, so
        // resourceId names the theme's drawable; the view's current background is replaced.
        @JvmStatic 
            @JvmName("setSelectableBackground")
        fun View.setSelectableBackground() {
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            setBackgroundResource(outValue.resourceId)
        }


        
        // Checks run in a fixed order: detachment first, then visibility, then alpha. Only an
        // attached, VISIBLE view whose alpha is not exactly 0 gives null. Alpha 0.01 counts as
        // visible, and the parents' visibility is not looked at.
        @JvmStatic 
            @JvmName("getVisibilityReason")
        fun View.getVisibilityReason(): String? =
       if (!isAttachedToWindow)
        "notAttached"
            else when (visibility) {
                View.GONE -> "viewGone"
                View.INVISIBLE -> "viewInvisible"
                View.VISIBLE -> if (alpha == 0.0f) "viewAlphaZero" else null
                else -> "viewNotVisible"
            }

        
        // Compares len bytes starting at data[one] with those starting at ext[another]; a len of 0
        // or less gives true. The first mismatch returns false before later indices are read, so
        // an out-of-range tail throws only if every earlier byte matched.
        @JvmStatic 
            @JvmName("regionMatches")
        fun regionMatches(one: Int, another: Int, len: Int, data: ByteArray, ext: ByteArray) : Boolean{
                for (i in 0 until len) {
                    if (data[one + i] != ext[another + i]) {
                        return false
                    }
                }
                return true
            }

        
        // Keys are built from "csd-" and the list index, one key per entry, in list order.
        // ByteBuffer.wrap shares each array rather than copying it, so later changes to an array
        // show through the format.
        @JvmStatic 
            @JvmName("putCodecSpecificData")
        fun MediaFormat.putCodecSpecificData(initializationData: List<ByteArray>) {
            for (i in initializationData.indices) {
                // Entries already in the format under the same keys are overwritten; keys beyond
                // the list's size are left as they were.
                setByteBuffer(app.ads.Strings.concat("csd-", i), ByteBuffer.wrap(initializationData[i]))
            }
        }

        
        // When e() reports the task done, the exception from c() is thrown before the d flag is
        // looked at, so a stored exception wins over cancellation; otherwise d() is returned. If
        // the task is not done, a g_2 is built around the intercepted continuation and u() is
        // called on it. A listener wrapping it is registered on task.b before task.l() runs, and
        // t()'s value goes back to the caller.
        @JvmStatic 
            @JvmName("awaitTask")
        fun awaitTask(task: i6.o_2<*>, continuation: y9.c_2): Any? {
            if (task.e()) {
                val exception = task.c()
                if (exception != null) {
                    throw exception
                }
                if (task.d) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.d()
            }

            val cancellable = na.g_2(1, RuntimeHelpers.intercepted(continuation))
            cancellable.u()
            val listener = va.b_2(cancellable)
            task.b.k(i6.m_2(va.a_2.a, listener))
            task.l()
            return cancellable.t()
        }

        
        // Null passes without a check. A non-null value must be a Function whose arity matches, or
        // a ClassCastException is thrown.
        @JvmStatic 
            @JvmName("checkFunctionType")
        fun checkFunctionType(arity: Int, obj: Any?) { 
                if (obj == null) return

                // FunctionBase is tested first, so a lambda reports its declared arity. Other
                // objects fall back to the Function0..Function3 interfaces, and any other Function
                // gets -1. A Function1 lambda checked with arity 2 therefore fails.
                val isLambda = obj is Function<*> && when (obj) {
                    is kotlin.jvm.internal.FunctionBase<*> -> obj.arity
                    is Function0<*> -> 0
                    is Function1<*, *> -> 1
                    is Function2<*, *, *> -> 2
                    is Function3<*, *, *, *> -> 3
                    else -> -1
                } == arity

                if (isLambda) return

                val functionClass = app.ads.Strings.concat("kotlin.jvm.functions.Function", arity)
                val message = app.ads.Strings.concat(obj.javaClass.name, " cannot be cast to ", functionClass)
                val exception = ClassCastException(message)
                // The exception is handed, with this class's name, to k0_2.H before it is thrown.
                k0_2.H(MiscUtils::class.java.name, exception)
                throw exception
            }

        @JvmStatic 
        @JvmName("checkStateNotNull")
        fun checkStateNotNull(value: Any?) {
            if (value == null) {
                throw IllegalStateException()
            }
        }

        // Each call builds a new x_2 around the receiver, so two calls give two separate wrappers.
        @JvmStatic
        @JvmName("buffer") 
        fun okio.Sink.buffer(): ib.x_2 {
            return ib.x_2(this)
        }

        // The key is checked first, so a pair with both null reports the key: "null key in entry:
        // null=null".
        @JvmStatic 
            @JvmName("checkEntryNotNull")
        fun checkEntryNotNull(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException(app.ads.Strings.concat("null value in entry: ", key.toString(), "=null"))
            }
        }
        
        
        // Each call builds a new y_2 around the receiver, so two calls give two separate wrappers.
        @JvmStatic 
            @JvmName("buffer")
        fun okio.Source.buffer(): ib.y_2 {
            return ib.y_2(this)
        }


        
        // The caller builds msg before the check, even when flag is true; a false flag throws ah0
        // carrying it.
        @JvmStatic 
            @JvmName("checkState")
        @Throws(ah0::class)
        fun checkState(msg: String, flag: Boolean) {
            if (!flag) {
                throw ah0(msg)
            }
        }

        
        // Output is always lower case, with two characters per byte, so [0x0A, -1] gives "0aff"
        // and an empty array gives "".
        @JvmStatic 
            @JvmName("bytesToHex")
        fun bytesToHex(bytes: ByteArray): String {
                val digits = HEX_DIGITS_LOWER
                val hexChars = CharArray(bytes.size * 2)
                var j = 0
                for (aByte in bytes) {
                    // Masking with 0xFF drops the sign extension: byte -1 becomes 255, whose
                    // nibbles 15 and 15 pick 'f' and 'f'.
                    val v = aByte.toInt() and 0xFF
                    hexChars[j++] = digits[v ushr 4]
                    hexChars[j++] = digits[v and 0x0F]
                }
                return String(hexChars)
            }

        
        // Appends the elements to sb with the separator only between them. ["a", 1] with ", "
        // appends "a, 1", and an empty iterable appends nothing.
        @JvmStatic 
            @JvmName("joinTo")
        fun joinTo(sb: StringBuilder, parts: Iterable<*>, separator: String) {
            val iterator = parts.iterator()
            try {
                if (iterator.hasNext()) {
                    // A null element fails the !! with NullPointerException, and anything already
                    // appended stays in sb.
                    val first = iterator.next()!!
                    sb.append(if (first is CharSequence) first else first.toString())
                    while (iterator.hasNext()) {
                        sb.append(separator)
                        val next = iterator.next()!!
                        sb.append(if (next is CharSequence) next else next.toString())
                    }
                }
            } catch (e: IOException) {
                // An IOException raised during the loop is rethrown as an AssertionError, with the
                // IOException as its cause.
                throw AssertionError(e)
            }
        }


        
        // Runs the handler on element and merges any failure into the exception already collected.
        // If the handler does not fail, the incoming exception is returned unchanged, null
        // included.
        @JvmStatic 
            @JvmName("callUndeliveredElement")
        fun <E> Function1<E, Unit>.callUndeliveredElement(element: E, undeliveredException: NoWhenBranchMatchedException?): NoWhenBranchMatchedException? {
                try {
                    invoke(element)
                } catch (e: Throwable) {
                    // A new NoWhenBranchMatchedException naming the element and wrapping e is
                    // returned when nothing was collected yet. It is also returned, in place of
                    // the old one, when the collected exception's cause is this same throwable.
                    // Otherwise e is added as suppressed to the collected exception, which is
                    // returned.
                    if (undeliveredException == null || undeliveredException.cause === e)
                        return NoWhenBranchMatchedException("Exception in undelivered element handler for $element", e)

                    undeliveredException.addSuppressed(e)
                }
                return undeliveredException
            }

            

        
        // Finds where a string that starts at fromIndex ends. Encodings 0 and 3 stop at the first
        // zero byte. Other encodings need a pair of zero bytes at an even distance from fromIndex.
        // For encoding 1 and data [00 41 00 00] from index 0, index 0 is followed by 0x41, so the
        // search moves to 2, which is even and followed by 0, giving 2. If no terminator is found,
        // the result is data.size.
        @JvmStatic 
            @JvmName("indexOfTerminator")
        fun indexOfTerminator(data: ByteArray, fromIndex: Int, encoding: Int): Int {

                var terminationIndex = indexOfZero(fromIndex, data)
                if (encoding == 0 || encoding == 3) {
                    return terminationIndex
                }
                while (terminationIndex < data.size - 1) {
                    // Only zeros at an even offset count, so a zero that is the second byte of a
                    // 16-bit unit is skipped. A lone zero in the last byte never matches, because
                    // the loop needs a following byte.
                    if ((terminationIndex - fromIndex) % 2 == 0 && data[terminationIndex + 1].toInt() == 0) {
                        return terminationIndex
                    } else {
                        terminationIndex = indexOfZero(terminationIndex + 1, data)
                    }
                }
                return data.size
            }

        
        // The as cast throws ClassCastException for any Job that is not an e1_2. The w0_2 passed
        // to n() is built from the job's q(), null and the job itself.
        @JvmStatic 
            @JvmName("cancel")
        fun cancel(job: kotlinx.coroutines.Job) {
            val jobSupport = job as na.e1_2
            jobSupport.n(na.w0_2(jobSupport.q(), null, jobSupport))
        }

        
        // x11.INSTANCE, matched by identity, is returned as is. Any other executor gets a new m21
        // wrapping it and the future on each call.
        @JvmStatic 
            @JvmName("rejectionPropagatingExecutor")
        fun rejectionPropagatingExecutor(executor: Executor, future: z11): Executor {
            if (executor === x11.INSTANCE) {
                return executor
            }
            return m21(executor, future)
        }

        
        // The whole string is lower-cased in Locale.ROOT first, then only its first character is
        // title-cased in the default locale. "hELLO wORLD" gives "Hello world", and an empty
        // string stays empty.
        @JvmStatic
        @JvmName("toTitleCase")
        fun String.toTitleCase(): String =
            lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.getDefault()) }

        
        // A null value leaves the bundle unchanged and keeps any older value stored under key.
        @JvmStatic 
            @JvmName("putStringIfNotNull")
        fun putStringIfNotNull(key: String, value: String?, bundle: Bundle) {
            if (value != null) {
                bundle.putString(key, value)
            }
        }
            
        // Returns the index of the first zero byte at or after fromIndex, or data.size when there
        // is none, including when fromIndex is at or past the end. For [1, 0, 2], fromIndex 0
        // gives 1 and fromIndex 2 gives 3.
        @JvmStatic 

        @JvmName("indexOfZero")
        fun indexOfZero(fromIndex: Int, data: ByteArray): Int {
            var i = fromIndex
            while (i < data.size) {
                if (data[i].toInt() == 0) {
                    return i
                }
                i++
            }
            return data.size
        }

        
        // Unlike the message overload below, this throws an exception that carries no text.
        @JvmStatic 
            @JvmName("checkArgument")
        fun checkArgument(boolExpression: Boolean) {
            if (!boolExpression) {
                throw IllegalArgumentException()
            }
        }

        
        // Works in place on data.a, from offset data.b for size bytes, shifting later bytes left.
        // The bytes past the returned length keep their old values and are not cleared.
        @JvmStatic 
            @JvmName("removeUnsynchronization")
        fun removeUnsynchronization(size: Int, data: up0): Int {

            var length = size
            val bytes = data.a
            val start = data.b
            var position = start

            // Drops each 0x00 that follows a 0xFF and returns the shortened length
            while (position + 1 < start + length) {
                if ((bytes[position].toInt() and 0xFF) == 0xFF && bytes[position + 1].toInt() == 0) {
                    val relativePosition = position - start
                    // Worked case: bytes FF 00 12 with length 3 copy the single 12 over the 00,
                    // leaving FF 12 and length 2. The loop bound uses the current length, so it
                    // shrinks as bytes are removed. The loop then moves on to the byte that was
                    // just shifted in.
                    System.arraycopy(
                        bytes,
                        position + 2,
                        bytes,
                        position + 1,
                        length - relativePosition - 2
                    )
                    length--
                }
                position++
            }
            return length
        }

        
        // Infix or binds tighter than <, so the first test is (offset or byteCount) < 0, which is
        // true when either value has its sign bit set. Testing size - offset < byteCount avoids
        // the overflow that offset + byteCount could hit. Size 10 with offset 4 and byteCount 7
        // throws, since 6 < 7, while byteCount 6 passes.
        @JvmStatic 
            @JvmName("checkOffsetAndCount")
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        
        // Java callers see this overload as checkArgumentWithMessage; a false expression throws
        // IllegalArgumentException carrying message.
        @JvmStatic 
            @JvmName("checkArgumentWithMessage")
        fun checkArgument(message: String, boolExpression: Boolean) {
            if (!boolExpression) {
                throw IllegalArgumentException(message)
            }
        }

        
        // Accepts 2 through 36 inclusive, the range from Character.MIN_RADIX to
        // Character.MAX_RADIX.
        @JvmStatic 
            @JvmName("checkRadix")
        fun checkRadix(radix: Int) {
            require(radix in 2..36) {
                "radix $radix was not in valid range 2..36"
            }
        }

        
        // Reads one frame header and returns null for padding, overruns, filtered frames and
        // compressed or encrypted frames. Any other frame has its body decoded according to its
        // id. After the overrun check, the finally block passes frameDataPosition, which is
        // computed from the header, to e(). That end position therefore does not depend on how
        // much a branch read. Chapter frames call back in here, with a null filter, for their
        // sub-frames.
        @JvmStatic 
            @JvmName("readId3Frame")
        fun readId3Frame(majorVersion: Int, id3Data: up0, unsignedIntFrameSizeHack: Boolean, frameHeaderSize: Int, decoder: m8.d_2?): x1? {

                    val id0 = id3Data.o()
                    val id1 = id3Data.o()
                    val id2 = id3Data.o()
                    // Versions below 3 have three-byte ids, so id3 is fixed at 0 and no fourth
                    // byte is read.
                    val id3 = if (majorVersion >= 3) id3Data.o() else 0

                    // Version 4 sizes are syncsafe, seven bits per byte, unless the hack flag asks
                    // for the value from q() as is. Version 3 uses q() directly, and older
                    // versions use p().
                    var frameSize: Int = when (majorVersion) {
                        4 -> {
                            val id3Size = id3Data.q()
                            if (unsignedIntFrameSizeHack) id3Size
                            else {
                                // Example: q() = 0x00000201 gives b0 = 1 and b1 = 2, so the size
                                // is (2 shl 7) or 1 = 257.
                                val b0 = id3Size and 0xFF
                                val b1 = id3Size shr 8 and 0xFF
                                val b2 = id3Size shr 16 and 0xFF
                                val b3 = id3Size shr 24
                                (b3 shl 21) or (b2 shl 14) or (b1 shl 7) or b0
                            }
                        }
                        3 -> id3Data.q()
                        else -> id3Data.p()
                    }

                    var flags = 0
                    if (majorVersion >= 3) {
                        flags = id3Data.r()
                    }
                    // An all-zero header is ID3 padding: e() is given c and null is returned
                    // without logging.
                    if (id0 == 0 && id1 == 0 && id2 == 0 && id3 == 0 && frameSize == 0 && flags == 0) {
                        id3Data.e(id3Data.c)
                        return null
                    }


                    // The end is fixed from the header size before any group, data-length or
                    // unsynchronisation adjustment, so none of those moves where the frame ends. A
                    // size that reaches past c is logged and also gives null.
                    val frameDataPosition = id3Data.b + frameSize
                    if (frameDataPosition > id3Data.c) {
                        dm0.d("Id3Decoder", "Frame size exceeds remaining tag data")
                        id3Data.e(id3Data.c)
                        return null
                    }

                    // A frame that the given filter does not accept is skipped
                    if (decoder != null && !decoder.evaluate(majorVersion, id0, id1, id2, id3)) {
                        id3Data.e(frameDataPosition)
                        return null
                    }

                    var isCompressed = false
                    var isEncrypted = false
                    var isUnsynchronized = false
                    var hasDataLength = false
                    var hasGroupIdentifier = false
                    // The flag bits differ by version. In version 3, a compressed frame carries a
                    // 4-byte length, so hasDataLength follows isCompressed. Versions other than 3
                    // and 4 leave every flag false.
                    if (majorVersion == 3) {
                        isCompressed = (flags and 0x80) != 0
                        isEncrypted = (flags and 0x40) != 0
                        hasGroupIdentifier = (flags and 0x20) != 0
                        hasDataLength = isCompressed
                    } else if (majorVersion == 4) {
                        isCompressed = (flags and 0x8) != 0
                        isEncrypted = (flags and 0x4) != 0
                        isUnsynchronized = (flags and 0x2) != 0
                        hasGroupIdentifier = (flags and 0x40) != 0
                        hasDataLength = (flags and 0x1) != 0
                    }

                    if (isCompressed || isEncrypted) {
                        dm0.d("Id3Decoder", "Skipping unsupported compressed or encrypted frame")
                        id3Data.e(frameDataPosition)
                        return null
                    }

                    // The group byte and the 4-byte length are passed over with f() and taken off
                    // frameSize, so frameSize then counts only body bytes.
                    if (hasGroupIdentifier) {
                        id3Data.f(1)
                        frameSize--
                    }
                    if (hasDataLength) {
                        id3Data.f(4)
                        frameSize -= 4
                    }
                    // frameSize shrinks by one for each zero removed, while frameDataPosition
                    // keeps the end computed before removal.
                    if (isUnsynchronized) {
                        frameSize = removeUnsynchronization(frameSize, id3Data)
                    }

                // Branch order matters: the TXXX and WXXX tests must come before the broader
                // id0-only tests for text and URL frames, which would otherwise catch them.
                try {
                    val frame: x1? = when {
                        // After the encoding byte, the body holds a description and then the
                        // values, each ended by the encoding's terminator. With encoding 0 and
                        // body "d\0v1\0v2", the description is "d" and the values start at index
                        // 2, giving ["v1", "v2"]. A frameSize of 0 or less gives null, which is
                        // logged below.
                        id0 == 84 && id1 == 88 && id2 == 88 && (majorVersion == 2 || id3 == 88) -> {
                            if (frameSize <= 0) null else {
                                val encoding = id3Data.o()
                                val dataLength = frameSize - 1
                                val data = ByteArray(dataLength)
                                id3Data.a(data, 0, dataLength)
                                val descriptionEndIndex = indexOfTerminator(data, 0, encoding)
                                val description = String(data, 0, descriptionEndIndex, charsetForEncoding(encoding))
                                val values = decodeStringArray(data, encoding, descriptionEndIndex + getTerminatorLength(encoding))
                                b2_2("TXXX", description, values)
                            }
                        }
                        // Every other frame whose first id byte matches this value is read as text
                        // with no description; frameIdString rebuilds its id for the result.
                        id0 == 84 -> {
                            val id = frameIdString(majorVersion, 84, id1, id2, id3)
                            if (frameSize <= 0) null else {
                                val encoding = id3Data.o()
                                val dataLength = frameSize - 1
                                val data = ByteArray(dataLength)
                                id3Data.a(data, 0, dataLength)
                                val values = decodeStringArray(data, encoding, 0)
                                b2_2(id, null, values)
                            }
                        }
                        // The description uses the frame's encoding. The URL after it is read up
                        // to a single zero byte with hx0.b, whatever the encoding, and
                        // decodeString gives "" when no bytes follow the description's terminator.
                        id0 == 87 && id1 == 88 && id2 == 88 && (majorVersion == 2 || id3 == 88) -> {
                            if (frameSize <= 0) null else {
                                val encoding = id3Data.o()
                                val dataLength = frameSize - 1
                                val data = ByteArray(dataLength)
                                id3Data.a(data, 0, dataLength)
                                val descriptionEndIndex = indexOfTerminator(data, 0, encoding)
                                val description = String(data, 0, descriptionEndIndex, charsetForEncoding(encoding))
                                val urlStartIndex = descriptionEndIndex + getTerminatorLength(encoding)
                                val url = decodeString(data, urlStartIndex, indexOfZero(urlStartIndex, data), hx0.b)
                                c2_2("WXXX", description, url)
                            }
                        }
                        // No encoding byte here: the body up to its first zero is the URL, and
                        // frameSize 0 gives an empty URL rather than null.
                        id0 == 87 -> {
                            val id = frameIdString(majorVersion, 87, id1, id2, id3)
                            val data = ByteArray(frameSize)
                            id3Data.a(data, 0, frameSize)
                            val urlEndIndex = indexOfZero(0, data)
                            val url = String(data, 0, urlEndIndex, hx0.b)
                            c2_2(id, null, url)
                        }
                        // The owner runs to the first zero and everything after it is private
                        // data, or nt0.f when nothing follows.
                        id0 == 80 && id1 == 82 && id2 == 73 && id3 == 86 -> {
                            val data = ByteArray(frameSize)
                            id3Data.a(data, 0, frameSize)
                            val ownerEndIndex = indexOfZero(0, data)
                            val owner = String(data, 0, ownerEndIndex, hx0.b)
                            val privateDataStartIndex = ownerEndIndex + 1
                            val privateData = if (frameSize <= privateDataStartIndex) nt0.f
                                else Arrays.copyOfRange(data, privateDataStartIndex, frameSize)
                            a2_2(owner, privateData)
                        }
                        // The MIME type ends at a single zero byte, while the filename and
                        // description use the encoding's terminator; objectData takes whatever
                        // remains, or nt0.f.
                        id0 == 71 && id1 == 69 && id2 == 79 && (id3 == 66 || majorVersion == 2) -> {
                            val encoding = id3Data.o()
                            val charset = charsetForEncoding(encoding)
                            val dataLength = frameSize - 1
                            val data = ByteArray(dataLength)
                            id3Data.a(data, 0, dataLength)
                            val mimeTypeEndIndex = indexOfZero(0, data)
                            val mimeType = String(data, 0, mimeTypeEndIndex, hx0.b)
                            val filenameStartIndex = mimeTypeEndIndex + 1
                            val filenameEndIndex = indexOfTerminator(data, filenameStartIndex, encoding)
                            val filename = decodeString(data, filenameStartIndex, filenameEndIndex, charset)
                            val descriptionStartIndex = filenameEndIndex + getTerminatorLength(encoding)
                            val descriptionEndIndex = indexOfTerminator(data, descriptionStartIndex, encoding)
                            val description = decodeString(data, descriptionStartIndex, descriptionEndIndex, charset)
                            val objectDataStartIndex = descriptionEndIndex + getTerminatorLength(encoding)
                            val objectData = if (dataLength <= objectDataStartIndex) nt0.f
                                else Arrays.copyOfRange(data, objectDataStartIndex, dataLength)
                            v1_2(mimeType, filename, description, objectData)
                        }
                        (if (majorVersion == 2) id0 == 80 && id1 == 73 && id2 == 67
                            else id0 == 65 && id1 == 80 && id2 == 73 && id3 == 67) -> {
                            // Version 2 stores a fixed three-byte image format here, while version
                            // 3 and later store a MIME string ended by a zero.
                            val encoding = id3Data.o()
                            val charset = charsetForEncoding(encoding)
                            val dataLength = frameSize - 1
                            val data = ByteArray(dataLength)
                            id3Data.a(data, 0, dataLength)
                            var mimeType: String
                            val mimeTypeEndIndex: Int
                            // In version 2 the three format bytes, passed through b0, become the
                            // subtype, and "image/jpg" is rewritten to "image/jpeg".
                            // mimeTypeEndIndex is set to 2, the last format byte, so in both
                            // layouts the picture-type byte is read at mimeTypeEndIndex + 1.
                            if (majorVersion == 2) {
                                mimeType = "image/" + com.bumptech.glide.d_2.b0(String(data, 0, 3, hx0.b))
                                if ("image/jpg" == mimeType) {
                                    mimeType = "image/jpeg"
                                }
                                mimeTypeEndIndex = 2
                            } else {
                                mimeTypeEndIndex = indexOfZero(0, data)
                                mimeType = com.bumptech.glide.d_2.b0(String(data, 0, mimeTypeEndIndex, hx0.b))
                                // A MIME value without a slash is taken as an image subtype and
                                // gets the "image/" prefix.
                                if (mimeType.indexOf('/') == -1) {
                                    mimeType = "image/$mimeType"
                                }
                            }
                            val pictureType = data[mimeTypeEndIndex + 1].toInt() and 0xFF
                            val descriptionStartIndex = mimeTypeEndIndex + 2
                            val descriptionEndIndex = indexOfTerminator(data, descriptionStartIndex, encoding)
                            val description = String(data, descriptionStartIndex, descriptionEndIndex - descriptionStartIndex, charset)
                            val pictureDataStartIndex = descriptionEndIndex + getTerminatorLength(encoding)
                            val pictureData = if (dataLength <= pictureDataStartIndex) nt0.f
                                else Arrays.copyOfRange(data, pictureDataStartIndex, dataLength)
                            com.google.android.gms.internal.ads.q1_2(mimeType, description, pictureType, pictureData)
                        }
                        id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) -> {
                            // A frameSize below 4 gives null, since the encoding byte and three
                            // language bytes come before the body.
                            if (frameSize < 4) null else {
                                val encoding = id3Data.o()
                                val charset = charsetForEncoding(encoding)
                                val languageBytes = ByteArray(3)
                                id3Data.a(languageBytes, 0, 3)
                                // The language code is decoded with the platform default charset,
                                // not with the frame's encoding.
                                val language = String(languageBytes, 0, 3, Charset.defaultCharset())
                                val dataLength = frameSize - 4
                                val data = ByteArray(dataLength)
                                id3Data.a(data, 0, dataLength)
                                val descriptionEndIndex = indexOfTerminator(data, 0, encoding)
                                val description = String(data, 0, descriptionEndIndex, charset)
                                val textStartIndex = descriptionEndIndex + getTerminatorLength(encoding)
                                val text = decodeString(data, textStartIndex, indexOfTerminator(data, textStartIndex, encoding), charset)
                                com.google.android.gms.internal.ads.u1_2(language, description, text)
                            }
                        }
                        // The element id is read straight from the backing array, from the current
                        // position up to its zero, and e() is then given the index just past that
                        // zero.
                        id0 == 67 && id1 == 72 && id2 == 65 && id3 == 80 -> {
                            val framePosition = id3Data.b
                            val elementIdEndIndex = indexOfZero(framePosition, id3Data.a)
                            val elementId = String(id3Data.a, framePosition, elementIdEndIndex - framePosition, hx0.b)
                            id3Data.e(elementIdEndIndex + 1)
                            val startTime = id3Data.j()
                            val endTime = id3Data.j()
                            var startOffset = id3Data.v()
                            // The all-ones 32-bit value 4294967295 is mapped to -1; any other
                            // offset is kept as read.
                            if (startOffset == 4294967295L) {
                                startOffset = -1L
                            }
                            var endOffset = id3Data.v()
                            if (endOffset == 4294967295L) {
                                endOffset = -1L
                            }
                            val subFrames = ArrayList<x1>()
                            val limit = framePosition + frameSize
                            // Sub-frames are read until b reaches framePosition + frameSize. Each
                            // recursive call ends with its own e(), and null sub-frames are
                            // dropped.
                            while (id3Data.b < limit) {
                                val subFrame = readId3Frame(majorVersion, id3Data, unsignedIntFrameSizeHack, frameHeaderSize, null)
                                if (subFrame != null) {
                                    subFrames.add(subFrame)
                                }
                            }
                            com.google.android.gms.internal.ads.s1_2(elementId, startTime, endTime, startOffset, endOffset,
                                subFrames.toTypedArray())
                        }
                        // Laid out like the chapter frame: an element id, then a flags byte in
                        // which 0x2 marks the root and 0x1 marks ordering, then childCount child
                        // ids each ended by a zero, then sub-frames up to the frame's end.
                        id0 == 67 && id1 == 84 && id2 == 79 && id3 == 67 -> {
                            val framePosition = id3Data.b
                            val elementIdEndIndex = indexOfZero(framePosition, id3Data.a)
                            val elementId = String(id3Data.a, framePosition, elementIdEndIndex - framePosition, hx0.b)
                            id3Data.e(elementIdEndIndex + 1)
                            val ctocFlags = id3Data.o()
                            val isRoot = (ctocFlags and 0x2) != 0
                            val isOrdered = ctocFlags and 0x1
                            val childCount = id3Data.o()
                            val children = arrayOfNulls<String>(childCount)
                            for (i in 0 until childCount) {
                                val startIndex = id3Data.b
                                val endIndex = indexOfZero(startIndex, id3Data.a)
                                children[i] = String(id3Data.a, startIndex, endIndex - startIndex, hx0.b)
                                id3Data.e(endIndex + 1)
                            }
                            val subFrames = ArrayList<x1>()
                            val limit = framePosition + frameSize
                            while (id3Data.b < limit) {
                                val subFrame = readId3Frame(majorVersion, id3Data, unsignedIntFrameSizeHack, frameHeaderSize, null)
                                if (subFrame != null) {
                                    subFrames.add(subFrame)
                                }
                            }
                            com.google.android.gms.internal.ads.t1(elementId, isRoot, 1 == isOrdered, children,
                                subFrames.toTypedArray())
                        }
                        // The five header values are read before the size check, so a short frame
                        // still consumes them before returning null. The deviations are then read
                        // through an o0_2 whose fields are set from the backing array and c, with
                        // b * 8 passed to its h().
                        id0 == 77 && id1 == 76 && id2 == 76 && id3 == 84 -> {
                            val mpegFramesBetweenReference = id3Data.r()
                            val bytesBetweenReference = id3Data.p()
                            val millisecondsBetweenReference = id3Data.p()
                            val bitsForBytesDeviation = id3Data.o()
                            val bitsForMillisecondsDeviation = id3Data.o()
                            val bitsPerReference = bitsForBytesDeviation + bitsForMillisecondsDeviation
                            if (frameSize < 10 || bitsPerReference <= 0) null else {
                                val reader = com.google.android.gms.internal.ads.o0_2()
                                val bytes = id3Data.a
                                val limit = id3Data.c
                                reader.b = bytes
                                reader.c = 0
                                reader.d = 0
                                reader.e = limit
                                reader.h(id3Data.b * 8)
                                // Ten header bytes are taken off the size. With frameSize 14 and 8
                                // + 8 bits per reference, (4 * 8) / 16 = 2 references; integer
                                // division drops any partial trailing reference.
                                val referencesCount = (frameSize - 10) * 8 / bitsPerReference
                                val bytesDeviations = IntArray(referencesCount)
                                val millisecondsDeviations = IntArray(referencesCount)
                                for (i in 0 until referencesCount) {
                                    val bytesDeviation = reader.d(bitsForBytesDeviation)
                                    val millisecondsDeviation = reader.d(bitsForMillisecondsDeviation)
                                    bytesDeviations[i] = bytesDeviation
                                    millisecondsDeviations[i] = millisecondsDeviation
                                }
                                z1_2(mpegFramesBetweenReference, bytesBetweenReference, millisecondsBetweenReference,
                                    bytesDeviations, millisecondsDeviations)
                            }
                        }
                        else -> {
                            // An id that no branch matches is kept as its raw body bytes, under
                            // the id that frameIdString rebuilds.
                            val id = frameIdString(majorVersion, id0, id1, id2, id3)
                            val data = ByteArray(frameSize)
                            id3Data.a(data, 0, frameSize)
                            com.google.android.gms.internal.ads.r1_2(id, data)
                        }
                    }

                    // Only the branches that return null reach this log, and frameSize here is the
                    // adjusted value.
                    if (frame == null) {
                        dm0.d("Id3Decoder",
                            "Failed to decode frame: id=" + frameIdString(majorVersion, id0, id1, id2, id3) + ", frameSize=" + frameSize)
                    }
                    return frame
                } finally {
                    // Runs on every exit after the overrun check, including when a branch throws.
                    id3Data.e(frameDataPosition)
                }
            }

        
        // Returns the drawable's own bitmap, without copying it, when the drawable is a
        // BitmapDrawable whose config already matches and either isValid is true or the size
        // multiplier is exactly 1.0. Otherwise it renders a mutated drawable into a new bitmap
        // scaled by that multiplier.
        @JvmStatic 
           @JvmName("drawableToBitmap")
        fun drawableToBitmap(drawable: Drawable, config: Bitmap.Config?, size: coil.size.Size, scale: coil.size.Scale, isValid: Boolean): Bitmap {
                if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // A null or HARDWARE config is compared as ARGB_8888, so a bitmap whose own config
                // is HARDWARE never passes this fast path.
                val validConfig = config != null && config != Bitmap.Config.HARDWARE
                
                val inputConfig = if (validConfig) config else Bitmap.Config.ARGB_8888
                    if (bitmap.config == inputConfig) { 
                        // A true isValid skips the size comparison, so a matching config alone is
                        // enough.
                        if (isValid || coil.decode.DecodeUtils.computeSizeMultiplier(
                                bitmap.width, bitmap.height,
                                if (com.google.android.gms.internal.measurement.p0_2.u(size)) bitmap.width else b3.e_2.e(size.width, scale),
                                if (com.google.android.gms.internal.measurement.p0_2.u(size)) bitmap.height else b3.e_2.e(size.height, scale),
                                scale,
                            ) == 1.0
                        ) {
                            return bitmap
                        }
                    }
                }

            val safeDrawable = drawable.mutate()
            val bitmapDrawable = safeDrawable as? BitmapDrawable

            var width = bitmapDrawable?.bitmap?.width ?: safeDrawable.intrinsicWidth
            // Drawables with no intrinsic size, such as plain colour fills, report -1, so each
            // missing side falls back to 512 pixels.
            if (width <= 0) width = 512

            var height = bitmapDrawable?.bitmap?.height ?: safeDrawable.intrinsicHeight
            if (height <= 0) height = 512

            val multiplier = coil.decode.DecodeUtils.computeSizeMultiplier(
                width,
                height,
                if (com.google.android.gms.internal.measurement.p0_2.u(size)) width else b3.e_2.e(size.width, scale),
                if (com.google.android.gms.internal.measurement.p0_2.u(size)) height else b3.e_2.e(size.height, scale),
                scale,
            )

            // Example: a 100 x 50 source with a multiplier of 2.0 gives a 200 x 100 bitmap.
            val scaledWidth = RuntimeHelpers.roundToInt(width * multiplier)
            val scaledHeight = RuntimeHelpers.roundToInt(multiplier * height)

            // A Canvas cannot draw into a HARDWARE bitmap, so both null and HARDWARE become
            // ARGB_8888; any other requested config is used as given.
            val validConfig = config == null || config == Bitmap.Config.HARDWARE

            val bitmap = Bitmap.createBitmap(
                scaledWidth, scaledHeight,
                if (validConfig) Bitmap.Config.ARGB_8888 else config!!
            )
            // The bounds rect is live, so its values are copied before it changes
            val bounds = safeDrawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // The drawable is stretched over the whole new bitmap for the draw, and its earlier
            // bounds are put back afterwards.
            safeDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
            safeDrawable.draw(Canvas(bitmap))
            safeDrawable.setBounds(left, top, right, bottom)
            return bitmap
        }
        
        
        // Writes only when isValid is true and value is non-null; otherwise the bundle is
        // untouched.
        @JvmStatic 
            @JvmName("putStringIfTrue")
        fun Bundle.putStringIfTrue(key: String, value: String?, isValid: Boolean) {
            if (isValid) {
                value?.let { putString(key, value) }
            }
        }

        
        // Equal chars match at once. With ignoreCase, both chars are upper-cased and compared. If
        // those differ, the upper-cased forms are lower-cased and compared again. This second step
        // catches pairs whose upper-case forms differ but that fold to the same lower case.
        @JvmStatic 
            @JvmName("charEquals")
        fun charEquals(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
            if (char1 == char2) {
                return true

            } else if (!ignoreCase) {
                return false

            } else return Character.toUpperCase(char1).let { Character.toUpperCase(char2).let { c ->
                it == c || Character.toLowerCase(it) == Character.toLowerCase(c)
            }}
        }

        
        @JvmStatic 
            @JvmName("checkStateFlag")
        fun checkStateFlag(value: Boolean) {
            if (!value) {
                throw IllegalStateException()
            }
        }
        
        
        // Fades the view from alpha 0 up to full opacity, then runs an end action.
        @JvmStatic 
            @JvmName("fadeIn")
        fun View.fadeIn(duration: Long, complete: Function0<*>?, mask: Int) {
            // A fade-in always ends fully shown.
            val alpha = 1.0f
            // Bit 0x2 of mask replaces duration with 320 ms. Bit 0x4 replaces complete with
            // o2.h_2.I, which is also used when complete is null.
            val animationDuration = if (mask and 0x2 != 0) 320L else duration
            val endAction = if (mask and 0x4 != 0) o2.h_2.I else complete ?: o2.h_2.I


            // An already VISIBLE view runs the end action at once and is not animated. Its alpha
            // is left as is, so a visible view at alpha 0 stays at 0.
            if (visibility == View.VISIBLE) {
                endAction.invoke()
                return
            }

            // Alpha drops to 0 before the view is shown, so the view does not appear at its old
            // alpha before the animation starts.
            this.alpha = 0.0f
            show()

            val animator = animate()
            animator.alpha(alpha)
            animator.setDuration(animationDuration)
            animator.withEndAction(c9.f_2(0, endAction))
            animator.start()
        }

        
        // Splits the bytes from fromIndex on into strings in the given encoding, each ended by
        // that encoding's terminator. With encoding 0, "a\0b\0" gives ["a", "b"], and a final
        // value without a terminator is still taken. A fromIndex at or past the end, or no values
        // at all, gives dz0.D("").
        @JvmStatic 
            @JvmName("decodeStringArray")
        fun decodeStringArray(id3Data: ByteArray, encoding: Int, fromIndex: Int): xz0 {


                if (fromIndex >= id3Data.size) { 
                    return dz0.D("") as xz0
                }
                
                var values = arrayOfNulls<Any>(4) 
                var valueIndex = 0

                var valueStartIndex = fromIndex
                var valueEndIndex = indexOfTerminator(id3Data, fromIndex, encoding)
                
                // The loop ends at the first empty value, so two terminators in a row end the list
                // even if more text follows.
                while (valueStartIndex < valueEndIndex) {
                        val value = String(id3Data, valueStartIndex, valueEndIndex - valueStartIndex, charsetForEncoding(encoding))
                        val nextCount = valueIndex + 1
                        if (values.size < nextCount) {
                            // When the array is full, it is regrown to the size xy0.e picks from
                            // the current and needed counts, starting from 4 slots.
                            values = Arrays.copyOf(values, xy0.e(values.size, nextCount))
                        }

                        values[valueIndex] = value

                        valueStartIndex = valueEndIndex + getTerminatorLength(encoding)
                        valueEndIndex = indexOfTerminator(id3Data, valueStartIndex, encoding)
                        valueIndex = nextCount
                    }
                val result = dz0.y(valueIndex, values)
                return if (result.isEmpty()) dz0.D("") as xz0 else result
            }
        
        
        // Walks the chain of segments from start, following the link read through sa.c_2.a. It
        // stops at the first segment whose c is at least id and whose c() is false, creating and
        // linking missing segments on the way. It returns that segment or CLOSED, so callers must
        // check which type came back.
        @JvmStatic 
        @Suppress("UNCHECKED_CAST")
        @JvmName("findSegment")
        fun <S : sa.t_2<S>> findSegment(start: S, id: Long, createNewSegment: Function2<Long, S, S>): Any {
            var current = start
            while (current.c < id || current.c()) {
                val next = sa.c_2.a.get(current)
                if (next === CLOSED) {
                    return CLOSED
                }
                var nextSegment = next as S?
                if (nextSegment == null) {
                    // The new segment is built from current.c + 1 and current, and is thrown away
                    // if another thread links a segment first.
                    val newTail = createNewSegment.invoke(current.c + 1L, current) as S
                    var installed: Boolean
                    // Installs the new tail unless another thread already linked a segment
                    while (true) {
                        if (sa.c_2.a.compareAndSet(current, null, newTail)) {
                            installed = true
                            break
                        }
                        if (sa.c_2.a.get(current) != null) {
                            installed = false
                            break
                        }
                    }
                    // Losing the race re-runs the outer loop on the same current, which then reads
                    // and follows the segment the other thread linked.
                    if (!installed) {
                        continue
                    }
                    // Once the new tail is linked, current.d() is called if current.c() is true.
                    if (current.c()) {
                        current.d()
                    }
                    nextSegment = newTail
                }
                current = nextSegment
            }
            return current
        }

        
        // Writes only when isValid is true; value itself is stored whether it is true or false.
        @JvmStatic 
            @JvmName("putBooleanIfTrue")
        fun Bundle.putBooleanIfTrue(key: String, value: Boolean, isValid: Boolean) {
            if (isValid) {
                putBoolean(key, value)
            }
        }

        
        // Each context is first folded with t0.s.g to get a Boolean, and when both are false the
        // result is plain left + right.
        @JvmStatic 
            @JvmName("mergeContexts")
        fun mergeContexts(left: CoroutineContext, right: CoroutineContext, childOfJob: Boolean): CoroutineContext {
                
                val leftHasCopyable = left.fold(false, t0.s.g) as Boolean
                val rightHasCopyable = right.fold(false, t0.s.g) as Boolean
                
                if (!leftHasCopyable && !rightHasCopyable) return left.plus(right)
                val leftoverContext = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                leftoverContext.element = right
                // Otherwise left is folded element by element through la.h_2, which can read and
                // replace the right-hand context held in the ObjectRef.
                val folded = left.fold(EmptyCoroutineContext, la.h_2(2, leftoverContext, childOfJob)) as CoroutineContext
                if (rightHasCopyable) {
                    leftoverContext.element = (leftoverContext.element as CoroutineContext).fold(EmptyCoroutineContext, t0.s.f_3)
                }
                // The leftover context is added last, so wherever keys are equal its elements
                // replace those from the fold.
                return folded.plus(leftoverContext.element as CoroutineContext)
            }
        
        
        // Returns "" unless fromIndex < toIndex <= data.size. A toIndex equal to data.size, which
        // indexOfZero gives when no zero is found, still decodes the tail.
        @JvmStatic 
            @JvmName("decodeString")
        fun decodeString(data: ByteArray, fromIndex: Int, toIndex: Int, charset: Charset): String {
            return if (toIndex > fromIndex && toIndex <= data.size) {
                 String(data, fromIndex, toIndex - fromIndex, charset) 
            } else {
                ""
            }
        }
        
        
        // Untyped form of Element.get: the element itself when its key matches, else null.
        @JvmStatic 
            @JvmName("getElementIfKey")
        fun CoroutineContext.Element.getElementIfKey(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
       this.takeIf { it.key == key }

        
        // %c formats each int as the character with that code point, under Locale.US; version 2
        // ids leave out id3.
        @JvmStatic 
            @JvmName("frameIdString")
        fun frameIdString(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): String {
            return if (majorVersion == 2) {
                String.format(Locale.US, "%c%c%c", id0, id1, id2)
            } else {
                String.format(Locale.US, "%c%c%c%c", id0, id1, id2, id3)
            }
        }

        
        // GONE rather than INVISIBLE, so the view also leaves the layout; show() above reverses
        // it.
        @JvmStatic 
        @JvmName("hide")
        fun hide(view: View) = with(view) {
            visibility = View.GONE
        }

        
        // Encodings 1, 2 and 3 get their own charsets. Encoding 0 and any unknown value fall back
        // to hx0.b, the charset the frame readers also use for MIME types, owners and URLs.
        @JvmStatic 
            @JvmName("charsetForEncoding")
        fun charsetForEncoding(encoding: Int): Charset {
            return when (encoding) {
                        1 -> hx0.f
                        2 -> hx0.d
                        3 -> hx0.c
                        else -> hx0.b
                    }
                }

        
        // Mask bit 1 forces onCancelling to false and mask bit 2 sets invokeImmediately. With mask
        // 3 the call is G(false, true, handler), and with mask 0 it is G(onCancelling, false,
        // handler). Any Job that is not an e1_2 fails the cast.
        @JvmStatic 
            @JvmName("invokeOnCompletion")
        fun kotlinx.coroutines.Job.invokeOnCompletion(onCancelling: Boolean, handler: na.z0_2, mask: Int): kotlinx.coroutines.DisposableHandle {
            val cancelling = if ((mask and 1) != 0) false else onCancelling
            val invokeImmediately = (mask and 2) != 0
            return (this as na.e1_2).G(cancelling, invokeImmediately, handler)
        }

        
        // Checks that the frame headers from the current position up to c fit within the tag,
        // without decoding any frame. On every exit it hands startPosition to e(). It returns true
        // on reaching fewer than frameHeaderSize bytes or an all-zero header.
        @JvmStatic 
            @JvmName("isValidFrameSequence")
        fun isValidFrameSequence(id3Data: up0, majorVersion: Int, frameHeaderSize: Int, unsignedIntFrameSizeHack: Boolean): Boolean {

                val startPosition = id3Data.b
                try {
                    while (true) {
                        val bytesLeft = id3Data.c - id3Data.b
                        if (bytesLeft < frameHeaderSize) {
                            return true
                        }
                        
                        val id: Int
                        var frameSize: Long
                        val flags: Int

                        // Version 3 and version 4 headers are read as j(), v() and r(); older
                        // headers as two p() values with no flags.
                        if (majorVersion >= 3) {
                            id = id3Data.j()
                            frameSize = id3Data.v()
                            flags = id3Data.r()
                        } else {
                            id = id3Data.p()
                            frameSize = id3Data.p().toLong()
                            flags = 0
                        }

                        if (id == 0 && frameSize == 0L && flags == 0) {
                            return true
                        }

                        if (majorVersion == 4 && !unsignedIntFrameSizeHack) {
                            // A syncsafe size must have bit 7 clear in each of its low three
                            // bytes. The 0x808080 mask finds any such bit that is set and rejects
                            // the sequence before the seven-bit decode readId3Frame also uses.
                            if (frameSize and 0x808080L != 0L) {
                                return false
                            }
                            val b0 = frameSize and 0xFFL
                            val b1 = frameSize shr 8 and 0xFFL
                            val b2 = frameSize shr 16 and 0xFFL
                            val b3 = frameSize shr 24
                            frameSize = (b3 shl 21) or (b2 shl 14) or (b1 shl 7) or b0
                        }

                        var hasGroupIdentifier = false
                        var hasDataLength = false
                        if (majorVersion == 4) {
                            hasGroupIdentifier = (flags and 0x40) != 0
                            hasDataLength = (flags and 0x1) != 0
                        } else if (majorVersion == 3) {
                            // In version 3, bit 0x80 is the compression flag, which readId3Frame
                            // also treats as bringing a 4-byte length.
                            hasGroupIdentifier = (flags and 0x20) != 0
                            hasDataLength = (flags and 0x80) != 0
                        }

                        var minimumFrameSize = if (hasGroupIdentifier) 1 else 0
                        if (hasDataLength) {
                            minimumFrameSize += 4
                        }

                        // A frame too small to hold its own group byte and length field fails, and
                        // so does a frame larger than the bytes left.
                        if (frameSize < minimumFrameSize) {
                            return false
                        }

                        if (id3Data.c - id3Data.b < frameSize) {
                            return false
                        }

                        // Passes over the body with f() before the next header is read.
                        id3Data.f(frameSize.toInt())
                    }
                } finally {
                    id3Data.e(startPosition)
                }
            }

        // True only when the error has a cause and a non-null message that contains "getsockname
        // failed".
        @JvmStatic
        @JvmName("isAndroidGetsocknameError")
        fun AssertionError.isAndroidGetsocknameError(): Boolean {
            if (cause == null) return false

            val message = message ?: return false
            return message.contains("getsockname failed")
        }

        // isWhitespace leaves out no-break spaces such as U+00A0, which isSpaceChar counts, so
        // both checks are made.
        @JvmStatic
        @JvmName("isWhitespaceOrSpace")
        fun Char.isWhitespaceOrSpace() = Character.isWhitespace(this) || Character.isSpaceChar(this)

        // Maps each of the three modes to its own t9 type; the when covers every enum value, so no
        // else branch is needed.
        @JvmStatic 
        @JvmName("createLazy")
        fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: Function0<T>): Lazy<T> = when (mode) {
            LazyThreadSafetyMode.SYNCHRONIZED -> t9.k_2(initializer)
            LazyThreadSafetyMode.PUBLICATION -> t9.j_2(initializer)
            LazyThreadSafetyMode.NONE -> t9.o_2(initializer)
        }
    }
    
    /**
     * Subclasses implement these callbacks; no companion helper calls any of them.
     */
    abstract fun onFontRetrievalFailed(reason: Int)
    abstract fun onFontLoaded(typeface: Typeface, fontResolvedSynchronously: Boolean)
    abstract fun putNext(waiter: WaitNode, next: WaitNode?)
    abstract fun putThread(waiter: WaitNode, thread: Thread?)
    abstract fun decrementAndGetRemainingCount(state: p11): Int
    abstract fun compareAndSetSeenExceptions(state: p11, update: Set<*>)
    abstract fun casListeners(future: SettableTask, expect: ListenerNode?, update: ListenerNode?): Boolean
    abstract fun casValue(future: SettableTask, expect: Any?, update: Any?): Boolean
    abstract fun casWaiters(future: SettableTask, expect: WaitNode?, update: WaitNode?): Boolean
}
