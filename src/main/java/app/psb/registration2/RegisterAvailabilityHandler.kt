/*
 * Sends each API response to the activity's handleResponse with three RegistrationResultHandler
 * objects for codes 4, 5 and 6 and a RegistrationLoadingHandler for 1. All four are rebuilt per
 * call, and no other handler uses these codes.
 */
package app.psb.registration2

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity

class RegisterAvailabilityHandler(
    private val activity: ListStudentRegistrationActivity
) : suspend (ApiResponse<Any?>) -> Unit {

    override suspend fun invoke(response: ApiResponse<Any?>) {
        activity.handleResponse(
            response,
            RegistrationResultHandler(activity, 4),
            RegistrationResultHandler(activity, 5),
            RegistrationResultHandler(activity, 6),
            RegistrationLoadingHandler(activity, 1)
        )
    }
}
