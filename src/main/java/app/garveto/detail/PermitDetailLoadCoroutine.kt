/*
 * Runs handleResponse for the initial load of DetailGarveToActivity. Success, error and HTTP error
 * go to PermitDetailResultHandler indexes 1, 2 and 3, and loading goes to PermitDetailLambda index
 * 1, which shows the spinner.
 */
package app.garveto.detail

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail.DetailGarveToActivity

class PermitDetailLoadCoroutine(
    val result: ApiResponse,
    val activity: DetailGarveToActivity
) {
    fun run() {
        activity.handleResponse(
            result,
            onSuccess = PermitDetailResultHandler(activity, 1),
            onError = PermitDetailResultHandler(activity, 2),
            onHttpError = PermitDetailResultHandler(activity, 3),
            onLoading = PermitDetailLambda(activity, 1)
        )
    }
}
