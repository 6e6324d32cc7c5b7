/*
 * Collects stateless image helpers: bitmap configs that depend on API level, quiet closing, MIME
 * lookup from a URL, cache-directory access and pixel-size resolution. The one piece of shared
 * state is the request manager that each ImageView keeps in its R.id.coil_request_manager tag;
 * getRequestManager creates it once and reuses it on later calls.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.fragment.app.g0_2
import com.dalrevo.educationalapp.android.R
import jh.z_2
import o3.u
import java.io.Closeable
import java.io.File

public object ImageUtils {
  @JvmField
  public val SUPPORTED_CONFIGS: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= 26) {
    arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
  } else {
    arrayOf(Bitmap.Config.ARGB_8888)
  }

  @JvmField
  public val DEFAULT_CONFIG: Bitmap.Config = if (Build.VERSION.SDK_INT >= 26) {
    Bitmap.Config.HARDWARE
  } else {
    Bitmap.Config.ARGB_8888
  }

  @JvmField
  public val emptyStringList: z_2 = z_2(ArrayList<String>(20).toTypedArray())

  @JvmStatic
  public inline fun Closeable.closeQuietly() {
    try {
      close()
    } catch (e: RuntimeException) {
      throw e
    } catch (e: Exception) {
    }
  }

  @JvmStatic
  public fun getMimeTypeFromUrl(mimeTypeMap: MimeTypeMap, url: String?): String? {
    // Example: "/files/photo.png?w=1#top" drops the fragment, then the query, keeps the text after
    // the last slash and looks up "png"; a name with no dot looks up an empty extension, and a
    // blank or null url returns null without a lookup.
    if (url != null && !url.isBlank()) {
      var urlNoFragment: String = url.substringBefore('#')
      urlNoFragment = urlNoFragment.substringBefore('?')
      val filename: String = urlNoFragment.substringAfterLast('/', urlNoFragment)
      return mimeTypeMap.getMimeTypeFromExtension(filename.substringAfterLast('.', ""))
    } else {
      return null
    }
  }

  @JvmStatic
  public fun getRequestManager(view: ImageView): u {
    val existing: u? = view.getTag(R.id.coil_request_manager) as? u
    if (existing != null) {
      return existing
    }

    // Checked again under the lock so only one manager gets attached to the view
    return synchronized(view) {
      val lockedExisting: u? = view.getTag(R.id.coil_request_manager) as? u
      if (lockedExisting != null) {
        lockedExisting
      } else {
        val created = u(view)
        view.addOnAttachStateChangeListener(created)
        view.setTag(R.id.coil_request_manager, created)
        created
      }
    }
  }

  @JvmStatic
  public fun getCacheDirectory(context: Context): File {
    val cacheDir: File = context.cacheDir ?: throw IllegalStateException("cacheDir == null".toString())
    cacheDir.mkdirs()
    return cacheDir
  }

  @JvmStatic
  public fun resolvePixelSize(size: v6.d_2, offset: Int): Int {
    // Sizes of type p3.a_2 give their g field; otherwise offset 1 yields Int.MIN_VALUE, 2 yields
    // Int.MAX_VALUE, 0 throws NullPointerException and any other value throws g0_2.
    if (size is p3.a_2) {
      return size.g
    } else {
      return when (offset) {
        0 -> throw NullPointerException()
        1 -> Int.MIN_VALUE
        2 -> Int.MAX_VALUE
        else -> throw g0_2()
      }
    }
  }
}
