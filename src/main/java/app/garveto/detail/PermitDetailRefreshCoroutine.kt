package app.garveto.detail

import app.handlers.PermitStateType
import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail.DetailGarveToActivity

class PermitDetailRefreshCoroutine(
    val result: ApiResponse,
    val activity: DetailGarveToActivity
) {
    /**
     * Unlike the load path, error and failure go to shared PermitStateType handlers, and loading
     * veils the placeholder instead of showing the spinner.
     */
    fun run() {
        activity.handleResponse(
            result,
            onSuccess = PermitDetailResultHandler(activity, 4),
            onError = PermitStateType.ERROR_HANDLER,
            onHttpError = PermitStateType.FAILURE_HANDLER,
            onLoading = PermitDetailLambda(activity, 2)
        )
    }
}
