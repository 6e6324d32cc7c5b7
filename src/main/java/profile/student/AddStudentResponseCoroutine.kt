/*
 * Sends a student API response through the activity's handleResponse for the first add attempt.
 * Success, error and default map to result indices 0, 1 and 2, which lead to the
 * already-registered dialog, the inline error and the 404 handling.
 */
package profile.student

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentActivity
import app.remote.state.ApiResponseOf as ApiResponse

internal class AddStudentResponseCoroutine(
    private val activity: ProfileAddStudentActivity
) {
    suspend operator fun invoke(it: ApiResponse<ProfileStudentResponse?>) {
        activity.handleResponse(
            response = it,
            onSuccess = AddStudentResponseLambda(
                activity,
                0
            ),
            onError = AddStudentResponseLambda(
                activity,
                1
            ),
            onDefault = AddStudentResponseLambda(
                activity,
                2
            ),
            onLoading = AddStudentLoadingLambda(
                activity,
                0
            )
        )
    }
}
