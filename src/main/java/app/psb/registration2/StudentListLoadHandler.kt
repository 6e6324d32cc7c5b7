/*
 * Passes each API response to the activity's handleResponse with result handlers for codes 7, 8
 * and 9 and a loading handler for 2. The handlers are rebuilt on every call, and no other handler
 * uses these codes.
 */
package app.psb.registration2

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity

class StudentListLoadHandler(
    private val activity: ListStudentRegistrationActivity
) : suspend (ApiResponse<Any?>) -> Unit {

    override suspend fun invoke(response: ApiResponse<Any?>) {
        activity.handleResponse(
            response,
            RegistrationResultHandler(activity, 7),
            RegistrationResultHandler(activity, 8),
            RegistrationResultHandler(activity, 9),
            RegistrationLoadingHandler(activity, 2)
        )
    }
}
