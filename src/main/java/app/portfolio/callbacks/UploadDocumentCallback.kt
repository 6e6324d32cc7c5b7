/*
 * Routes the one-argument callbacks of the portfolio upload screen through one class, where kind
 * picks both the entry point in invoke and the branch taken inside it. The loaded document list
 * (kind 1), the attachment list shown on screen (20), attachment taps (21, 22) and picked files
 * (24 and any unlisted kind) arrive here. Upload outcomes also arrive here: success, error message
 * and HTTP error. A success dialog's primary button builds a new instance of this class with a
 * lower kind. For example, kind 5 builds kind 4, whose onViewClick clears the selected files and
 * calls uploadDocument again, while kinds 13 and 17 lead to 12 and 16, which finish the activity.
 */
package app.portfolio.callbacks

import android.net.Uri
import android.util.Log
import app.actions.AttachmentConfirmAction
import app.ui2.DownloadHelper
import app.util.CommonUtils
import app.viewext.hide
import app.viewext.show
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.entities.studentActivity.FileAttachment
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponseWithoutData
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DetailAchievementDocumentsResponse
import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity
import com.dalrevo.educationalapp.android.modules.ui.preview.pdf.PDFPreviewActivity
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity
import portfolio.add.UiActionHandler
import app.remote.state.ListDiffCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.lifecycle.viewModelScope
import util.functional.CoroutineLauncher

/** One-argument callbacks of [UploadPortfolioDocumentActivity]; [kind] selects the behaviour. */
class UploadDocumentCallback(
    val activity: UploadPortfolioDocumentActivity,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Copies the picked Uri into the cache and passes the copy's path, as a string, to
     * handleBrowseFile. Kind 24 does this without logging; any other kind first logs the copied
     * file under a debug tag.
     */
    fun openBrowsedFile(uri: Uri) {
        when (kind) {
            24 -> {
                activity.handleBrowseFile(DownloadHelper.copyUriToCache(activity, uri).toString())
            }
            else -> {
                val copiedFile = DownloadHelper.copyUriToCache(activity, uri)
                Log.d(
                    ViewUtils.decryptString(6532088565102122850L),
                    copiedFile.toString()
                )
                activity.handleBrowseFile(DownloadHelper.copyUriToCache(activity, uri).toString())
            }
        }
    }

    /**
     * Kind 21 opens a preview. Any other kind, which is 22 from invoke, shows a confirmation
     * dialog whose primary button runs AttachmentConfirmAction with kind 28 on this attachment.
     */
    fun handleAttachmentClick(attachment: FileAttachment) {
        when (kind) {
            21 -> {
                // A path containing the decrypted substring goes to the PDF viewer; any other path
                // is treated as an image.
                if (attachment.fileAttachment.toString().contains(ViewUtils.decryptString(6532088874339768162L))) {
                    PDFPreviewActivity.launch(activity, attachment.fileAttachment.toString())
                } else {
                    // Builds the gallery from the current selection minus the paths matching that
                    // same substring, so the image viewer can page through all images. A null
                    // selection gives an empty list.
                    @Suppress("UNCHECKED_CAST")
                    val imageItems = (activity.viewModel.selectedFiles.value as List<FileAttachment>?)
                        ?.filterNot {
                            it.fileAttachment.toString().contains(ViewUtils.decryptString(6532088857159898978L))
                        }
                        ?.map { it.fileAttachment.toString() }
                        .orEmpty()

                    // indexOf gives -1 if the tapped path is not in the gallery and the first
                    // index if it appears twice; the viewer receives that value unchanged.
                    val clickedIndex = imageItems.indexOf(attachment.fileAttachment.toString())
                    ImagePreviewActivity.launch(clickedIndex, activity, imageItems)
                }
            }
            else -> {
                // showCancelButton is true here, so the user can back out through
                // UiActionHandler.onDeleteCanceled before anything runs.
                CommonUtils.showCustomDialog(
                    context = activity,
                    title = activity.getString(R.string.confirm),
                    message = ViewUtils.decryptString(6532088792735389538L),
                    description = null,
                    showCancelButton = true,
                    primaryLabel = activity.getString(R.string.yes_sure),
                    cancelLabel = activity.getString(R.string.canceled),
                    dialogIcon = R.drawable.ic_lucide_info,
                    onPrimaryClick = AttachmentConfirmAction(28, activity, attachment),
                    onCancelClick = UiActionHandler.onDeleteCanceled
                )
            }
        }
    }

    /**
     * data is never read, so the branch depends only on kind. Kinds 5, 9 and 13 hide loading
     * before the dialog appears; the default branch, reached by kind 17, leaves loading as it is.
     */
    fun onSuccess(data: BaseResponseWithoutData) {
        when (kind) {
            5 -> {
                activity.hideLoading()
                // The primary button builds kind 4, which empties selectedFiles and starts
                // uploadDocument again.
                CommonUtils.showCustomDialog(
                    context = activity,
                    title = activity.getString(R.string.confirm),
                    message = ViewUtils.decryptString(6532091107722762082L),
                    description = null,
                    showCancelButton = false,
                    primaryLabel = activity.getString(R.string.ok_got_it),
                    cancelLabel = null,
                    dialogIcon = R.drawable.ic_lucide_file_check,
                    onPrimaryClick = UploadDocumentCallback(activity, 4),
                    onCancelClick = UiActionHandler.closeDropdown
                )
            }
            9 -> {
                activity.hideLoading()
                // The illustration's intrinsic size is read but not passed on.
                androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.svg_illustration_upload_document_success)
                    ?.intrinsicWidth
                androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.svg_illustration_upload_document_success)
                    ?.intrinsicHeight
                // This dialog has no title, and its icon is the same illustration as above. The
                // primary button runs kind 8, which re-uploads in the same way as kind 4.
                CommonUtils.showCustomDialog(
                    context = activity,
                    title = null,
                    message = ViewUtils.decryptString(6532090734060607330L),
                    description = ViewUtils.decryptString(6532090626686424930L),
                    showCancelButton = false,
                    primaryLabel = activity.getString(R.string.oke),
                    cancelLabel = null,
                    dialogIcon = R.drawable.svg_illustration_upload_document_success,
                    onPrimaryClick = UploadDocumentCallback(activity, 8),
                    onCancelClick = UiActionHandler.onUploadSuccessClosed
                )
            }
            13 -> {
                activity.hideLoading()
                // The primary button runs kind 12, which finishes the activity; dismissing the
                // dialog runs UiActionHandler.validateForm.
                CommonUtils.showCustomDialog(
                    context = activity,
                    title = null,
                    message = ViewUtils.decryptString(6532090227254466402L),
                    description = ViewUtils.decryptString(6532090106995382114L),
                    showCancelButton = false,
                    primaryLabel = activity.getString(R.string.ok_got_it),
                    cancelLabel = null,
                    dialogIcon = R.drawable.ic_lucide_file_check,
                    onPrimaryClick = UploadDocumentCallback(activity, 12),
                    onCancelClick = UiActionHandler.validateForm
                )
            }
            else -> {
                // Only this dialog uses string resources for its texts. Its primary button builds
                // kind 16, which also finishes the activity.
                CommonUtils.showCustomDialog(
                    context = activity,
                    title = activity.getString(R.string.confirm),
                    message = activity.getString(R.string.portfolio_successfully_changed),
                    description = activity.getString(R.string.you_successfully_changed_the_portfolio),
                    showCancelButton = false,
                    primaryLabel = activity.getString(R.string.ok_got_it),
                    cancelLabel = null,
                    dialogIcon = R.drawable.ic_lucide_file_check,
                    onPrimaryClick = UploadDocumentCallback(activity, 16),
                    onCancelClick = UiActionHandler.pickImage
                )
            }
        }
    }

    /**
     * e.message.toString() turns a null message into the text null. Kinds 3, 7, 11 and 15 hide
     * loading first, then show an error text, the upload-error dialog or a save-failed dialog.
     */
    fun onHttpError(e: HttpException) {
        when (kind) {
            3 -> {
                activity.hideLoading()
                activity.showError(e.message.toString())
            }
            7 -> {
                activity.hideLoading()
                activity.dialogErrorUpload()
            }
            11 -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(
                    activity,
                    UiActionHandler.hideProgress
                )
            }
            15 -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(
                    activity,
                    UiActionHandler.pickFile
                )
            }
            else -> {
                // The default branch, reached by kind 19, shows the message without hiding the
                // loading indicator.
                activity.showError(e.message.toString())
            }
        }
    }

    /**
     * Mirrors onHttpError with a plain message: kinds 2, 6, 10 and 14 hide loading before
     * reporting.
     */
    fun onError(message: String) {
        when (kind) {
            2 -> {
                activity.hideLoading()
                activity.showError(message)
            }
            6 -> {
                activity.hideLoading()
                activity.dialogErrorUpload()
            }
            10 -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(
                    activity,
                    UiActionHandler.showProgress
                )
            }
            14 -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(
                    activity,
                    UiActionHandler.submitForm
                )
            }
            else -> {
                // Kind 18 reaches this branch, which leaves loading visible.
                activity.showError(message)
            }
        }
    }

    /**
     * Kinds 0, 4 and 8 reset the selection to an empty list before requesting a fresh upload with
     * the two ids as strings. Kinds 12 and 16 close the screen.
     */
    fun onViewClick() {
        when (kind) {
            0 -> {
                activity.viewModel.selectedFiles.setValue(ArrayList())
                activity.viewModel.uploadDocument(
                    activity.g_AchievementId.toString(),
                    activity.g_FoundationId.toString()
                )
            }
            4 -> {
                activity.viewModel.selectedFiles.setValue(ArrayList())
                activity.viewModel.uploadDocument(
                    activity.g_AchievementId.toString(),
                    activity.g_FoundationId.toString()
                )
            }
            8 -> {
                activity.viewModel.selectedFiles.setValue(ArrayList())
                activity.viewModel.uploadDocument(
                    activity.g_AchievementId.toString(),
                    activity.g_FoundationId.toString()
                )
            }
            12 -> activity.finish()
            16 -> activity.finish()
            else -> {
                // Any other kind, 23 from invoke, reads the view model and both ids before
                // launching. It then starts UploadDocumentCoroutine in viewModelScope, so the work
                // is cancelled when that view model is cleared, not when the activity is.
                val model = activity.viewModel
                val achievementId = activity.g_AchievementId.toString()
                val foundationId = activity.g_FoundationId.toString()
                CoroutineLauncher.launch(
                    model.viewModelScope,
                    null,
                    UploadDocumentCoroutine(model, achievementId, foundationId, null),
                    3
                )
            }
        }
    }

    /**
     * Casts obj to the type each kind expects, so a mismatched argument throws ClassCastException.
     * From kind 4 on, kinds come in groups of four: view click, success, error message and HTTP
     * error.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> onViewClick()
            1 -> {
                val documents = obj as DetailAchievementDocumentsResponse
                activity.hideLoading()
                // Each returned document becomes a FileAttachment of path, description and id; a
                // null documents list sets selectedFiles to null.
                activity.viewModel.selectedFiles.setValue(
                    documents.documents?.map { FileAttachment(it.pathDocument, it.description, it.id) }
                )
                // updateUI runs after selectedFiles is set, so it sees the same documents the list
                // shows.
                activity.updateUI(documents)
            }
            2 -> onError(obj as String)
            3 -> onHttpError(obj as HttpException)
            4 -> onViewClick()
            5 -> onSuccess(obj as BaseResponseWithoutData)
            6 -> onError(obj as String)
            7 -> onHttpError(obj as HttpException)
            8 -> onViewClick()
            9 -> onSuccess(obj as BaseResponseWithoutData)
            10 -> onError(obj as String)
            11 -> onHttpError(obj as HttpException)
            12 -> onViewClick()
            13 -> onSuccess(obj as BaseResponseWithoutData)
            14 -> onError(obj as String)
            15 -> onHttpError(obj as HttpException)
            16 -> onViewClick()
            17 -> onSuccess(obj as BaseResponseWithoutData)
            18 -> onError(obj as String)
            19 -> onHttpError(obj as HttpException)
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val list = obj as List<FileAttachment>
                with(activity) {
                    with(binding) {
                        // An empty list shows the empty layout and hides both the document layout
                        // and the list; any other list does the reverse.
                        if (list.isNotEmpty()) {
                            emptyLayout.hide()
                            documentLayout.show()
                            documentList.show()
                        } else {
                            emptyLayout.show()
                            documentLayout.hide()
                            documentList.hide()
                        }
                        val adapter = activity.g_ListAchievementAdapter
                        // The diff is taken against the adapter's old items before they are
                        // replaced. Taken after clear and addAll, it would compare the new list
                        // with itself and report no changes.
                        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(adapter.items, list))
                        adapter.items.clear()
                        adapter.items.addAll(list)
                        // Dispatching after the items are swapped lets the adapter update only the
                        // rows that differ.
                        diffResult.dispatchUpdatesTo(adapter)
                    }
                }
            }
            21 -> handleAttachmentClick(obj as FileAttachment)
            22 -> handleAttachmentClick(obj as FileAttachment)
            23 -> onViewClick()
            // Kind 24 and any kind not listed treat obj as a Uri.
            24 -> openBrowsedFile(obj as Uri)
            else -> openBrowsedFile(obj as Uri)
        }
    }
}
