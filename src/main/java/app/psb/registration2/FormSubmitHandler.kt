/*
 * Passes each API response to the activity's handleResponse with result handlers built for codes
 * 10, 11 and 12 and a loading handler built with 3. A fresh set of handlers is created on every
 * call, and no other handler here uses these codes.
 */
package app.psb.registration2

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity

class FormSubmitHandler(
    private val activity: ListStudentRegistrationActivity
) : suspend (ApiResponse<Any?>) -> Unit {

    override suspend fun invoke(response: ApiResponse<Any?>) {
        activity.handleResponse(
            response,
            RegistrationResultHandler(activity, 10),
            RegistrationResultHandler(activity, 11),
            RegistrationResultHandler(activity, 12),
            RegistrationLoadingHandler(activity, 3)
        )
    }
}
