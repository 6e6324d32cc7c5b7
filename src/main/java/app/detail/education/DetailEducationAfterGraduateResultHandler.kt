/*
 * Ends a request on the after-graduate detail screen. It first hides the loading view, then either
 * fills the screen from an EducationAfterGraduateResponse or shows the not-found state. Id 1 and
 * every other non-zero id lead to the same not-found path, so a network error looks the same to
 * the user as an API error.
 */
package app.detail.education

import extensions.hide
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationAfterGraduateResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate.DetailEducationAfterGraduateActivity

// callId 0 handles success, 1 an error message, any other id a network error
class DetailEducationAfterGraduateResultHandler
    (val activity: DetailEducationAfterGraduateActivity, val callId: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val unmatchedBinding = activity
        when (this.callId) {
            0 -> {
                // This cast throws ClassCastException if the success payload is of any other type.
                val response = p1 as EducationAfterGraduateResponse
                // Loading is hidden before updateUI, so the spinner is gone even if the update
                // fails.
                unmatchedBinding.binding.loadingView.hide()
                unmatchedBinding.updateUI(response)
            }
            1 -> {
                unmatchedBinding.binding.loadingView.hide()
                unmatchedBinding.dataNotFound()
            }
            else -> {
                unmatchedBinding.binding.loadingView.hide()
                unmatchedBinding.dataNotFound()
            }
        }
    }
}
