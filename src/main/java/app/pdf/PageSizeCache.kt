package app.pdf

import android.util.Size

/** A holder of rendered PDF page sizes by page index. */
interface PageSizeCache {
    val pageSizes: MutableMap<Int, Size>
}
