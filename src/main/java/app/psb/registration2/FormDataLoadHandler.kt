/*
 * Hands each finished API response to the activity's handleResponse, together with three
 * RegistrationResultHandler instances for codes 13, 14 and 15.
 */
package app.psb.registration2

import app.common.DefaultInitializer
import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity

class FormDataLoadHandler(
    private val activity: ListStudentRegistrationActivity
) : suspend (ApiResponse<Any?>) -> Unit {

    override suspend fun invoke(response: ApiResponse<Any?>) {
        activity.handleResponse(
            response,
            RegistrationResultHandler(activity, 13),
            RegistrationResultHandler(activity, 14),
            RegistrationResultHandler(activity, 15),
            DefaultInitializer.LOADING_CALLBACK
        )
    }
}
