/*
 * Passes an API response to the activity's handleResponse with result handlers 1, 2 and 3 for the
 * loaded list, an error message and an HTTP failure, plus the factory's loading-state branch.
 */
package profilestudent

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.ProfileStudentDataActivity
import app.remote.state.ApiResponse

class ProfileStudentLoadCoroutine(
    private val activity: ProfileStudentDataActivity
): suspend (ApiResponse) -> Unit  {
    override suspend fun invoke(p1: ApiResponse) {
        activity.handleResponse(
            p1,
            ProfileStudentResultHandler(activity, 1),
            ProfileStudentResultHandler(activity, 2),
            ProfileStudentResultHandler(activity, 3),
            { ProfileStudentAdapterFactory(activity, 1)() }
        )
    }
}
