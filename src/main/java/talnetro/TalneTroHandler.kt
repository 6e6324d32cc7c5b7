/*
 * Callbacks for the detail screen, chosen by case index: 0 closes the activity on success, 1 hides
 * loading on a message, and 2 hides loading and shows the error text, closing the screen once that
 * is dismissed. Any other index treats its input as a clicked View and starts an order request.
 */
package talnetro

import android.view.View
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.detailSSP.DetailTalneTroActivity
import androidx.lifecycle.viewModelScope
import util.functional.CoroutineLauncher

internal class TalneTroHandler(
    private val activity: DetailTalneTroActivity,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.hideLoading()
            }
            2 -> {
                val ex = input as HttpException
                activity.hideLoading()
                // The exception message may be null; toString then yields the text "null" rather
                // than failing.
                activity.showError(ex.message.toString()) {
                    activity.finish()
                }
            }
            else -> {
                val view = input as View
                val model = activity.viewModel
                // Read at click time, so the order id comes from whatever sspData the activity
                // holds then.
                val orderId = activity.sspData?.orderId.toString()
                // Launches the request for this order in the view model's coroutine scope
                CoroutineLauncher.launch(model.viewModelScope, null, TalneTroOrderCoroutine(model, orderId, null), 3)
            }
        }
        return kotlin.Unit
    }
}
