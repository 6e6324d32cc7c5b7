/*
 * Suspend handler that forwards each ApiResponse state of the student profile request to
 * handleResponse, with handler indexes 0 to 2 and the index 0 lambda that shows loading.
 */
package solbetor

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.solbeTor.DetailSolbeTorDataActivity

internal class SolbeTorLoadCoroutine(
    private val activity: DetailSolbeTorDataActivity
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(state: ApiResponse) {
        // Success, message and error handlers, then the loading callback
        activity.handleResponse(
            state,
            SolbeTorHandler(activity, 0),
            SolbeTorHandler(activity, 1),
            SolbeTorHandler(activity, 2),
            SolbeTorLambda(activity, 0)
        )
    }
}
