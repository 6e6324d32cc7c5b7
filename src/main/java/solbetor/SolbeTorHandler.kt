/*
 * Response handlers for the student detail screen, picked by case index: 0 takes the loaded
 * ProfileStudentResponse, while 1 (a message) and any other index (an HttpException) only hide the
 * loading indicator. Every branch returns Unit.
 */
package solbetor

import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.solbeTor.DetailSolbeTorDataActivity
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse

internal class SolbeTorHandler(
    private val activity: DetailSolbeTorDataActivity,
    private val caseIndex: Int
) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Loading is hidden first, then the student is stored on the activity before the
                // UI is drawn from it.
                val student = input as ProfileStudentResponse
                activity.hideLoading()
                activity.mCurrentStudentData = student
                activity.updateUI(student)
            }
            1 -> {
                val message = input as String
                activity.hideLoading()
            }
            else -> {
                val error = input as HttpException
                activity.hideLoading()
            }
        }
        return kotlin.Unit
    }
}
