/*
 * Passes the file currently held in fileRef to CommonUtils.uploadFile, together with a
 * PageJpegWriter built from the decoded width and height and the value 6, and returns the untyped
 * result.
 */
package app.ui.actions

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationActivity
import java.io.File
import kotlin.jvm.internal.Ref
import app.util.CommonUtils
import app.permit.application.PageJpegWriter

/**
 * Runs [CommonUtils.uploadFile] on the selected file with its decoded image dimensions.
 */
class CompressImageCoroutine(
    private val activity: EditProfileStudentPreviousEducationActivity,
    private val fileRef: Ref.ObjectRef<File>,
    private val dimensions: Pair<Int, Int>,
) {
    /**
     * ValidateFileSizeCoroutine runs this on Dispatchers.IO and casts the result to File.
     * fileRef.element is read when run is called.
     */
    suspend fun run(): Any? =
        CommonUtils.uploadFile(
            activity,
            fileRef.element,
            PageJpegWriter(dimensions, 6),
        )
}
