/*
 * Forwards each API response to the activity's handleResponse with result handlers for codes 19,
 * 20 and 21 and a loading handler for 5. All four are created anew on each call, and these codes
 * appear in no other handler.
 */
package app.psb.registration2

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity

class RegistrationStatusHandler(
    private val activity: ListStudentRegistrationActivity
) : suspend (ApiResponse<Any?>) -> Unit {

    override suspend fun invoke(response: ApiResponse<Any?>) {
        activity.handleResponse(
            response,
            RegistrationResultHandler(activity, 19),
            RegistrationResultHandler(activity, 20),
            RegistrationResultHandler(activity, 21),
            RegistrationLoadingHandler(activity, 5)
        )
    }
}
