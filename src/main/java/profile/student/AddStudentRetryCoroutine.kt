/*
 * Same wiring as AddStudentResponseCoroutine, but with result indices 4, 5 and 6 so that success
 * shows the added dialog and errors show the save-failed dialog. The loading index 1 has no effect
 * because AddStudentLoadingLambda ignores it.
 */
package profile.student

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentActivity
import app.remote.state.ApiResponseOf as ApiResponse

internal class AddStudentRetryCoroutine(
    private val activity: ProfileAddStudentActivity,
) {
    suspend operator fun invoke(it: ApiResponse<ProfileStudentResponse?>) {
        activity.handleResponse(
            response = it,
            onSuccess = AddStudentResponseLambda(
                activity,
                4
            ),
            onError = AddStudentResponseLambda(
                activity,
                5
            ),
            onDefault = AddStudentResponseLambda(
                activity,
                6
            ),
            onLoading = AddStudentLoadingLambda(
                activity,
                1
            )
        )
    }
}
