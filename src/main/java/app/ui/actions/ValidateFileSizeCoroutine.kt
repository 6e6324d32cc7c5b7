/*
 * Checks a picked file against a 2,097,152-byte (2 MiB) limit before it is attached to the form. A
 * file within the limit is accepted at once. A larger one has only its image bounds decoded, goes
 * with those dimensions to CompressImageCoroutine on the IO dispatcher, and the returned file is
 * checked again. Accepting a file means hiding loading, storing it in selectedFileSttb and showing
 * its name in fileNameField.
 */
package app.ui.actions

import android.graphics.BitmapFactory
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.viewutil.ViewUtils

/**
 * Accepts the selected file when it is at most 2 MB; otherwise processes it with its
 * image dimensions on the IO dispatcher and checks the size again.
 */
class ValidateFileSizeCoroutine(
    private val activity: EditProfileStudentPreviousEducationActivity,
    private val fileRef: Ref.ObjectRef<File>,
) {
    suspend fun validate() {
        activity.showLoading()

        // A size equal to the limit is accepted: 2,097,152 bytes passes, and 2,097,153 goes on to
        // processing.
        if (fileRef.element.length() <= 2_097_152L) {
            activity.hideLoading()
            activity.selectedFileSttb = fileRef.element
            activity.binding.fileNameField.setText(fileRef.element.name.orEmpty())
            return
        }

        val path = fileRef.element.path
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels. If the file
        // cannot be decoded, both stay -1.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)

        val dims = Pair(options.outWidth, options.outHeight)
        val file = withContext(Dispatchers.IO) {
            CompressImageCoroutine(activity, fileRef, dims).run()
        } as File

        // fileRef is the same Ref object the caller holds, so the processed file replaces the
        // original there too.
        fileRef.element = file
        // If the processed file is still over the limit, an error is shown and the file is not
        // stored.
        if (fileRef.element.length() > 2_097_152L) {
            activity.showError(ViewUtils.decryptString(6531722990370789218L))
            return
        }
        activity.hideLoading()
        activity.selectedFileSttb = fileRef.element
        activity.binding.fileNameField.setText(fileRef.element.name.orEmpty())
    }
}
