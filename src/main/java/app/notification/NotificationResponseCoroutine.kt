/*
 * Forwards an API response to the notification list screen with handlers for result types 0, 1 and
 * 2 and a task built with 9.
 */
package app.notification

import app.action.TaskLambda
import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationActivity

fun handleNotificationResponse(input: ApiResponse, activity: ListNotificationActivity) {
    activity.handleResponse(
        input,
        NotificationResultHandler(activity, 0),
        NotificationResultHandler(activity, 1),
        NotificationResultHandler(activity, 2),
        TaskLambda(activity, 9)
    )
}
