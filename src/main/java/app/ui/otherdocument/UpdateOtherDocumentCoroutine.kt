/*
 * Prepares a chosen document file for upload. It shows loading, compresses the file on the IO
 * dispatcher when it exceeds the size limit, and checks that it exists. It then builds a multipart
 * form body and asks the user to confirm. The file lives in a shared Ref, so the compressed
 * replacement is seen by every holder of that reference. Nothing is sent here; the body only goes
 * to the dialog's positive action.
 */
package app.ui.otherdocument

import android.graphics.BitmapFactory
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.util.CommonUtils
import otherdocument.OtherDocumentUploadAction as ActionCallback

import app.viewutil.ViewUtils
class UpdateOtherDocumentCoroutine(
    private val activity: EditProfileStudentOtherDocumentActivity,
    private val file: Ref.ObjectRef<File>,
) {
    suspend operator fun invoke() {
        activity.showLoading()
        // Files larger than 2 MB are compressed before upload
        if (file.element.length() > 2097152L) {
            val path = file.element.path
            // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without
            // allocating a bitmap. For a file BitmapFactory cannot decode, both are set to -1.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            val size = Pair(options.outWidth, options.outHeight)
            file.element = withContext(Dispatchers.IO) {
                DocumentCompressCoroutine(activity, file, size)()
            }
            // The limit is checked again after compression. For example, a 3,000,000-byte file
            // compressed to 2,100,000 bytes still exceeds 2,097,152 (2 × 1024 × 1024) and is
            // rejected.
            if (file.element.length() > 2097152L) {
                activity.showError(ViewUtils.decryptString(6531710367461906274L))
                return
            }
        }
        // hideLoading is reached only when the file is within the limit, either from the start or
        // after compression.
        activity.hideLoading()
        if (!file.element.exists()) {
            activity.showError(ViewUtils.decryptString(6531710071109162850L))
            return
        }
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart(
            ViewUtils.decryptString(6531709697447008098L),
            file.element.name,
            file.element.asRequestBody(ViewUtils.decryptString(6531709675972171618L).toMediaType()),
        )
        // docTitle.toString() sends the text "null" when no current document is set.
        builder.addFormDataPart(
            ViewUtils.decryptString(6531709641612433250L),
            activity.m_iCurrentDocument?.docTitle.toString(),
        )
        builder.addFormDataPart(
            ViewUtils.decryptString(6531709585777858402L),
            ViewUtils.decryptString(6531709547123152738L),
        )
        val body = builder.build()
        // The confirmation's negative action is empty, so cancelling only closes the dialog.
        CommonUtils.nullPool.showCustomDialog(
            activity = activity,
            header = activity.getString(R.string.confirm),
            title = activity.getString(R.string.are_you_sure_want_to_change_this_data),
            message = activity.getString(R.string.make_sure_that_the_changed_data_is_appropriate),
            isCancelable = true,
            positiveButtonText = activity.getString(R.string.yes_sure),
            negativeButtonText = activity.getString(R.string.canceled),
            icon = R.drawable.ic_lucide_info,
            positiveAction = ActionCallback(12, activity, body),
            negativeAction = {},
        )
    }
}
