/*
 * Prepares the file in fileRef for a change confirmation: it shows loading, passes a file over 2
 * MB through UploadDocumentCoroutine on the IO dispatcher and keeps the returned file, then checks
 * that the file exists and opens a confirm dialog. fileRef is shared with UploadDocumentCoroutine
 * and ConfirmHandler, so each sees the latest file. A file still over the limit ends the flow with
 * an error.
 */
package app.parentdocument.edit

import android.graphics.BitmapFactory
import android.util.Log
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.dialog.ConfirmHandler
import app.editdocument.NoOpViewLambda
import app.util.CommonUtils
import app.viewutil.ViewUtils
import kotlinx.coroutines.Dispatchers

/**
 * Validates a document file before it is changed: processes files over 2 MB,
 * checks that the file exists and asks the user to confirm.
 */
class ValidateDocumentFileCoroutine(
    val activity: EditProfileParentOtherDocumentActivity,
    val fileRef: Ref.ObjectRef<File>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val a = activity

        a.showLoading()

        // The limit is 2 × 1024 × 1024 = 2097152 bytes; a file of exactly that size skips
        // processing.
        if (fileRef.element.length() > 2097152) {
            // File > 2MB: process it on a background dispatcher, then check the size again
            val absPath = fileRef.element.path

            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight without
            // building a bitmap; they stay -1 if the file cannot be decoded.
            val bitmapOpts = BitmapFactory.Options()
            bitmapOpts.inJustDecodeBounds = true
            BitmapFactory.decodeFile(absPath, bitmapOpts)

            val pair = Pair(bitmapOpts.outWidth, bitmapOpts.outHeight)

            fileRef.element = withContext(Dispatchers.IO, UploadDocumentCoroutine(a, fileRef, pair)) as File

            val fileTag = ViewUtils.decryptString(6531801803020670818L)
            Log.d(fileTag, fileRef.element.invariantSeparatorsPath)

            // The size is checked again on the returned file; a 3 MB file brought to 1.5 MB goes
            // on, one left at 2.5 MB stops here.
            if (fileRef.element.length() > 2097152) {
                val msg = ViewUtils.decryptString(6531801738596161378L)
                a.showError(msg)
                return
            }

            a.hideLoading()
            validateRest(a)
        } else {
            a.hideLoading()
            validateRest(a)
        }
    }

    private fun validateRest(act: EditProfileParentOtherDocumentActivity) {
        // The multipart form builder starts with only its FORM type set and is handed to
        // ConfirmHandler.
        val builder = okhttp3.MultipartBody.Builder()
        builder.setType(okhttp3.MultipartBody.FORM)
        val file = fileRef.element
        // A missing file shows an error and no dialog.
        if (!file.exists()) {
            val errMsg = ViewUtils.decryptString(6531801442243417954L)
            act.showError(errMsg)
            return
        }

        val title = act.getString(R.string.confirm)
        var message = act.getString(R.string.are_you_sure_want_to_change_this_data)
        val subMsg = act.getString(R.string.make_sure_that_the_changed_data_is_appropriate)
        val positiveText = act.getString(R.string.yes_sure)
        val negativeText = act.getString(R.string.canceled)
        val iconRes = R.drawable.ic_lucide_info

        val metrics = act.resources.displayMetrics
        val dpi = metrics.densityDpi
        val iconSize = (dpi / 160f * 150.0f).toInt()
        val iconSize2 = (act.resources.displayMetrics.densityDpi / 160f * 150.0f).toInt()
        CommonUtils.showCustomDialog(
            act, title, message, subMsg,
            isCancelable = true,
            positiveText = positiveText,
            negativeText = negativeText,
            icon = iconRes,
            onPositiveClick = ConfirmHandler(fileRef, builder, act, 4),
            onNegativeClick = NoOpViewLambda.NO_OP_9
        )
    }
}
