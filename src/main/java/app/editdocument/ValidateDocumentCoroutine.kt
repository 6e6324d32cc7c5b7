/*
 * Prepares a picked document for upload and asks the user to confirm. It shows the loading
 * indicator, compresses any file over 2 MB on the IO dispatcher through FileSubmitCoroutine, and
 * stops with an error if the result is still too large. Otherwise it hides the indicator, creates
 * a form-type multipart builder, and opens a confirmation dialog if the file exists, or shows an
 * error if it does not. fileHolder is replaced in place, so the confirm handler reads the
 * compressed file.
 */
package app.editdocument

import android.graphics.BitmapFactory
import android.util.Log
import app.dialog.ConfirmHandler as DocumentUploadLambda
import app.garveto.list.ListPermitErrorHandler
import app.viewutil.ViewUtils.decryptString
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

import app.viewutil.ViewUtils
class ValidateDocumentCoroutine(
    val activity: EditProfileParentDocumentActivity,
    val fileHolder: Ref.ObjectRef<File>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p0: CoroutineScope) {
        val fileRef = fileHolder
        val act = activity
        act.showLoading()
        // files larger than 2 MB are compressed first
        if (fileRef.element.length() > 2097152L) {
            val path = fileRef.element.path
            val options = BitmapFactory.Options()
            // Bounds-only decoding fills outWidth and outHeight without allocating the bitmap.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            val sizeRef =
                Pair(options.outWidth, options.outHeight)
            val dispatcher = Dispatchers.IO
            val child = FileSubmitCoroutine(act, fileRef, sizeRef)
            // withContext suspends here until compression finishes on the IO pool, then the holder
            // is pointed at the new file.
            fileRef.element = withContext(dispatcher, child)
            Log.d(decryptString(6531816783866599266L), fileRef.element.invariantSeparatorsPath)
            // Example: a 5 MB file that compresses to 2.5 MB still exceeds 2097152 bytes, so an
            // error is shown and the dialog never opens.
            if (fileRef.element.length() > 2097152L) {
                act.showError(decryptString(6531816719442089826L))
                return
            }
        }
        act.hideLoading()
        val builder = MultipartBody.Builder()
        // No parts are added here; the empty builder is handed to the confirm handler.
        builder.setType(MultipartBody.FORM)
        if (fileRef.element.exists()) {
            // 150dp in pixels; the results are not used
            (act.resources.displayMetrics.densityDpi.toFloat() / 160 * 150.0f).toInt()
            (act.resources.displayMetrics.densityDpi.toFloat() / 160 * 150.0f).toInt()
            // The confirm callback is DocumentUploadLambda with index 3, given the file holder,
            // builder and activity; the other callback is a shared no-op.
            CommonUtils.showCustomDialog(
                act,
                act.getString(R.string.confirm),
                act.getString(R.string.are_you_sure_want_to_change_this_data),
                act.getString(R.string.make_sure_that_the_changed_data_is_appropriate),
                null,
                true,
                act.getString(R.string.yes_sure),
                act.getString(R.string.canceled),
                R.drawable.ic_lucide_info,
                DocumentUploadLambda(fileRef, builder, act, 3),
                NoOpViewLambda.NO_OP_4
            )

        } else {
            act.showError(decryptString(6531816423089346402L))
        }
    }
}
