/*
 * Hands one notification API response to the activity's handleResponse, wiring a callback object
 * to each state. Success, error and HTTP error use result indices 0, 1 and 2, and loading uses the
 * index 1 branch, which shows loading.
 */
package notification

import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationResponse
import com.dalrevo.educationalapp.android.modules.ui.notification.detail.DetailNotificationActivity
import app.remote.state.ApiResponseOf as ApiResponse

internal class DetailNotificationLoadCoroutine(
    private val activity: DetailNotificationActivity
) {
    suspend operator fun invoke(it: ApiResponse<NotificationResponse?>) {
        // Each callback gets its own instance because the index stored at construction chooses the
        // branch it runs; index 0 here would read the parcelable instead of showing loading.
        activity.handleResponse(
            it,
            onSuccess = DetailNotificationResultLambda(
                activity,
                0
            ),
            onError = DetailNotificationResultLambda(
                activity,
                1
            ),
            onHttpError = DetailNotificationResultLambda(
                activity,
                2
            ),
            onLoading = DetailNotificationArgsLambda(
                activity,
                1
            )
        )
    }
}
