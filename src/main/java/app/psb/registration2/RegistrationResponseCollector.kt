/*
 * Passes each registration API response to the activity's handleResponse with result handlers 1, 2
 * and 3 and loading handler 0. Handler 1 renders the list, and handlers 2 and 3 clear it for a
 * message or an HTTP error.
 */
package app.psb.registration2

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity

internal class RegistrationResponseCollector(
    private val activity: ListStudentRegistrationActivity,
) {
    suspend operator fun invoke(response: ApiResponse<*>) {
        activity.handleResponse(
            response,
            RegistrationResultHandler(activity, 1),
            RegistrationResultHandler(activity, 2),
            RegistrationResultHandler(activity, 3),
            RegistrationLoadingHandler(activity, 0),
        )
    }
}
