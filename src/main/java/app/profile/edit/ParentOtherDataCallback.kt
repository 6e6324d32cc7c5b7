/*
 * Implements every callback of the parent other-data edit screen as one function type, so a single
 * class stands in for many lambdas, with caseId choosing the behaviour. Cases 0–2 handle the
 * update result, 3–5 the church list, 6–8 the job list, 9–10 dropdown selections, and any other id
 * a clicked View. Each case casts its argument to the type it expects, so an argument of the wrong
 * type for a case throws ClassCastException. onMessage and onError branch on caseId again to pick
 * the reaction on the activity.
 */
package app.profile.edit

import android.view.View
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.jobs.JobResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.religion.ChurchResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataActivity
import app.parentfeedback.ParentProfileFeedback
import app.util.CommonUtils

/**
 * Callbacks of [EditProfileParentOtherDataActivity]: response handling, dropdown items,
 * dropdown selections and the save and back buttons, selected by [caseId].
 */
class ParentOtherDataCallback(
    private val activity: EditProfileParentOtherDataActivity,
    private val caseId: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> { activity.hideLoading(); activity.showDialogUpdateSuccess() }
            1 -> onMessage(p1 as String)
            2 -> onError(p1 as HttpException)
            // Only names are kept, converted with toString. Lists longer than five entries also
            // get resetDefaults after the items are added: with 6 churches it is called, with 5 it
            // is not.
            3 -> { val dropdown = activity.binding.churchDropdown; (p1 as List<ChurchResponse>).map { it.name.toString() }.let { dropdown.addItems(it) }; if (p1.size > 5) dropdown.resetDefaults() }
            4 -> onMessage(p1 as String)
            5 -> onError(p1 as HttpException)
            6 -> { val dropdown = activity.binding.occupationDropdown; (p1 as List<JobResponse>).map { it.name.toString() }.let { dropdown.addItems(it) }; if (p1.size > 5) dropdown.resetDefaults() }
            7 -> onMessage(p1 as String)
            8 -> onError(p1 as HttpException)
            // The argument is the selected dropdown text, and onMessage stores it as the chosen
            // church (case 9) or occupation (case 10).
            9, 10 -> onMessage(p1 as String)
            else -> {
                val v = p1 as View
                // Case 11 saves through updateParentData, and any other id not matched above
                // closes the activity.
                when (caseId) {
                    11 -> activity.updateParentData()
                    else -> activity.finish()
                }
            }
        }
    }

    /**
     * Case 2, the update failure, hides loading and shows the generic error feedback without the
     * exception text. Cases 5 and 8 show the exception's message through showError.
     */
    private fun onError(e: HttpException) {
        when (caseId) {
            2 -> { activity.hideLoading(); CommonUtils.instance.showFeedback(activity, ParentProfileFeedback.ERROR) }
            else -> activity.showError(e.message.toString())
        }
    }

    /**
     * Case 1 hides loading and shows the generic message feedback. Cases 4 and 7 show the text as
     * an error. Case 9 stores it as the selected church, and case 10, the only other caller,
     * stores it as the selected occupation.
     */
    private fun onMessage(s: String) {
        when (caseId) {
            1 -> { activity.hideLoading(); CommonUtils.instance.showFeedback(activity, ParentProfileFeedback.MESSAGE) }
            4 -> activity.showError(s)
            7 -> activity.showError(s)
            9 -> activity.selectedChurch = s
            else -> activity.selectedOccupation = s
        }
    }
}
