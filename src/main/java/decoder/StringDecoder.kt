package decoder

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.size

/**
 * R8 outline of a compressor constraint whose constant argument was inlined away: the target file
 * size of app.permit.application.PageJpegWriter, 2 MB, the limit LargeImageHandler checks the
 * compressed file against.
 */
object StringDecoder {
    @JvmStatic
    fun addSizeModifier(compression: Compression) {
        compression.size(2_097_152)
    }
}
