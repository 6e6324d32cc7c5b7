/*
 * Routes parent-document request results and a few UI events to
 * EditProfileParentOtherDocumentActivity, with an integer kind fixed at construction choosing the
 * action. invoke casts its one argument to the type the chosen handler needs, so a mismatched
 * argument throws ClassCastException. The three response coroutines use kinds 0–8 as success,
 * message and HttpException handlers, and each of those handlers hides the loading state first.
 */
package app.parentdocument.edit

import android.net.Uri
import android.view.View
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.AddParentDocumentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.ParentDocumentDataResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity
import app.editdocument.NoOpViewLambda
import app.ui2.DownloadHelper
import util.functional.CoroutineLauncher
import app.util.CommonUtils
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Callback handler for document-related responses and user interactions.
 */
class DocumentCallbackHandler(
    val activity: EditProfileParentOtherDocumentActivity,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kinds 9 and 10 expect a picked file Uri; any kind outside 0–10, such as 11, is treated as a
     * click whose argument must be a View.
     */
    override fun invoke(arg: Any?): Any = Unit.also {
        when (kind) {
            0 -> handleDocumentListResult(arg as AddParentDocumentResponse)
            1, 4, 7 -> handleStringMessage(arg as String)
            2, 5, 8 -> handleHttpException(arg as HttpException)
            3 -> handleDocumentDataResult(arg as ParentDocumentDataResponse)
            6 -> onUpdateSuccess(arg)
            9, 10 -> onFileBrowsed(arg as Uri)
            else -> onAddClicked(arg)
        }
    }

    private fun handleDocumentListResult(result: AddParentDocumentResponse) {
        activity.hideLoading()
        activity.showDialogUpdateSuccess()
    }

    /**
     * Kinds 1 and 7 show the save-failed dialog and ignore msg; only kind 4 shows msg itself.
     */
    fun handleStringMessage(msg: String) {
        when (kind) {
            1 -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity, NoOpViewLambda.NO_OP_5)
            }
            4 -> {
                activity.hideLoading()
                activity.showError(msg)
            }
            else -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity, NoOpViewLambda.NO_OP_6)
            }
        }
    }

    /**
     * Same split as handleStringMessage: kind 5 shows the exception's message, while kinds 2 and 8
     * show the save-failed dialog.
     */
    fun handleHttpException(ex: HttpException) {
        when (kind) {
            2 -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity, NoOpViewLambda.NO_OP_7)
            }
            5 -> {
                activity.hideLoading()
                activity.showError(ex.message.toString())
            }
            else -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity, NoOpViewLambda.NO_OP_8)
            }
        }
    }

    /**
     * A null documentOthers list is passed on as an empty list, and the adapter is then set on
     * rvOtherDocument so the list view uses it.
     */
    private fun handleDocumentDataResult(data: ParentDocumentDataResponse) {
        activity.hideLoading()
        val documents = activity.editOtherDocumentAdapter
        val items = data.documentOthers
        documents.updateItems(items.orEmpty())
        activity.binding.rvOtherDocument.adapter = activity.editOtherDocumentAdapter
    }

    private fun onUpdateSuccess(result: Any?) {
        activity.hideLoading()
        activity.showDialogUpdateSuccess()
    }

    /**
     * Runs DocumentActionSuspendLambda in viewModelScope, so it is cancelled when the view model
     * is cleared; the activity's parentId is passed as a string.
     */
    private fun onAddClicked(view: Any?) {
        val v = view as View
        val model = activity.viewModel
        val parentId = activity.parentId.toString()
        CoroutineLauncher.launch(model.viewModelScope, null, DocumentActionSuspendLambda(parentId, model, null), 3)
    }

    /**
     * Both kinds copy the chosen Uri into the cache through DownloadHelper and give
     * handleBrowseFile the string form of the copy.
     */
    fun onFileBrowsed(uri: Uri) {
        when (kind) {
            9 -> activity.handleBrowseFile(DownloadHelper.copyUriToCache(activity, uri).toString())
            else -> activity.handleBrowseFile(DownloadHelper.copyUriToCache(activity, uri).toString())
        }
    }
}
