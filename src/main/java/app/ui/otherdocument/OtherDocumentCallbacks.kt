/*
 * Implements the other-document screen's callbacks as one function object whose integer kind picks
 * the behaviour. SubmitOtherDocumentCoroutine passes kinds 1, 2 and 3, SaveOtherDocumentCoroutine
 * passes 4, 5 and 6, and LoadOtherDocumentsCoroutine passes 8, 9 and 10. Kinds 0 and 7 are dialog
 * OK actions that re-fetch documents, and the remaining kinds take a browsed Uri. Every result or
 * failure branch hides the loading indicator first.
 */
package app.ui.otherdocument

import android.net.Uri
import android.view.View
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.AddStudentDocumentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDocumentDataResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentActivity
import app.util.CommonUtils
import app.ui2.DownloadHelper

class OtherDocumentCallbacks(
    private val activity: EditProfileStudentOtherDocumentActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * p1 must already have the type its kind's branch casts to, or a ClassCastException is thrown.
     * Kinds 0 and 7 need a View but ignore it.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as View).let { loadDocuments() }
            1 -> (p1 as AddStudentDocumentResponse).let { showSaved() }
            2, 5, 9 -> (p1 as String).let { CommonUtils.nullPool.onMessageError(it) }
            3, 6, 10 -> (p1 as HttpException).let { CommonUtils.nullPool.onUploadFailure(it) }
            4 -> (p1 as StudentDocumentDataResponse).let {
                activity.hideLoading()
                // The adapter receives the document list before it is attached, and a null
                // documentOthers becomes an empty list, so setDocuments never gets null.
                activity.binding.recyclerView.setAdapter(
                    activity.editOtherDocumentAdapter.also { adapter ->
                        adapter.setDocuments(it.documentOthers ?: emptyList())
                    },
                )
            }
            7 -> (p1 as View).let { loadDocuments() }
            // Kind 8 ignores its payload; like showSaved, it calls hideLoading.
            8 -> showUpdated()
            // Kind 11 and any unlisted kind treat the payload as a picked Uri.
            11 -> (p1 as Uri).let { handleBrowsedFile(it) }
            else -> (p1 as Uri).let { handleBrowsedFile(it) }
        }
    }

    /**
     * showSaved and showUpdated differ only in the OK action, kind 0 here and 7 in showUpdated.
     * Both of those actions fetch the documents again for activity.studentId.
     */
    private fun showSaved() = CommonUtils.nullPool.run {
        activity.hideLoading()
        showCustomDialog(
            activity = activity,
            header = null,
            title = activity.getString(R.string.data_successfully_changed),
            message = activity.getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
            isCancelable = true,
            positiveButtonText = activity.getString(R.string.oke),
            negativeButtonText = null,
            icon = R.drawable.ic_lucide_file_check,
            positiveAction = OtherDocumentCallbacks(activity, 0),
            negativeAction = {},
        )
    }

    private fun showUpdated() = CommonUtils.nullPool.run {
        activity.hideLoading()
        showCustomDialog(
            activity = activity,
            header = null,
            title = activity.getString(R.string.data_successfully_changed),
            message = activity.getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
            isCancelable = true,
            positiveButtonText = activity.getString(R.string.oke),
            negativeButtonText = null,
            icon = R.drawable.ic_lucide_file_check,
            positiveAction = OtherDocumentCallbacks(activity, 7),
            negativeAction = {},
        )
    }

    private fun loadDocuments() = when (kind) {
        0 -> activity.viewModel
            .fetchStudentDocuments(activity.studentId.toString())
        else -> activity.viewModel
            .fetchStudentDocuments(activity.studentId.toString())
    }

    /**
     * Passes the uri through DownloadHelper.copyUriToCache and hands the activity the string form
     * of whatever that returns.
     */
    private fun handleBrowsedFile(uri: Uri) = when (kind) {
        else -> activity.handleBrowseFile(
            DownloadHelper.copyUriToCache(activity, uri).toString(),
        )
    }

    /**
     * Only kind 5 shows the message text itself; kinds 2 and 9 show a save-failed dialog with an
     * empty action. Example: kind 5 with message m calls hideLoading, then showError(m).
     */
    private fun Any.onMessageError(message: String) = when (kind) {
        2 -> activity.hideLoading().let {
            CommonUtils.nullPool.showSaveFailedDialog(activity) {}
        }
        5 -> activity.hideLoading().let {
            activity.showError(message)
        }
        else -> activity.hideLoading().let {
            CommonUtils.nullPool.showSaveFailedDialog(activity) {}
        }
    }

    /**
     * Mirrors onMessageError for an HttpException. Kind 6 shows exception.message, which becomes
     * the text "null" when there is no message, while kinds 3 and 10 show the save-failed dialog.
     */
    private fun Any.onUploadFailure(exception: HttpException) = when (kind) {
        3 -> activity.hideLoading().let {
            CommonUtils.nullPool.showSaveFailedDialog(activity) {}
        }
        6 -> activity.hideLoading().let {
            activity.showError(exception.message.toString())
        }
        else -> activity.hideLoading().let {
            CommonUtils.nullPool.showSaveFailedDialog(activity) {}
        }
    }
}
