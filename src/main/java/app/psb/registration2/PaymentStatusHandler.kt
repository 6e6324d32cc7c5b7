/*
 * Passes each API response to the activity's handleResponse with result handlers for codes 16, 17
 * and 18 and a loading handler for 4. New handler objects are built on every invocation, and none
 * of these codes is shared with the other handlers.
 */
package app.psb.registration2

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity

class PaymentStatusHandler(
    private val activity: ListStudentRegistrationActivity
) : suspend (ApiResponse<Any?>) -> Unit {

    override suspend fun invoke(response: ApiResponse<Any?>) {
        activity.handleResponse(
            response,
            RegistrationResultHandler(activity, 16),
            RegistrationResultHandler(activity, 17),
            RegistrationResultHandler(activity, 18),
            RegistrationLoadingHandler(activity, 4)
        )
    }
}
