/*
 * Adapts the after-graduate detail screen to a suspend collector of ApiResponse values. Each value
 * goes to the activity's handleResponse.
 */
package app.detail.education

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate.DetailEducationAfterGraduateActivity
import app.remote.state.ApiResponse

class DetailEducationAfterGraduateCollector(val activity: DetailEducationAfterGraduateActivity) :
    suspend (ApiResponse) -> Unit {

    override suspend fun invoke(value: ApiResponse) {
        // New handlers are built on every call. Ids 0, 1 and 2 pick the success, error and
        // network-error branches; the lambda's id 0 shows the loading view.
        activity.handleResponse(value,
            handleSuccess = DetailEducationAfterGraduateResultHandler(activity, 0),
            handleError = DetailEducationAfterGraduateResultHandler(activity, 1),
            handleNetworkError = DetailEducationAfterGraduateResultHandler(activity, 2),
            onLoading = DetailEducationAfterGraduateLambda(activity, 0))

    }
}
