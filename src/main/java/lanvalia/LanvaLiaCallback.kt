/*
 * Routes the outcomes of the two edit-education response handlers to the activity, with one
 * instance per outcome chosen by caseId. invoke casts its argument to the type expected for that
 * id. Error and failure ids go through onErrorMessage or onFailure, which branch on caseId again
 * to pick either a no-op handler or a visible error.
 */
package lanvalia

import app.ui.actions.ViewNoOpAction
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia.EditProfileStudentLanvaLiaActivity
import ui.INoOpView

class LanvaLiaCallback(
    private val activity: EditProfileStudentLanvaLiaActivity,
    private val caseId: Int
): Function1<Any?, Unit> {

    /**
     * LanvaLiaLoadCoroutine passes ids 0-2 and LanvaLiaSaveCoroutine
     * passes 3-5. Any other id finishes the activity.
     */
    override fun invoke(p1: Any?) {
        when(caseId){
            0 -> {
                activity.hideLoading()
                activity.showDialogUpdateSuccess()
            }

            // Ids 1 and 4 both land in onErrorMessage, and an argument that is not a String throws
            // ClassCastException here.
            1 -> onErrorMessage(p1 as String)

            2 -> onFailure(p1 as HttpException)

            3 -> {
                val res = p1 as List<com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.LevelAcademicResponse>
                activity.hideLoading()
                // Only the name of each level becomes a dropdown entry, kept in the order the list
                // arrives.
                activity.binding.dropdown.setItems(res.map { it.name.toString() }.toMutableList())
            }

            4 -> onErrorMessage(p1 as String)

            5 -> onFailure(p1 as HttpException)

            else -> {
                activity.finish()
            }
        }
    }

    private fun onErrorMessage(message: String){
        // Id 1 hides loading without showing the message text. Id 4 is the only other caller and
        // shows it through showError.
        when(caseId){
            1 -> {
                activity.hideLoading()
                INoOpView.NoOverride.handle(activity, ViewNoOpAction.ERROR_MESSAGE)
            }

            else -> {
                activity.hideLoading()
                activity.showError(message)
            }
        }
    }

    private fun onFailure(error: HttpException){
        // Id 2 hands off to the no-op failure handler. Id 5 shows the exception message, or "null"
        // if it has none.
        when(caseId){
            2 -> {
                activity.hideLoading()
                INoOpView.NoOverride.handle(activity, ViewNoOpAction.FAILURE)
            }

            else -> {
                activity.hideLoading()
                activity.showError(error.message.toString())
            }
        }
    }
}
