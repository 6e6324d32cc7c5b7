/*
 * Zero-argument callback for the notification detail screen whose behaviour is picked by index.
 * DetailNotificationLoadCoroutine passes index 1 as its loading callback.
 */
package notification

import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationResponse
import com.dalrevo.educationalapp.android.modules.ui.notification.detail.DetailNotificationActivity
import app.functional.ZeroArgFunction
import app.viewutil.ViewUtils

internal class DetailNotificationArgsLambda(
    private val activity: DetailNotificationActivity,
    val index: Int
) : ZeroArgFunction {

    /**
     * Index 0 reads the NotificationResponse parcelable stored under the NOTIFICATION key; any
     * other index shows the loading state and returns that call's result.
     */
    override fun invoke(): Any? = when (index) {
        0 -> activity.getParcelable(DetailNotificationActivity.NOTIFICATION, NotificationResponse::class.java)
        else -> activity.showLoading()
    }
}
