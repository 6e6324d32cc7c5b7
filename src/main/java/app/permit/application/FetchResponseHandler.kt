/*
 * Adapts one response for the form activity: handleResponse gets callback kinds 4, 5 and 6, which
 * fill the student labels, show a message or show an HTTP error message, plus
 * DefaultInitializer.LOADING.
 */
package app.permit.application

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity
import initializer.DefaultInitializer
import app.remote.state.ApiResponseOf as ApiResponse

class FetchResponseHandler(
    val activity: FormGarveToActivity
) : suspend (ApiResponse<*>) -> Unit {

    override suspend fun invoke(p1: ApiResponse<*>) {
        activity.handleResponse(
            p1,
            PermitCallback(activity, 4),
            PermitCallback(activity, 5),
            PermitCallback(activity, 6),
            DefaultInitializer.LOADING
        )
    }
}
