/*
 * Hands one API result to the detail activity's handleResponse, with handler kinds 0, 1 and 2 for
 * the response, message and exception cases and supplier kind 0, which shows the spinner.
 */
package app.ui.studentdetail

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.DetailProfileStudentDataActivity
import app.remote.state.ApiResponseOf as ApiResponse

class ProfileStudentResponseCollector(
    private val activity: DetailProfileStudentDataActivity,
) {
    suspend operator fun invoke(result: ApiResponse<*>) {
        activity.handleResponse(
            result,
            ProfileStudentDataHandler(activity, 0),
            ProfileStudentDataHandler(activity, 1),
            ProfileStudentDataHandler(activity, 2),
            ProfileStudentSupplier(activity, 0),
        )
    }
}
