/*
 * Turns API results into updates on the notification list screen, with one handler per result type
 * fixed at construction. Type 0 fills the list or shows the empty state, types 1 and 2 show the
 * empty state, and any other type opens the detail screen for one notification.
 */
package app.notification

import android.content.Intent
import app.viewext.show
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationBaseResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationResponse
import com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationActivity
import com.dalrevo.educationalapp.android.modules.ui.notification.detail.DetailNotificationActivity

class NotificationResultHandler(
    private val activity: ListNotificationActivity,
    private val resultType: Int
) : (Any?) -> Unit {

    /**
     * The unchecked casts make the expected input type depend on resultType; a mismatch throws
     * ClassCastException.
     */
    override fun invoke(input: Any?) {
        when (resultType) {
            0 -> {
                val response = input as NotificationBaseResponse
                activity.hideLoading()
                show(activity.binding.rvNotification)
                // Null data is stored as an empty list. Only a non-null empty list leads to
                // dataNotFound, while null falls to renderListNotification with no items.
                val items = response.data ?: emptyList()
                activity.viewModel.notifications = items
                if (response.data?.isEmpty() == true) {
                    activity.dataNotFound()
                } else {
                    activity.renderListNotification(items)
                }
            }

            1 -> {
                activity.hideLoading()
                activity.dataNotFound()
            }

            2 -> {
                input as HttpException
                activity.hideLoading()
                activity.dataNotFound()
            }

            else -> {
                val response = input as NotificationResponse
                val intent = Intent(activity, DetailNotificationActivity::class.java).apply {
                    putExtra(DetailNotificationActivity.NOTIFICATION, response)
                }
                activity.startActivity(intent)
            }
        }
    }
}
