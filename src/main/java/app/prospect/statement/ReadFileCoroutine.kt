/*
 * Uploads the file currently held in fileRef through CommonUtils.uploadFile, using the fragment's
 * context and a PageJpegWriter built from handler and 8.
 */
package app.prospect.statement

import app.permit.application.PageJpegWriter
import app.util.CommonUtils
import java.io.File
import kotlin.jvm.internal.Ref

internal class ReadFileCoroutine(
    private val fragment: ProspectStudentStepTwoFragment,
    private val fileRef: Ref.ObjectRef<File>,
    private val handler: kotlin.Pair<Int, Int>
) {
    suspend fun readFile(): Any? {
        return CommonUtils.uploadFile(fragment.requireContext(), fileRef.element, PageJpegWriter(handler, 8))
    }
}
