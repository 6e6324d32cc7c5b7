/*
 * Implements the callbacks of the student previous-education edit screen as one function type,
 * with caseId choosing the behaviour. Cases 0–2 handle the update result, 3–5 the academic level
 * list, 6 and 7 a picked file Uri, and any other id a clicked View that closes the activity. Each
 * case casts its argument to the type it expects, so a mismatched argument throws
 * ClassCastException. onUri, onError and onMessage branch on caseId again to choose the reaction.
 */
package app.ui.actions

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.setItems
import android.net.Uri
import android.view.View
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.LevelAcademicResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationActivity
import app.util.CommonUtils
import app.studentfeedback.StudentProfileFeedback
import app.studentfeedback.showFeedback
import app.ui2.DownloadHelper

/**
 * Callbacks of [EditProfileStudentPreviousEducationActivity]: response handling, level list,
 * picked files and the back button, selected by [caseId].
 */
class PreviousEducationCallback(
    private val activity: EditProfileStudentPreviousEducationActivity,
    private val caseId: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> { activity.hideLoading(); activity.showDialogUpdateSuccess() }
            1 -> onMessage(p1 as String)
            2 -> onError(p1 as HttpException)
            // Only level names are kept, converted with toString, and the resulting list is passed
            // to setItems.
            3 -> { activity.hideLoading(); activity.binding.levelAcademicDropdown.setItems((p1 as List<LevelAcademicResponse>).map { it.name.toString() }) }
            4 -> onMessage(p1 as String)
            5 -> onError(p1 as HttpException)
            6, 7 -> onUri(p1 as Uri)
            else -> { val v = p1 as View; activity.finish() }
        }
    }

    /**
     * Both Uri cases copy the content into the cache through DownloadHelper and pass the resulting
     * path, as a string, to handleBrowseFile.
     */
    private fun onUri(uri: Uri) {
        when (caseId) {
            6 -> activity.handleBrowseFile(DownloadHelper.copyUriToCache(activity, uri).toString())
            else -> activity.handleBrowseFile(DownloadHelper.copyUriToCache(activity, uri).toString())
        }
    }

    /**
     * Both branches hide loading first. Case 2 then shows the generic error feedback, and case 5
     * shows the exception's message.
     */
    private fun onError(e: HttpException) {
        when (caseId) {
            2 -> { activity.hideLoading(); CommonUtils.instance.showFeedback(activity, StudentProfileFeedback.ERROR) }
            else -> { activity.hideLoading(); activity.showError(e.message.toString()) }
        }
    }

    /**
     * Case 1 hides loading and then shows the generic message feedback. Case 4 only hides loading
     * and does not display the text.
     */
    private fun onMessage(s: String) {
        when (caseId) {
            1 -> { activity.hideLoading(); CommonUtils.instance.showFeedback(activity, StudentProfileFeedback.MESSAGE) }
            4 -> activity.hideLoading()
            else -> activity.hideLoading()
        }
    }
}
