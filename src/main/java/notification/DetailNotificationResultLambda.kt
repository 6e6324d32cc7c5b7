/*
 * One-argument result callback for the notification detail screen; every index hides the loading
 * state, and the argument passed in is ignored.
 */
package notification

import com.dalrevo.educationalapp.android.modules.ui.notification.detail.DetailNotificationActivity
import app.functional.OneArgFunction

internal class DetailNotificationResultLambda(
    private val activity: DetailNotificationActivity,
    val index: Int
) : OneArgFunction {

    /**
     * Indices 1 and 2 behave the same; only index 0 also touches the binding.
     */
    override fun invoke(it: Any?) {
        when (index) {
            0 ->  activity.also {
                it.hideLoading()
                // The binding is read here but its value is not used
                it.binding
            }

            1 -> activity.also {
                it.hideLoading()
            }

            else -> activity.also {
                it.hideLoading()
            }
        }
    }
}
