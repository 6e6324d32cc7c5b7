/*
 * Sets up a Compressor request, typed here as PdfCanvas, with a fixed width and height, JPEG
 * quality 80 and JPEG output, then passes it to StringDecoder.addSizeModifier; LargeImageHandler
 * supplies it to CommonUtils.uploadFile.
 */
package app.permit.application

import android.graphics.Bitmap
import decoder.StringDecoder
import id.zelory.compressor.constraint.Compression as PdfCanvas
import viewutil.ViewUtils
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.format

class PageJpegWriter(
    val size: Pair<Int, Int>,
    val index: Int
) : Function1<PdfCanvas, Unit> {

    override fun invoke(p1: PdfCanvas) {
        drawAndCompress(p1)
    }

    fun drawAndCompress(canvas: PdfCanvas) {
        // size.first is the width and size.second the height, matching the (outWidth, outHeight)
        // pair built in LargeImageHandler.
        canvas.resolution(size.first, size.second)
        // The JPEG quality: 80, the quality of the screens' own
        // default constraint (portfolio.add.UiActionHandler kind 27).
        canvas.quality(80)
        canvas.format(Bitmap.CompressFormat.JPEG)
        StringDecoder.addSizeModifier(canvas)
    }
}
