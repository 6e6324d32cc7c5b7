/*
 * Bundles many unrelated zero-argument jobs into one callable, where the integer type picks which
 * job runs against the object held in target. invoke is the single entry point: types 0, 6–9,
 * 11–13, 16, 19 and 20 go through performAction and return Unit, types 14 and 15 go through
 * getSspResponse, type 22 and any unmatched type go through createList, and the rest are handled
 * inline. Jobs include registering a DataStore file, compiling a Room statement, building a SQLite
 * open helper, decoding a bitmap with EXIF correction, listing classpath roots and switching
 * screens into a loading state. Each job casts target to the type it expects, so a mismatched pair
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.action

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import androidx.appcompat.widget.n3_2
import androidx.datastore.core.SingleProcessDataStore
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.badge.AnimatedBadgeIcon
import app.callback.ErrorCallback
import androidx.credentials.exceptions.GetCredentialUnsupportedException as CredentialUnavailableException
import app.extracurricular.ExtracurricularFragment
import app.velnevia.VelneViaFragment
import app.module.ReviewContextModule
import app.provider.ReviewClientProvider
import app.support.ReviewClient
import app.support.ReviewComponentBuilder
import app.support.StringDecoder
import app.ui.BaseFragment
import androidx.fragment.app.Fragment as ViewModelHostFragment
import app.viewutil.ViewUtils
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.ExifData
import coil.decode.ExifInterfaceInputStream
import coil.decode.ExifOrientationPolicy
import coil.decode.ResourceMetadata
import coil.size.Scale
import coil.size.isOriginal
import coil.util.isHardware
import coil.util.toPx
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard.StudentCardResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse
import com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationActivity
import com.dalrevo.educationalapp.android.modules.ui.preview.studentCard.StudentCardActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.ProfileParentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.address.DetailParentAddressDataActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.fullPayment.FenreVexActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.installmentPayment.SspInstallmentPaymentActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity
import com.dalrevo.educationalapp.android.modules.ui.splash.SplashActivity
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.ExtracurricularActivity
import sync.acquire.l_2
import sync.acquire.m_2
import nl.joery.animatedbottombar.BadgeView
import nl.joery.animatedbottombar.TabView
import okhttp3.internal.connection.RealConnection
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.ZipFileSystem
import okio.buffer
import okio.internal.EocdRecord
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.buildIndex
import okio.internal.readEntry
import profile.ui.ProfileFragment as PermitDetailTag
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Holds the object to act on and the number that selects the job; both are fixed at construction,
 * so one instance always repeats the same job on the same object each time it is invoked. The
 * Lambda base is given arity 0 to match the () -> Any? signature.
 */
class TaskLambda(
    @JvmField val target: Any,
    @JvmField val type: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Reads an SspResponse parcelable from whichever payment activity target is; type 14 expects
     * FenreVexActivity and every other type expects SspInstallmentPaymentActivity, each with its
     * own key from ViewUtils.decryptString.
     */
    fun getSspResponse(): SspResponse? {
        return when (type) {
            14 -> (target as FenreVexActivity)
                .getParcelable<SspResponse>(ViewUtils.decryptString(6531659128502064994L), SspResponse::class.java) as SspResponse?

            else -> (target as SspInstallmentPaymentActivity)
                .getParcelable<SspResponse>(ViewUtils.decryptString(6531652479892690786L), SspResponse::class.java) as SspResponse?
        }
    }

    /**
     * Type 22 returns the peer certificates of a connection's TLS handshake; every other type
     * treats target as a ClassLoader and returns (file system, root path) pairs for each classpath
     * root, with jar roots placed before directory roots in the result.
     */
    fun createList(): List<*> {
        when (type) {
            22 -> {
                // The !! throws when the connection has no handshake, such as a plain-text
                // connection.
                val handshake = (target as RealConnection).handshake()!!
                // Each certificate is cast, so a non-X.509 certificate in the chain would throw
                // ClassCastException.
                return handshake.peerCertificates.map { it as X509Certificate }
            }

            else -> {
                // getResources("") yields the directory roots of the class path; entries whose URL
                // protocol is not "file" are dropped.
                val loader = target as ClassLoader
                val fileRoots: List<Pair<FileSystem, Path>> = loader.getResources("").toList().mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        Pair(FileSystem.SYSTEM, File(url.toURI()).toOkioPath())
                    }
                }
                // Each jar on the class path is found through its manifest, then its zip directory
                // is read and wrapped in a read-only ZipFileSystem rooted at
                // ResourceFileSystem.ROOT.
                val jarRoots: List<Pair<FileSystem, Path>> =
                    loader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url ->
                        val urlString = url.toString()
                        // Only jars on the local file system are handled; other URL schemes are
                        // skipped rather than failing.
                        if (!urlString.startsWith("jar:file:", false)) {
                            return@mapNotNull null
                        }
                        // For "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF", the last "!" marks
                        // where the entry path starts, and substring(4, suffixStart) strips "jar:"
                        // to leave "file:/libs/a.jar" for the URI.
                        val suffixStart = urlString.lastIndexOf("!")
                        if (suffixStart == -1) {
                            return@mapNotNull null
                        }
                        val zipPath = File(URI.create(urlString.substring(4, suffixStart))).toOkioPath()
                        val fileSystem = FileSystem.SYSTEM
                        val zipFileSystem = fileSystem.openReadOnly(zipPath).use { fileHandle ->
                            // Scan backwards from the end for the end of central directory record.
                            var scanOffset = fileHandle.size() - 22
                            // 22 bytes is the fixed size of the ZIP end of central directory
                            // record, so a shorter file cannot be a zip.
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + fileHandle.size())
                            }
                            // The scan goes back at most 64 KiB further, which covers the largest
                            // possible archive comment; stopOffset is clamped so it never goes
                            // below zero.
                            val stopOffset = max(scanOffset - 65536L, 0L)
                            lateinit var record: EocdRecord
                            while (true) {
                                val source = fileHandle.source(scanOffset).buffer()
                                try {
                                    // Each pass opens a fresh source at scanOffset and checks for
                                    // the end of central directory signature; on a miss the source
                                    // is closed in finally and the offset moves one byte back.
                                    if (source.readIntLe() == 101010256) {
                                        val diskNumber = source.readShortLe().toInt() and 0xffff
                                        val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        // Only single-disk archives are accepted: both disk
                                        // numbers must be zero and the entry count on this disk
                                        // must equal the total.
                                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the four-byte central directory size, which is not
                                        // needed because entries are read one by one.
                                        source.skip(4L)
                                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                        val commentByteCount = source.readShortLe().toInt() and 0xffff
                                        record = EocdRecord(
                                            entryCount = entryCount,
                                            centralDirectoryOffset = centralDirectoryOffset,
                                            commentByteCount = commentByteCount
                                        )
                                        // The comment is read and discarded; only its length is
                                        // kept in the record.
                                        source.readUtf8(record.commentByteCount.toLong())
                                        // Leaves scanOffset pointing at the record start, which
                                        // the zip64 locator check below depends on.
                                        break
                                    }
                                } finally {
                                    source.close()
                                }
                                scanOffset -= 1L
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            }

                            // A zip64 locator may precede the end of central directory record.
                            val zip64LocatorOffset = scanOffset - 20
                            // The zip64 locator is 20 bytes and sits directly before the end
                            // record, so its check is only attempted when that offset is positive.
                            if (zip64LocatorOffset > 0L) {
                                fileHandle.source(zip64LocatorOffset).buffer().use { locatorSource ->
                                    if (locatorSource.readIntLe() == 117853008) {
                                        val diskWithCentralDir = locatorSource.readIntLe()
                                        val zip64EocdRecordOffset = locatorSource.readLongLe()
                                        // A total disk count other than 1 means a spanned archive
                                        // and is rejected.
                                        if (locatorSource.readIntLe() != 1 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        fileHandle.source(zip64EocdRecordOffset).buffer().use { zip64Source ->
                                            val signature = zip64Source.readIntLe()
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + getHex(101075792) +
                                                        " but was " + getHex(signature)
                                                )
                                            }
                                            // Skips the record size and the two version fields to
                                            // reach the disk numbers.
                                            zip64Source.skip(12L)
                                            val diskNumber = zip64Source.readIntLe()
                                            val diskWithCentralDirStart = zip64Source.readIntLe()
                                            val entryCount = zip64Source.readLongLe()
                                            // The entry count on this disk is compared with the
                                            // total entry count read next; a mismatch or a
                                            // non-zero disk is rejected as spanned.
                                            if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the central directory size before the 64-bit
                                            // central directory offset.
                                            zip64Source.skip(8L)
                                            val centralDirectoryOffset = zip64Source.readLongLe()
                                            // The zip64 values replace the 16- and 32-bit counts
                                            // and offset, while the comment length is carried over
                                            // from the first record.
                                            record = EocdRecord(
                                                entryCount = entryCount,
                                                centralDirectoryOffset = centralDirectoryOffset,
                                                commentByteCount = record.commentByteCount
                                            )
                                        }
                                    }
                                }
                            }

                            val entries = ArrayList<ZipEntry>()
                            fileHandle.source(record.centralDirectoryOffset).buffer().use { source ->
                                for (index in 0L until record.entryCount) {
                                    // Entries are read in order from the central directory; a
                                    // local header located at or after the directory itself marks
                                    // the archive as corrupt.
                                    val entry = source.readEntry()
                                    if (entry.offset >= record.centralDirectoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Only entries that ResourceFileSystem.keepPath accepts are
                                    // indexed, so other paths are invisible in the resulting file
                                    // system.
                                    if (ResourceFileSystem.keepPath(entry.canonicalPath)) {
                                        entries.add(entry)
                                    }
                                }
                            }
                            // The file handle is closed when use returns, after the index is built
                            // from the collected entries.
                            ZipFileSystem(zipPath, fileSystem, buildIndex(entries), null)
                        }
                        Pair(zipFileSystem, ResourceFileSystem.ROOT)
                    }
                // Jar roots come first, so on a name clash a jar entry is listed before a
                // same-named directory entry.
                return jarRoots + fileRoots
            }
        }
    }

    /**
     * Dispatches on type; results differ per branch, ranging from Unit to a File, statement,
     * helper, DecodeResult, client or list.
     */
    override fun invoke(): Any? {
        return when (type) {
            // These types only change UI or report an error, so they share performAction and
            // always yield Unit.
            0, 6, 7, 8, 9, 11, 12, 13, 16, 19, 20 -> {
                performAction()
                Unit
            }

            1 -> {
                // Resolves the DataStore's file and claims its absolute path in a shared set, so a
                // second DataStore on the same file fails here.
                val dataStore = target as SingleProcessDataStore<*>
                val file = dataStore.produceFile.invoke()
                val absolutePath = file.absolutePath
                // The check and the add run under one lock, so two threads cannot both pass the
                // check for the same path.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    // A path already present makes check throw IllegalStateException with this
                    // message, and the set is left unchanged.
                    check(!SingleProcessDataStore.activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    SingleProcessDataStore.activeFiles.add(absolutePath)
                }
                file
            }

            2 -> (target as ViewModelStoreOwner).savedStateHandlesVM

            3 -> {
                // Builds a fresh compiled statement from the query text against the writable
                // database.
                val statement = target as SharedSQLiteStatement
                val sql = statement.createQuery()
                val database = statement.database
                // Both assertions run before the database is opened, so a call from the main
                // thread or inside a suspending transaction fails before any disk work.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.openHelper.writableDatabase.compileStatement(sql)
            }

            4 -> {
                val openHelper = target as FrameworkSQLiteOpenHelper
                // A named database with useNoBackupDirectory set is placed under noBackupFilesDir
                // by absolute path; otherwise the name is passed as is, and a null name gives an
                // in-memory database.
                val helper: SQLiteOpenHelper = if (openHelper.name != null && openHelper.useNoBackupDirectory) {
                    val file = File(openHelper.context.noBackupFilesDir, openHelper.name)
                    // Each branch gets a fresh DBRefHolder holding null, so no wrapped database is
                    // shared with earlier helpers.
                    FrameworkSQLiteOpenHelper.OpenHelper(
                        openHelper.context,
                        file.absolutePath,
                        FrameworkSQLiteOpenHelper.DBRefHolder(null),
                        openHelper.callback,
                        openHelper.allowDataLossOnRecovery
                    )
                } else {
                    FrameworkSQLiteOpenHelper.OpenHelper(
                        openHelper.context,
                        openHelper.name,
                        FrameworkSQLiteOpenHelper.DBRefHolder(null),
                        openHelper.callback,
                        openHelper.allowDataLossOnRecovery
                    )
                }
                // The WAL setting is copied from the outer helper before the new helper is
                // returned.
                helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled)
                helper
            }

            5 -> {
                // Decodes the image in two BitmapFactory passes: a bounds-only pass that reads
                // size and MIME type, then a full decode whose sample size, density, config and
                // color space are derived from the request, followed by an EXIF rotate or flip.
                val decoder = target as BitmapFactoryDecoder
                val options = BitmapFactory.Options()
                val source = decoder.source
                // The wrapper records read errors, and each BitmapFactory pass is followed by a
                // check that rethrows any recorded exception instead of continuing with partial
                // data.
                val safeSource = BitmapFactoryDecoder.ExceptionCatchingSource(source.source())
                val safeBufferedSource = safeSource.buffer()

                // Read only the image bounds first.
                options.inJustDecodeBounds = true
                // peek() reads ahead without consuming, so the full decode later still starts from
                // the first byte.
                BitmapFactory.decodeStream(safeBufferedSource.peek().inputStream(), null, options)
                safeSource.exception?.let { throw it }
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                // IGNORE never reads EXIF, RESPECT_ALL always does, and RESPECT_PERFORMANCE reads
                // it only when the MIME type is in m_2.a.
                val respectExif = when (decoder.exifOrientationPolicy) {
                    ExifOrientationPolicy.IGNORE -> false
                    ExifOrientationPolicy.RESPECT_PERFORMANCE -> outMimeType != null && m_2.a.contains(outMimeType)
                    ExifOrientationPolicy.RESPECT_ALL -> true
                }
                val exifData = if (respectExif) {
                    val exif = ExifInterface(ExifInterfaceInputStream(safeBufferedSource.peek().inputStream()))
                    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones; the rotation below
                    // turns 3 and 4 into 180, 5 and 8 into 270, 6 and 7 into 90, and anything else
                    // into 0.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationDegrees = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(isFlipped, rotationDegrees)
                } else {
                    ExifData.NONE
                }
                safeSource.exception?.let { throw it }

                options.inMutable = false
                val imageOptions = decoder.options
                if (Build.VERSION.SDK_INT >= 26) {
                    val colorSpace = imageOptions.colorSpace
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace
                    }
                }
                options.inPremultiplied = imageOptions.premultipliedAlpha

                var config = imageOptions.config
                // The EXIF pass draws into a new bitmap of the same config, so a null or hardware
                // config is replaced with ARGB_8888 whenever a flip or rotation is needed.
                if ((exifData.isFlipped || exifData.rotationDegrees > 0) && (config == null || config.isHardware)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha and is only chosen for JPEG when allowed, halving memory
                // against ARGB_8888.
                if (imageOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A wide-gamut RGBA_F16 source keeps that config on API 26+ unless the caller
                // asked for HARDWARE.
                options.inPreferredConfig = if (Build.VERSION.SDK_INT >= 26 &&
                    options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                val metadata = source.metadata
                val context: Context = imageOptions.context
                val size = imageOptions.size
                // An original-size resource is decoded at its own density and scaled to the screen
                // density, as resource loading does.
                if (metadata is ResourceMetadata && size.isOriginal) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // For 90 or 270 degrees the stored width and height are swapped, so sizing
                    // matches the upright image.
                    val isSwapped = exifData.rotationDegrees == 90 || exifData.rotationDegrees == 270
                    val srcWidth = if (isSwapped) options.outHeight else options.outWidth
                    val srcHeight = if (isSwapped) options.outWidth else options.outHeight
                    val scale = imageOptions.scale
                    val dstWidth = if (size.isOriginal) srcWidth else size.width.toPx(scale)
                    val dstHeight = if (size.isOriginal) srcHeight else size.height.toPx(scale)

                    // Sample sizes are powers of two; for a 4000x3000 source into 1000x1000 these
                    // give 4 and 2, FILL takes 2 and FIT takes 4.
                    val widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                    var inSampleSize = when (scale) {
                        Scale.FILL -> min(widthInSampleSize, heightInSampleSize)
                        Scale.FIT -> max(widthInSampleSize, heightInSampleSize)
                    }
                    // A target larger than the source gives a sample size of 0, which is raised to
                    // 1.
                    if (inSampleSize < 1) {
                        inSampleSize = 1
                    }
                    options.inSampleSize = inSampleSize

                    // The remaining scale is applied through densities; in the FILL example the
                    // sampled 2000x1500 gives 0.5 and about 0.667, and max picks 0.667, for about
                    // 1333x1000.
                    val widthPercent = dstWidth / (srcWidth / inSampleSize.toDouble())
                    val heightPercent = dstHeight / (srcHeight / inSampleSize.toDouble())
                    var scaleFactor = when (scale) {
                        Scale.FILL -> max(widthPercent, heightPercent)
                        Scale.FIT -> min(widthPercent, heightPercent)
                    }
                    // When an inexact size is allowed, upscaling is skipped and the image keeps
                    // its sampled size.
                    if (imageOptions.allowInexactSize && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    options.inScaled = scaleFactor != 1.0
                    if (options.inScaled) {
                        if (scaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity; fixing one side
                            // at Int.MAX_VALUE gives that ratio the most precision.
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    // Without usable bounds there is nothing to size against, so the image is
                    // decoded at full size.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes the buffered source once this final decode finishes.
                val outBitmap: Bitmap? = safeBufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }
                safeSource.exception?.let { throw it }
                // A null result with no recorded read error means the data could not be decoded,
                // and checkNotNull throws IllegalStateException.
                var bitmap = checkNotNull(outBitmap) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // The bitmap is tagged with the screen density, so later drawing does not rescale
                // it again.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Undo the EXIF flip and rotation on the decoded bitmap.
                if (exifData.isFlipped || exifData.rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (exifData.isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (exifData.rotationDegrees > 0) {
                        matrix.postRotate(exifData.rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    // Rotating about the center can push the bounds off the origin: a 400x200
                    // bitmap turned 90 degrees maps to left 100, top -100, so it is shifted by
                    // (-100, 100).
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    val transformed = if (exifData.rotationDegrees == 90 || exifData.rotationDegrees == 270) {
                        // For 90 and 270 degrees the target bitmap swaps width and height; a null
                        // config falls back to ARGB_8888.
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, l_2.a)
                    // The source bitmap is recycled once drawn, so only the transformed one stays
                    // in use.
                    bitmap.recycle()
                    bitmap = transformed
                }

                val drawable = BitmapDrawable(context.resources, bitmap)
                // The second value is true when the image was sampled down or density-scaled,
                // meaning it is not at full resolution.
                DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
            }

            // Reads the student card parcelable stored under StudentCardActivity.STUDENT_CARD.
            10 -> (target as StudentCardActivity)
                .getParcelable<StudentCardResponse>(StudentCardActivity.STUDENT_CARD, StudentCardResponse::class.java)

            14 -> getSspResponse()
            15 -> getSspResponse()
            17 -> (target as ViewModelHostFragment).defaultViewModelProviderFactory

            18 -> {
                val context: Context = target as SplashActivity
                // The shared component is created at most once under a class-wide lock; later
                // calls reuse the stored instance.
                val component: n3_2 = synchronized(StringDecoder::class.java) {
                    if (StringDecoder.reviewComponent == null) {
                        val builder = ReviewComponentBuilder(0)
                        val applicationContext = context.applicationContext
                        // The application context is preferred, and the given activity is used
                        // only when it is null.
                        val moduleContext = applicationContext ?: context
                        val module = ReviewContextModule(moduleContext, 0)
                        builder.contextModule = module
                        StringDecoder.reviewComponent = n3_2(module)
                    }
                    StringDecoder.reviewComponent
                }
                (component.g as ReviewClientProvider).get() as ReviewClient
            }

            // Returns the two badge views of a tab, text badge first and icon badge second.
            21 -> {
                val tab = target as TabView
                arrayListOf(
                    tab.findViewById<View>(R.id.text_badge) as BadgeView,
                    tab.findViewById<View>(R.id.icon_badge) as BadgeView
                )
            }

            22 -> createList()
            else -> createList()
        }
    }

    /**
     * Runs the UI-only jobs for the types listed in invoke; type 20 and any other unmatched type
     * land in the final branch.
     */
    fun performAction() {
        when (type) {
            0 -> {
                // Reports to the callback that the credential manager is unsupported, instead of
                // starting a request.
                val callback = target as CredentialRequestCallback
                (callback as ErrorCallback).onError(
                    CredentialUnavailableException("Your device doesn't support credential manager")
                )
            }

            6 -> {
                // The !! throws when the binding is null, such as after the fragment's view is
                // destroyed.
                val binding = (target as ExtracurricularFragment).binding!!
                // Types 6, 7, 9, 11 and 16 switch a screen into loading state by showing a
                // progress view and hiding its list or content.
                ViewUtils.showView(binding.spinKitProgress)
                ViewUtils.hideView(binding.rvFollowedExtracurricular)
            }

            7 -> {
                val fragment = target as VelneViaFragment
                val binding = VelneViaFragment.bindingOf(fragment)
                ViewUtils.hideView(binding.btnSeeTodaySchedule)
                ViewUtils.hideView(binding.rvLessonSchedules)
                ViewUtils.showView(binding.spinKitView)
            }

            // Resets the loading state of the profile fragment through BaseFragment.
            8 -> BaseFragment.resetLoading(target as PermitDetailTag)

            9 -> {
                val activity = target as ListNotificationActivity
                activity.showLoading()
                ViewUtils.hideView(ListNotificationActivity.getBinding(activity).rvNotification)
            }

            11 -> {
                val binding = (target as ProfileParentDataActivity).binding
                ViewUtils.showView(binding.spinKitProgress)
                ViewUtils.hideView(binding.rvMenuParentData)
            }

            // Types 12, 13 and 19 delegate to each screen's own showLoading.
            12 -> (target as DetailParentAddressDataActivity).showLoading()
            13 -> (target as DashboardPsbActivity).showLoading()

            16 -> {
                val binding = ListProspectiveStudentActivity.getBinding(target as ListProspectiveStudentActivity)
                ViewUtils.showView(binding.spinKitView)
                ViewUtils.hideView(binding.recyclerView)
            }

            19 -> (target as ExtracurricularActivity).showLoading()

            else -> {
                // Posts an AnimatedBadgeIcon.Runner built with the icon and 3 to the icon's
                // message queue, so it runs later on the view's thread.
                val icon = target as AnimatedBadgeIcon
                icon.post(AnimatedBadgeIcon.Runner(icon, 3))
            }
        }
    }
}
