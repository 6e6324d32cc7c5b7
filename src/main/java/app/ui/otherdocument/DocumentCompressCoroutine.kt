/*
 * Runs the file held in the shared reference through CommonUtils.uploadFile with a PageJpegWriter
 * built from the given dimensions and returns the resulting File, leaving the reference itself
 * unchanged.
 */
package app.ui.otherdocument

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentActivity
import app.permit.application.PageJpegWriter
import java.io.File
import kotlin.jvm.internal.Ref
import app.util.CommonUtils

class DocumentCompressCoroutine(
    private val activity: EditProfileStudentOtherDocumentActivity,
    private val file: Ref.ObjectRef<File>,
    private val size: Pair<Int, Int>,
) {
    suspend operator fun invoke(): File = file.element.let {
        CommonUtils.uploadFile(activity, it, PageJpegWriter(size, 7))
    }
}
