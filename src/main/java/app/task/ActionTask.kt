// The library copies below (coil's decoder, lifecycle's SavedStateHandlesVM, okio's zip reader) read
// internals of the real libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.task

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.view.children
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import androidx.lifecycle.viewmodel.ViewModelInitializer

import coil.decode.BitmapFactoryDecoder
import coil.decode.ImageSource
import coil.decode.DecodeResult
import coil.decode.ExifData
import coil.decode.ExifInterfaceInputStream
import coil.decode.ExifOrientationPolicy
import coil.decode.ExifUtils
import coil.decode.ResourceMetadata
import coil.size.Scale
import coil.size.isOriginal
import coil.util.toPx

import com.afollestad.materialdialogs.internal.message.DialogContentLayout
import com.mivelor.roku.R
import com.mivelor.roku.ui.activity.AboutActivity
import com.mivelor.roku.ui.activity.ConnectActivity

import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.jar.JarFile

import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.ZipFileSystem
import okio.buffer
import okio.internal.EocdRecord
import okio.Path.Companion.toPath
import okio.internal.ZipEntry
import okio.internal.readEntry

import app.click.ActionCallbackWrapper
import app.feedback.DeviceScanner
import app.filter.keepClasspathEntry
import app.handler.ActionHandler
import app.manage.ConnectActions
import app.manage.ConnectState
import app.manage.ScanCallback
import app.net.Certificates
import app.ui.dialog.DialogBuilder
import app.util.dpToPx
import app.util.setOnClick
import app.util.setSelectableBackground
import app.util.setViewMargins
import app.ui.Navigator

// The copies of coil's decoder and okio's zip reader reach private members reflectively.
private fun Class<*>.privateField(name: String, owner: Any?): Any? =
    getDeclaredField(name).apply { isAccessible = true }.get(owner)

/**
 * Runs as a zero-argument function whose work is picked by kind, with payload cast to the type
 * that kind expects. If the payload has the wrong type, the cast throws ClassCastException. invoke
 * handles kinds 0 to 3 itself, sends kinds 4 to 9 to performAction and returns Unit for them, and
 * sends every other kind to resolveList.
 */
class ActionTask(
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Lambda<Any?>(0), () -> Any? {

    // The result type depends on kind: a File for 0, a SavedStateHandlesVM for 1, a DecodeResult
    // for 2, an Int pixel size for 3, Unit for 4 to 9, and a List for any other kind.
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 claims the store's file path in a shared set so that only one store at a
                // time holds a given file.
                val dataStore = payload as FileDataStore
                val file = dataStore.produceFile()
                val filePath = file.absolutePath
                // The check and the add run under the same lock. Two callers therefore cannot both
                // pass the check for one path. A duplicate path throws IllegalStateException and
                // leaves the set unchanged.
                synchronized(FileDataStore.activeFilesLock) {
                    check(!FileDataStore.activeFiles.contains(filePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either " +
                                "maintain your DataStore as a singleton or confirm that there is no two " +
                                "DataStore's active on the same file (by confirming that the scope is " +
                                "cancelled)."
                    }
                    // Nothing in this class removes the path again. The entry stays in activeFiles
                    // until some other code takes it out.
                    FileDataStore.activeFiles.add(filePath)
                }
                // The branch returns the File itself, not the path string that was registered.
                file
            }

            1 -> {
                // Kind 1 fetches the owner's SavedStateHandlesVM. If the owner's store does not
                // hold one yet, the factory builds it from its single initializer.
                val owner = payload as ViewModelStoreOwner
                val initializers = ArrayList<ViewModelInitializer<*>>()
                initializers.add(ViewModelInitializer(SavedStateHandlesVM::class.java) { SavedStateHandlesVM() })
                val factory = InitializerViewModelFactory(*initializers.toTypedArray())
                // The lookup is keyed, so repeated calls with the same owner return the instance
                // already in its ViewModelStore. The factory runs only when that key is missing.
                ViewModelProvider(owner, factory)
                    .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java)
            }

            2 -> {
                // Kind 2 decodes in passes. A bounds-only pass and an EXIF read both use peeked
                // streams. A full decode then applies sampling and density scaling, and the last
                // step draws the EXIF flip or rotation into a new bitmap.
                val decoder = payload as BitmapFactoryDecoder
                val o = BitmapFactory.Options()
                // privateField reads the decoder's private fields by name. If the library class
                // has no field with that name, getDeclaredField throws NoSuchFieldException.
                val imageSource = BitmapFactoryDecoder::class.java.privateField("source", decoder) as ImageSource
                // The wrapper records failures from the underlying source instead of leaving them
                // inside BitmapFactory. The code rethrows a recorded failure after the bounds
                // pass, after the EXIF read and after the full decode.
                val safeSource = BitmapFactoryDecoder.ExceptionCatchingSource(imageSource.source())
                val bufferedSource = safeSource.buffer()

                // Read only the bounds first.
                o.inJustDecodeBounds = true
                // peek() reads ahead without consuming. This keeps the first byte available for
                // the EXIF read and for the final decode.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, o)
                safeSource.exception?.let { throw it }
                o.inJustDecodeBounds = false

                // outMimeType is filled by the bounds pass. It is null when BitmapFactory did not
                // recognise the format, and then the performance policy skips EXIF.
                val outMimeType = o.outMimeType
                // RESPECT_PERFORMANCE reads EXIF only for MIME types in the library's private set.
                // IGNORE never reads EXIF, and RESPECT_ALL always does.
                val supportsExif = when (BitmapFactoryDecoder::class.java.privateField("exifOrientationPolicy", decoder) as ExifOrientationPolicy) {
                    ExifOrientationPolicy.RESPECT_PERFORMANCE ->
                        outMimeType != null && outMimeType in Class.forName("coil.decode.ExifUtilsKt").privateField("RESPECT_PERFORMANCE_MIME_TYPES", null) as Set<*>
                    ExifOrientationPolicy.IGNORE -> false
                    ExifOrientationPolicy.RESPECT_ALL -> true
                }
                val exifData = if (supportsExif) {
                    // This is a second peeked stream, so reading EXIF also leaves the buffered
                    // bytes in place for the real decode.
                    val exif = ExifInterface(ExifInterfaceInputStream(bufferedSource.peek().inputStream()))
                    val isFlipped = exif.isFlipped
                    val rotationDegrees = exif.rotationDegrees
                    ExifData(isFlipped = isFlipped, rotationDegrees = rotationDegrees)
                } else {
                    ExifData.NONE
                }
                safeSource.exception?.let { throw it }

                o.inMutable = false
                val requestOptions = BitmapFactoryDecoder::class.java.privateField("options", decoder) as coil.request.Options
                val colorSpace = requestOptions.colorSpace
                if (colorSpace != null) {
                    o.inPreferredColorSpace = colorSpace
                }
                o.inPremultiplied = requestOptions.premultipliedAlpha

                // Rotated or flipped images need a config that can be drawn into.
                var config = requestOptions.config
                // A flip or rotation turns only a null or HARDWARE config into ARGB_8888. Any
                // other requested config, such as RGB_565, is kept.
                if ((exifData.isFlipped || exifData.rotationDegrees > 0) &&
                    (config == null || config == Bitmap.Config.HARDWARE)
                ) {
                    config = Bitmap.Config.ARGB_8888
                }
                // This runs after the EXIF override, so a rotated JPEG can still drop to RGB_565
                // when the request allows it.
                if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && o.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // outConfig comes from the bounds pass. A source that decodes as RGBA_F16 keeps
                // that precision unless the request asked for HARDWARE.
                o.inPreferredConfig = if (o.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                val metadata = imageSource.metadata
                val context = requestOptions.context
                val size = requestOptions.size
                // A resource image at original size decodes with no sampling. BitmapFactory then
                // scales it from the resource density to the display's densityDpi.
                if (metadata is ResourceMetadata && size.isOriginal) {
                    o.inSampleSize = 1
                    o.inScaled = true
                    o.inDensity = metadata.density
                    o.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (o.outWidth > 0 && o.outHeight > 0) {
                    // For 90 and 270 degrees the width and height are swapped, because the target
                    // size applies to the image as it is shown after rotation.
                    val rotated = exifData.rotationDegrees == 90 || exifData.rotationDegrees == 270
                    val srcWidth = if (rotated) o.outHeight else o.outWidth
                    val srcHeight = if (rotated) o.outWidth else o.outHeight

                    val scale = requestOptions.scale
                    val dstWidth = if (size.isOriginal) srcWidth else size.width.toPx(scale)
                    val dstHeight = if (size.isOriginal) srcHeight else size.height.toPx(scale)

                    // Example: a 4000×3000 source with a 1000×1000 target gives highestOneBit(4)=4
                    // and highestOneBit(3)=2. FILL takes 2 and FIT takes 4. A target larger than
                    // the source makes the quotient 0, and coerceAtLeast(1) raises it to 1.
                    val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                    val inSampleSize = when (scale) {
                        Scale.FILL -> minOf(widthSampleSize, heightSampleSize)
                        Scale.FIT -> maxOf(widthSampleSize, heightSampleSize)
                    }.coerceAtLeast(1)
                    o.inSampleSize = inSampleSize

                    // Scale the rest of the way through the density values.
                    val widthPercent = dstWidth / (srcWidth / inSampleSize.toDouble())
                    val heightPercent = dstHeight / (srcHeight / inSampleSize.toDouble())
                    var scaleFactor = when (scale) {
                        Scale.FILL -> maxOf(widthPercent, heightPercent)
                        Scale.FIT -> minOf(widthPercent, heightPercent)
                    }
                    // When an inexact size is allowed, upscaling is capped at 1.0, so the image is
                    // never enlarged.
                    if (requestOptions.allowInexactSize && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    o.inScaled = scaleFactor != 1.0
                    // BitmapFactory scales by inTargetDensity divided by inDensity. Int.MAX_VALUE
                    // is used as the larger side to keep rounding error small. For example, 0.667
                    // gives a target of about 0.667 × 2147483647 over a density of 2147483647.
                    if (o.inScaled) {
                        if (scaleFactor > 1.0) {
                            // For upscaling, the target stays at Int.MAX_VALUE and the source
                            // density shrinks instead. A factor of 2.0 gives inDensity of about
                            // 1073741824.
                            o.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            o.inTargetDensity = Int.MAX_VALUE
                        } else {
                            o.inDensity = Int.MAX_VALUE
                            o.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    o.inSampleSize = 1
                    o.inScaled = false
                }

                // This decode consumes the stream, and use closes the buffered source afterwards.
                // That is why every earlier read went through peek().
                val decodedBitmap = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, o) }
                safeSource.exception?.let { throw it }
                // A null result with no recorded source failure ends in IllegalStateException.
                var bitmap = checkNotNull(decodedBitmap) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // The bitmap density is set to the display density. BitmapDrawable then reports
                // the bitmap's pixel size as its intrinsic size rather than rescaling it.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Apply the EXIF flip and rotation to the pixels.
                if (exifData.isFlipped || exifData.rotationDegrees > 0) {
                    // Both transforms pivot on the centre. Because the calls are
                    // post-concatenated, the flip applies first and the rotation second.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2f
                    val centerY = bitmap.height / 2f
                    if (exifData.isFlipped) {
                        matrix.postScale(-1f, 1f, centerX, centerY)
                    }
                    if (exifData.rotationDegrees > 0) {
                        matrix.postRotate(exifData.rotationDegrees.toFloat(), centerX, centerY)
                    }
                    // The mapped bounds can start at negative coordinates. Example: 400×200
                    // rotated 90° about (200,100) maps to x 100..300 and y −100..300. The
                    // translate of (−100, 100) then moves the corner to the origin.
                    val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0f || rect.top != 0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // The output swaps width and height only for 90 and 270 degrees. A null config
                    // falls back to ARGB_8888.
                    val outputBitmap = if (exifData.rotationDegrees == 90 || exifData.rotationDegrees == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    // The Paint is read from a private static field of ExifUtils.
                    Canvas(outputBitmap).drawBitmap(bitmap, matrix, ExifUtils::class.java.privateField("PAINT", null) as Paint)
                    // The source bitmap is recycled here, so only outputBitmap may be used from
                    // this point on.
                    bitmap.recycle()
                    bitmap = outputBitmap
                }

                val drawable = BitmapDrawable(context.resources, bitmap)
                // isSampled is true when the decode was subsampled or density-scaled.
                DecodeResult(drawable = drawable, isSampled = o.inSampleSize > 1 || o.inScaled)
            }

            3 -> {
                // Kind 3 returns the dialog frame's horizontal margin in pixels, read from the
                // layout's own resources.
                val content = payload as DialogContentLayout
                content.resources.getDimensionPixelSize(R.dimen.md_dialog_frame_margin_horizontal)
            }

            4, 5, 6, 7, 8, 9 -> {
                performAction()
                Unit
            }

            else -> resolveList()
        }
    }

    // Kind 10 returns the payload list as it is, kind 11 returns certificates, and every other
    // kind lists classpath roots from a ClassLoader.
    fun resolveList(): List<*> {
        return when (kind) {
            10 -> {
                // The cast does not check elements. A non-Certificate element only fails when a
                // caller reads it as one.
                payload as List<Certificate>
            }

            11 -> {
                val certificate = payload as Certificates
                // The !! throws NullPointerException when environment is null. Each element must
                // be an X509Certificate, or the map throws ClassCastException.
                certificate.environment!!
                    .value()
                    .map { it as X509Certificate }
            }

            else -> {
                // The result is a list of (file system, root path) pairs. Directories use the
                // system file system, and jars become zip file systems holding only the entries
                // that keepClasspathEntry accepts.
                val loader = payload as ClassLoader

                // The empty resource name yields the loader's directory roots. Only file: URLs are
                // kept, and each is paired with FileSystem.SYSTEM and its directory path.
                val fileResources = loader.getResources("")
                val fileRoots = Collections.list(fileResources)
                    .filter { it.protocol == "file" }
                    .map { Pair(FileSystem.SYSTEM, File(it.toURI()).toOkioPath()) }

                // Each jar is found through its manifest, whose URL has the form
                // jar:file:/lib/a.jar!/META-INF/MANIFEST.MF.
                val manifestResources = loader.getResources(JarFile.MANIFEST_NAME)
                val jarRoots = Collections.list(manifestResources)
                    .map { it.toString() }
                    .filter { it.startsWith("jar:file:") }
                    .mapNotNull { path ->
                        val p = path.indexOf("!", 6)
                        // Example: the "!" is found past the prefix, and substring(4, p) drops
                        // "jar:" to leave file:/lib/a.jar. A URL with no "!" is skipped.
                        if (p == -1) return@mapNotNull null
                        val name = path.substring(4, p)
                        val zipPath = File(URI.create(name)).toOkioPath()
                        val fileSystem = FileSystem.SYSTEM
                        val predicate = keepClasspathEntry

                        // The jar is opened read-only just long enough to read its central
                        // directory and build the index. The handle closes when use ends, and
                        // ZipFileSystem receives the path and file system, not the handle.
                        val zipFileSystem = fileSystem.openReadOnly(zipPath).use { fileHandle ->
                            // Scan backwards for the end of central directory record.
                            var eocdOffset = fileHandle.size() - 22
                            // The scan starts 22 bytes before the end, so a file shorter than that
                            // fails at once with IOException.
                            if (eocdOffset < 0L) {
                                throw IOException("not a zip: size=${fileHandle.size()}")
                            }
                            // The backward scan covers at most 65536 bytes below its starting
                            // offset and never goes below zero.
                            val stopOffset = maxOf(eocdOffset - 65536L, 0L)
                            var record: EocdRecord
                            while (true) {
                                // Every step opens a fresh buffered source at the current offset,
                                // and the finally block closes it even when a read throws.
                                val source = fileHandle.source(eocdOffset).buffer()
                                try {
                                    if (source.readIntLe() == 101010256) {
                                        // The mask with 0xffff reads each field as an unsigned
                                        // 16-bit value, so counts above 32767 do not turn
                                        // negative.
                                        val diskNumber = source.readShortLe().toInt() and 0xffff
                                        val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        // An archive split over several disks, or one whose two
                                        // entry counts differ, is rejected.
                                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        source.skip(4L)
                                        // The central directory offset is read as unsigned 32-bit
                                        // by masking it into a Long.
                                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                        val commentByteCount = source.readShortLe().toInt() and 0xffff
                                        record = EocdRecord(
                                            entryCount = entryCount,
                                            centralDirectoryOffset = centralDirectoryOffset,
                                            commentByteCount = commentByteCount
                                        )
                                        // The comment is read to its recorded length and then
                                        // discarded.
                                        source.readUtf8(record.commentByteCount.toLong())
                                        break
                                    }
                                } finally {
                                    source.close()
                                }
                                // With no match at this offset, the scan moves back one byte.
                                // Passing stopOffset ends the scan with IOException.
                                eocdOffset--
                                if (eocdOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            }

                            // A zip64 locator, if present, sits just before the record.
                            val zip64LocatorOffset = eocdOffset - 20
                            // The locator is only looked for when there is room for it before the
                            // record.
                            if (zip64LocatorOffset > 0L) {
                                fileHandle.source(zip64LocatorOffset).buffer().use { zip64LocatorSource ->
                                    if (zip64LocatorSource.readIntLe() == 117853008) {
                                        val diskWithCentralDir = zip64LocatorSource.readIntLe()
                                        val zip64EocdRecordOffset = zip64LocatorSource.readLongLe()
                                        val numDisks = zip64LocatorSource.readIntLe()
                                        // Only a single-disk archive whose central directory is on
                                        // disk 0 is accepted.
                                        if (numDisks != 1 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        fileHandle.source(zip64EocdRecordOffset).buffer().use { zip64EocdSource ->
                                            val signature = zip64EocdSource.readIntLe()
                                            // A locator that points at anything other than a
                                            // 64-bit record fails with IOException.
                                            if (signature != 101075792) {
                                                throw IOException("bad zip: expected 0x${101075792.toString(16)} but was 0x${signature.toString(16)}")
                                            }
                                            zip64EocdSource.skip(12L)
                                            val diskNumber = zip64EocdSource.readIntLe()
                                            val diskWithCentralDirStart = zip64EocdSource.readIntLe()
                                            val entryCount = zip64EocdSource.readLongLe()
                                            // The two 64-bit entry counts must match, and both
                                            // disk numbers must be 0.
                                            if (entryCount != zip64EocdSource.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            zip64EocdSource.skip(8L)
                                            val centralDirectoryOffset = zip64EocdSource.readLongLe()
                                            record = EocdRecord(
                                                entryCount = entryCount,
                                                centralDirectoryOffset = centralDirectoryOffset,
                                                commentByteCount = record.commentByteCount
                                            )
                                        }
                                    }
                                }
                            }

                            // Exactly entryCount entries are read in order. Rejected entries are
                            // still read so that the stream keeps its place.
                            val entries = ArrayList<ZipEntry>()
                            fileHandle.source(record.centralDirectoryOffset).buffer().use { source ->
                                for (index in 0L until record.entryCount) {
                                    val entry = source.readEntry()
                                    // Each entry's local header must lie before the central
                                    // directory, or the archive is treated as bad.
                                    if (entry.offset >= record.centralDirectoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    if (predicate(entry)) {
                                        entries.add(entry)
                                    }
                                }
                            }

                            // The private buildIndex is called through reflection to map paths to
                            // the kept entries. If the method is missing, this throws
                            // NoSuchMethodException.
                            @Suppress("UNCHECKED_CAST")
                            val index = Class.forName("okio.internal.ZipFilesKt").getDeclaredMethod("buildIndex", List::class.java)
                                .apply { isAccessible = true }.invoke(null, entries) as Map<okio.Path, ZipEntry>
                            ZipFileSystem(zipPath, fileSystem, index, null)
                        }
                        // Every jar is paired with its root, "/".
                        Pair(zipFileSystem, "/".toPath())
                    }
                // Jar roots come first in the result, and directory roots follow.
                jarRoots.plus(fileRoots)
            }
        }
    }

    // Performs the side effect for each kind. Kind 9, and any kind not matched here, runs the
    // payload as an ActionHandler.
    fun performAction() {
        when (kind) {
            4 -> {
                val scanner = payload as DeviceScanner
                // Only listener type 0 acts, and every other type does nothing. The listener must
                // be a ScanCallback, or the cast throws.
                val listener = scanner.listener as ScanCallback
                when (listener.type) {
                    0 -> {
                        val activity = listener.activity as ConnectActivity
                        // The not-found dialog appears only when the adapter is empty and the
                        // state is not NO_WIFI.
                        if (activity.deviceAdapter.itemCount == 0 && activity.state != ConnectState.NO_WIFI)
                        {
                            // The state changes before the dialog is reconfigured from a loading
                            // state into a retry prompt.
                            activity.updateState(ConnectState.NOTHING_FOUND)
                            activity.syncRippleRepeats()
                            val dialog = activity.dialog

                            dialog.headline = activity.getString(R.string.no_device_found_title)
                            dialog.message = activity.getString(R.string.no_device_found_message)

                            dialog.button.apply {
                                setLoading(false)
                                buttonView.mViewText.text = activity.getString(R.string.button_retry)
                                // Clicking retry hands the activity to ConnectActions with code 2.
                                bindClick(ConnectActions(activity, 2))
                            }

                            dialog.show()
                        }
                    }

                    else -> {}
                }
            }

            5 -> {
                val aboutUs = payload as AboutActivity
                // The page opens through ACTION_VIEW. startActivity throws
                // ActivityNotFoundException when no app on the device can handle it.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://storage.example/o/user%2Fdoc%2Fprivacy.policy.html?alt=media"))
                aboutUs.startActivity(i)
            }

            6 -> {
                val popActionMenu = payload as DialogBuilder
                // A missing anchor or an empty action list throws IllegalStateException before
                // anything is inflated.
                val anchor = checkNotNull(popActionMenu.anchor) { "PopActionMenu must have anchor view" }
                val popActions = popActionMenu.actions
                check(popActions.isNotEmpty()) { "PopActionMenu must have at lease one action" }

                val context = popActionMenu.context
                val inflater = LayoutInflater.from(context)

                var popupWindowWidth = 0
                val contentView = inflater.inflate(R.layout.inflate_popup_menu, null, false)
                // The popup is created focusable, with a content view that wraps its content.
                val popupWindow = PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT, true)

                val popActionHolder = contentView.findViewById<ViewGroup>(R.id.popup_action_holder)
                // The holder is cleared so that only this menu's actions and dividers end up
                // inside it.
                popActionHolder.removeAllViews()

                var dividerCount = 0
                for (i in popActions.indices) {
                    val popAction = popActions[i]

                    val popActionLayout =
                        inflater.inflate(R.layout.inflate_popup_action, null, false)
                    if (popActionLayout != null) {
                        val actionName = popActionLayout.findViewById<TextView>(R.id.popup_action_name)
                        actionName.text = popAction.name

                        // Enabled actions get a selectable background, bright text and a click
                        // wrapper that also receives the popup. Disabled ones lose their
                        // background and listener and show dim text.
                        if (popAction.enable) {
                            popActionLayout.setSelectableBackground()
                            actionName.setTextColor(context.getColor(R.color.white_80))
                            popActionLayout.setOnClick(ActionCallbackWrapper(popAction, 6, popupWindow))
                        } else {
                            popActionLayout.setBackgroundResource(0)
                            actionName.setTextColor(context.getColor(R.color.white_20))
                            popActionLayout.setOnClickListener(null)
                        }

                        popActionHolder.addView(popActionLayout)
                        // dividerCount tracks the number of holder children, so it can give the
                        // index at which a divider goes.
                        dividerCount += 1
                    }

                    // The content is measured after each addition, and popupWindowWidth keeps the
                    // widest measurement seen so far.
                    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    popupWindowWidth = contentView.measuredWidth.coerceAtLeast(popupWindowWidth)

                    // Example: at i=1 the holder is [A0, A1], and the divider goes in at index 1
                    // to give [A0, D, A1]. At i=2 it goes in at index 3 to give [A0, D, A1, D,
                    // A2].
                    if (i > 0) {
                        val divider = View(context).apply {
                            tag = "divider"
                            setBackgroundColor(context.getColor(R.color.divider_color))
                        }

                        // The divider goes before the action just added.
                        val nextCount = dividerCount + 1
                        dividerCount -= 1
                        popActionHolder.addView(divider, dividerCount)

                        // The side margins are one twentieth of the current width, so a width of
                        // 400 gives 20.
                        val margin = popupWindowWidth / 20
                        val topMargin = 10
                        divider.setViewMargins(margin, margin, topMargin)
                        dividerCount = nextCount
                    }

                    // Each pass resizes every divider, so earlier dividers widen as later actions
                    // make the popup wider. Their height comes from dpToPx(0.7f).
                    popActionHolder.children.forEach { child ->
                        if (child.tag == "divider"){
                            val dividerWidth = child.context.dpToPx(0.7f)
                            if (popupWindowWidth <= 0 && dividerWidth <= 0) return@forEach
                            val lParam = child.layoutParams

                            when {
                                popupWindowWidth > 0 -> lParam.width = popupWindowWidth
                            }
                            when {
                                dividerWidth > 0 -> lParam.height = dividerWidth
                            }

                            child.layoutParams = lParam
                        }

                    }

                }

                val location = IntArray(2).apply { anchor.getLocationInWindow(this) }
                // Example: an anchor at x 600 with a popup 400 wide and no offset gives x 200. The
                // popup's right edge then lines up with the anchor's left edge.
                val x = popActionMenu.offsetX.roundToInt() + location[0] - popupWindowWidth
                val y = popActionMenu.offsetY.roundToInt() + location[1]

                popupWindow.showAtLocation(anchor, Gravity.TOP or Gravity.START, x, y)
            }

            7 -> {
                val popupWindow = payload as PopupWindow
                // Kind 7 dismisses the PopupWindow given as payload.
                popupWindow.dismiss()
            }

            8 -> {
                val uiAction = payload as Navigator
                // Kind 8 hands back handling to the Navigator.
                uiAction.handleBack()
            }

            else -> {
                val action = payload as ActionHandler
                action.run()
            }
        }
    }
}
