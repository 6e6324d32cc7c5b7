/*
 * Handles request results and picked files for the edit-education activity, one instance per
 * outcome chosen by kind. invoke casts its argument to the type that outcome delivers. It then
 * shows a success dialog, fills the level dropdown, reports an error, copies a picked file or
 * finishes the activity. A mismatched argument type throws ClassCastException.
 */
package selvevo

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.setItems
import android.net.Uri
import android.view.View
import app.ui2.DownloadHelper
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.UpdateEducationAfterGraduateResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.LevelAcademicResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity
import profile.student.NoOpViewLambda
import profile.student.noOpView20
import profile.student.noOpView21
import profile.student.noOpView22
import profile.student.noOpView23

// kind selects the callback: 0-2 and 3-5 handle update responses, 6-8 the level list, 9-10 picked files, others close the screen.
class EducationResultCallback(private val activity: EditStudentEducationAfterGraduateActivity, private val kind: Int) : (Any?) -> Any {
    /**
     * Kinds 2 and 5 show a save-failed dialog, each with its own no-op lambda; any other kind,
     * such as 8, shows the exception message.
     */
    private fun onHttpError(e: HttpException) {
        val y = CommonUtils.nullPool
        val no = NoOpViewLambda.noOpView21
        val nu = NoOpViewLambda.noOpView23
        when (kind) {

            2 -> { activity.hideLoading()
            y.showSaveFailedDialog(activity, no) }

            5 -> { activity.hideLoading()
            y.showSaveFailedDialog(activity, nu) }

            else -> { activity.hideLoading()
            // A null message is shown as the text null.
            activity.showError(e.message.toString()) }
        }
    }
    /**
     * Kinds 1 and 4 show a save-failed dialog, while kind 7 only hides loading and shows no
     * message.
     */
    private fun onMessageError(s: String) {
        val y = CommonUtils.nullPool
        val nr = NoOpViewLambda.noOpView20
        val ns = NoOpViewLambda.noOpView22
        when (kind) {

            1 -> { activity.hideLoading()
            y.showSaveFailedDialog(activity, nr) }

            4 -> { activity.hideLoading()
            y.showSaveFailedDialog(activity, ns) }

            else -> activity.hideLoading()
        }
    }
    private fun onFilePicked(filePath: Uri) {
        when (kind) {
            // The Uri's content is copied into the cache, and the copy's path is passed to
            // handleBrowseFile as text.
            10 -> activity.handleBrowseFile(DownloadHelper.copyUriToCache(activity, filePath).toString())
            else -> activity.handleBrowseFile(DownloadHelper.copyUriToCache(activity, filePath).toString())
        }
    }
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> { val resp = p1 as UpdateEducationAfterGraduateResponse
        activity.hideLoading()
        activity.showDialogUpdateSuccess() }
        3 -> {  activity.hideLoading()
        activity.showDialogUpdateSuccess() }
        else -> when (kind) {
        1 -> onMessageError(p1 as String)
        2, 5 -> onHttpError(p1 as HttpException)
        4 -> onMessageError(p1 as String)
        6 -> { val data = p1 as List<LevelAcademicResponse>
        activity.hideLoading()
        // Level names fill the dropdown in the order received, and a null name appears as null.
        activity.binding.layoutLevel.dropdownLevel.setItems(data.map { item -> item.name.toString() }) }
        7 -> onMessageError(p1 as String)
        8 -> onHttpError(p1 as HttpException)
        9 -> onFilePicked(p1 as Uri)
        10 -> onFilePicked(p1 as Uri)
        else -> { val v = p1 as View
        activity.finish() }
    }
    }
}
