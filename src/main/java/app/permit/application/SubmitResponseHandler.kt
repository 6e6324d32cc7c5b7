/*
 * Passes a response to handleResponse with callback kinds 1, 2 and 3 and lookup kind 3: kind 1
 * opens the SUBMIT_DIALOG dialog, kinds 2 and 3 the failure dialog, and the lookup calls
 * showLoading.
 */
package app.permit.application

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity
import app.remote.state.ApiResponseOf as ApiResponse

class SubmitResponseHandler(
    val activity: FormGarveToActivity
) : suspend (ApiResponse<*>) -> Unit {

    override suspend fun invoke(p1: ApiResponse<*>) {
        activity.handleResponse(
            p1,
            PermitCallback(activity, 1),
            PermitCallback(activity, 2),
            PermitCallback(activity, 3),
            PermitArgumentLookup(activity, 3)
        )
    }
}
