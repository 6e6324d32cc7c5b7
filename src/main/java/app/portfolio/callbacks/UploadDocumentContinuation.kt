/*
 * Checks one picked file, shrinks an oversized file of the expected type off the main thread,
 * appends it to the view model's attachments and asks the user to confirm.
 * UploadDocumentContinuation wraps the file in a Ref.ObjectRef before calling uploadDocument.
 * uploadDocument may swap that file for a processed one, and the same ref then goes to the
 * dialog's positive handler.
 */
package app.portfolio.callbacks

import android.graphics.BitmapFactory
import app.handlers.DispatchHandler
import app.util.CommonUtils
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.entities.studentActivity.FileAttachment
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity
import kotlin.jvm.internal.Ref
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import portfolio.add.UiActionHandler

suspend fun uploadDocument(activity: UploadPortfolioDocumentActivity, fileRef: Ref.ObjectRef<File>) {
    if (!fileRef.element.exists()) {
        activity.showError(ViewUtils.decryptString(6532092563716675426L))
        return
    }
    var matchesType = false
    try {
        val mimeType = URLConnection.guessContentTypeFromName(fileRef.element.path)
        val typePrefix = ViewUtils.decryptString(6532055025702508386L)
        // For an unknown extension, guessContentTypeFromName returns null and startsWith throws.
        // The catch then leaves matchesType false, so the file skips the size handling.
        matchesType = mimeType.startsWith(
            typePrefix
        )
    } catch (_: Exception) {
    }

    if (matchesType) {
        activity.showLoading()
        // The limit is 2 * 1024 * 1024 = 2,097,152 bytes. A 3 MB matching file enters this branch;
        // a 1 MB file goes straight to the attachment step.
        if (fileRef.element.length() > 2 * 1024 * 1024) {
            val filePath = fileRef.element.path
            val options = BitmapFactory.Options().apply {
                // Only fills outWidth/outHeight, without allocating pixels.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(filePath, options)

            val resolutionImage = Pair(options.outWidth, options.outHeight)

            // Runs on the IO dispatcher and replaces the ref's file, so the recheck, attachment
            // and dialog all use the result.
            fileRef.element = withContext(Dispatchers.IO, UploadFileCoroutine(activity, fileRef, resolutionImage)) as File

            ViewUtils.validateNames(ViewUtils.decryptString(6532092078385370978L), fileRef.element.invariantSeparatorsPath)
            if (fileRef.element.length() > 2 * 1024 * 1024) {
                activity.showError(ViewUtils.decryptString(6532092013960861538L))
                return
            }
        }

        activity.hideLoading()
    }

    activity.viewModel.attachments.setValue(
        activity.viewModel.attachments.value?.let { value ->
            value.toMutableList().also {
                // The label is the old list size plus one, read before setValue: two attachments
                // give "3". A null list makes let yield null, which is then set.
                it.add(
                    FileAttachment(
                        fileRef.element.path,
                        ViewUtils.decryptString(6532091717608118114L),
                        activity.viewModel.attachments.value?.size?.plus(1).toString()
                    )
                )
            }
        })

    // Width and height are 150 dp in pixels: at 480 dpi, 150 * 3 = 450.
    CommonUtils.showCustomDialog(
        activity,
        activity.getString(R.string.confirm),
        activity.getString(R.string.are_you_sure_you_want_to_upload_this_document),
        activity.getString(R.string.make_sure_the_uploaded_documents_are_appropriate),
        isCancelable = true,
        positiveText = activity.getString(R.string.yes_sure),
        negativeText = activity.getString(R.string.canceled),
        icon = R.drawable.ic_lucide_info,
        onPositive = DispatchHandler(
            27,
            fileRef,
            activity
        ),
        onNegative = UiActionHandler.openTimePicker,
        width = (150 * (activity.resources.displayMetrics.densityDpi
            .toFloat() / 160)).toInt(),
        height = (150 * (activity.resources.displayMetrics.densityDpi
            .toFloat() / 160)).toInt()
    )
}

/** The upload of one picked file (handleBrowseFile), run in the activity's lifecycleScope. */
class UploadDocumentContinuation(
    val file: File,
    val activity: UploadPortfolioDocumentActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        uploadDocument(activity, Ref.ObjectRef<File>().also { it.element = file })
}
