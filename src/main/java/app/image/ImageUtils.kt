/*
 * Helpers for image loading: closing without checked errors, finding a MIME type from a URL,
 * bitmap config constants, one request manager per view kept in its tag, a created cache
 * directory, and turning a size dimension into pixels.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.webkit.MimeTypeMap

import com.mivelor.roku.R

import java.io.Closeable
import java.io.File

import coil.size.Dimension
import coil.size.Scale
import http.HeaderList
import request.ViewRequestManager

fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        // Only checked exceptions are swallowed; runtime exceptions still propagate.
        throw e
    } catch (ignored: Exception) {
    }
}

fun MimeTypeMap.mimeType(url: String?): String? =
    if (url == null || url.isBlank()) {
        null
    } else {
        val cleanUrl = url.substringBefore('#').substringBefore('?')
        val lastSegment = cleanUrl.substringAfterLast('/')
        val extension = lastSegment.substringAfterLast('.', "")
        getMimeTypeFromExtension(extension)
    }

@JvmField
val SOFTWARE_CONFIGS = arrayOf(
    Bitmap.Config.ARGB_8888,
    Bitmap.Config.RGBA_F16,
)
@JvmField
val HARDWARE_CONFIG = Bitmap.Config.HARDWARE
// Empty header list backed by an empty name/value array.
@JvmField
val EMPTY_STRING_SET: HeaderList = HeaderList(ArrayList<String>(20).toTypedArray())
val View.requestManager: ViewRequestManager
    get() {
        // The unlocked read is a fast path; the locked recheck makes racing callers share one
        // manager, registered once as a listener.
        val existing = getTag(R.id.coil_request_manager) as? ViewRequestManager
        if (existing != null) {
            return existing
        }
        synchronized(this) {
            return (getTag(R.id.coil_request_manager) as? ViewRequestManager) ?: ViewRequestManager(this).also {
                addOnAttachStateChangeListener(it)
                setTag(R.id.coil_request_manager, it)
            }
        }
    }

val Context.cacheDirectory: File
    get() {
        val cacheDir = this.cacheDir
        check(cacheDir != null) { "cacheDir == null" }
        // mkdirs is called every time; an existing directory is left as it is.
        cacheDir.mkdirs()
        return cacheDir
    }

fun Dimension.pxOrElse(scale: Scale): Int =
    if (this is Dimension.Pixels) {
        px
    } else {
        // Any non-pixel dimension depends only on scale: FIT gives Int.MAX_VALUE and FILL gives
        // Int.MIN_VALUE.
        when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
