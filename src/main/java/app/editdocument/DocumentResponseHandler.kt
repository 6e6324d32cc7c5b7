/*
 * Provides the one-argument callbacks for the parent document edit screen. Indexes 0 to 2 serve
 * the document list fetch (data, error message, HTTP error), 3 to 5 the document submit, and 6 to
 * 8 the document update. Indexes 9 and 10 take a picked file Uri, and any other index takes a
 * click that launches an update request. Each branch casts p0 to the type its index expects, so a
 * mismatched argument throws ClassCastException. Error branches delegate to handleErrorMessage or
 * handleHttpError, which switch on the same index and always hide the loading indicator first.
 */
package app.editdocument

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui2.DownloadHelper.copyUriToCache
import app.garveto.list.ListPermitErrorHandler
import app.viewutil.ViewUtils.decryptString
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.ParentDocumentDataResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentActivity
import kotlinx.coroutines.launch
import util.functional.CoroutineLauncher

// Several screen callbacks in one class; [index] selects which one runs.
import app.viewutil.ViewUtils
class DocumentResponseHandler(
    val activity: EditProfileParentDocumentActivity,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {

        when (index) {
            0 -> {
                val response = p0 as ParentDocumentDataResponse
                val act = activity
                act.hideLoading()
                // A null document list becomes an empty list, so the adapter always receives a
                // non-null list.
                act.documentAdapter.updateItems(
                    response.document ?: emptyList()
                )
                return Unit
            }



            1 -> {
                handleErrorMessage(p0 as String)
                return Unit
            }

            2 -> {
                handleHttpError(p0 as HttpException)
                return Unit
            }

            3 -> {
                activity.hideLoading()
                activity.showDialogUpdateDataSuccess()
                return Unit
            }

            4 -> {
                handleErrorMessage(p0 as String)
                return Unit
            }

            5 -> {
                handleHttpError(p0 as HttpException)
                return Unit
            }
            6 -> {
                val act = activity
                act.hideLoading()
                // currentPosition must be a valid adapter index holding a MainDocumentItem, or the
                // lookup or cast throws; this local index shadows the class field.
                val index = act.currentPosition

                ((act.documentAdapter.items[index]) as MainDocumentItem).documentName = decryptString(6531815044404844386L)
                // Only the changed row is redrawn, not the whole list.
                act.documentAdapter.notifyItemChanged(index)
                act.showDialogUpdateDataSuccess()
                return Unit
            }
            7 -> {
                handleErrorMessage( p0 as String)
                return Unit
            }

            8 -> {
                handleHttpError(p0 as HttpException)
                return Unit
            }
            9 -> {
                handleBrowseResult(p0 as Uri)
                return Unit
            }

            10 -> {
                handleBrowseResult(p0 as Uri)
                return Unit
            }
            else -> {
                // The clicked View is not used; the request runs in the view model's scope rather
                // than in this handler.
                val it = p0 as View
                val model = activity.viewModel
                CoroutineLauncher.launch(model.viewModelScope, null, EditDocumentUpdateCoroutine(activity.parentId.toString(), model, null), 3)
                return Unit
            }
        }
    }

    /**
     * Copies the picked content Uri into the app cache and hands the cached path to
     * handleBrowseFile; any index other than 9 also logs a cached path first.
     */
    fun handleBrowseResult(p0 : Uri) {
        when (index) {
            9 -> {
                activity.handleBrowseFile(copyUriToCache(activity, p0).toString())
            }
            else -> {
                val savedPath = copyUriToCache(activity, p0).toString()
                Log.d(
                    decryptString(6531814460289292130L),
                    savedPath
                )
                activity.handleBrowseFile(copyUriToCache(activity, p0).toString())
            }
        }

    }

    /**
     * Index 1 (list fetch) shows the server's message, while 4, 7 and any other index show a
     * generic save-failed dialog whose callback does nothing.
     */
    fun handleErrorMessage(message: String) {
        when (index) {
            1 -> {
                activity.hideLoading()
                activity.showError(message)
            }
            4 -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity, NoOpViewLambda.NO_OP_2)
            }
            7 -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity, NoOpViewLambda.NO_OP_0)
            }
            else -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity, NoOpViewLambda.NO_OP_0)
            }
        }
    }

    /**
     * The exception itself is ignored. For the list fetch (index 2) an HTTP error only hides the
     * loading indicator, while submit and update errors also show the save-failed dialog.
     */
    fun handleHttpError(e: HttpException) {
        when (index) {
            2 -> {
                activity.hideLoading()
            }
            5 -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity, NoOpViewLambda.NO_OP_3)
            }

            8 -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity, NoOpViewLambda.NO_OP_1)
            }
            else -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity, NoOpViewLambda.NO_OP_1)
            }
        }
    }
}
