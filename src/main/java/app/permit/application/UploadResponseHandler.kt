/*
 * Passes a response to handleResponse with callback kinds 8, 9 and 10 and lookup kind 4: kind 8
 * opens the UPLOAD_DIALOG dialog, kinds 9 and 10 the failure dialog, and the lookup calls
 * showLoading.
 */
package app.permit.application

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity
import app.remote.state.ApiResponseOf as ApiResponse

class UploadResponseHandler(
    val activity: FormGarveToActivity
) : suspend (ApiResponse<*>) -> Unit {

    override suspend fun invoke(p1: ApiResponse<*>) {
        activity.handleResponse(
            p1,
            PermitCallback(activity, 8),
            PermitCallback(activity, 9),
            PermitCallback(activity, 10),
            PermitArgumentLookup(activity, 4)
        )
    }
}
