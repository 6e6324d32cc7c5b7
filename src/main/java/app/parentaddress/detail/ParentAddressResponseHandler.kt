/*
 * Reacts to each outcome of the address request on the address-detail screen. The index fixed at
 * construction chooses the branch, so one class serves as the success, error and exception
 * callback, and every branch hides the loading indicator.
 */
package app.parentaddress.detail

import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.address.ParentAddressResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.address.DetailParentAddressDataActivity

internal class ParentAddressResponseHandler(
    private val activity: DetailParentAddressDataActivity,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val res = value as ParentAddressResponse
                // The loaded address is kept on the activity as well as rendered.
                activity.currentAddress = res
                activity.updateUI(res)
                activity.hideLoading()
            }

            1 -> {
                val msg = value as String
                activity.hideLoading()
                activity.showError(msg)
            }

            else -> {
                // Any index other than 0 or 1 lands here and the value must be an HttpException; a
                // null message is shown as the text "null" through toString.
                val ex = value as HttpException
                activity.hideLoading()
                activity.showError(ex.message.toString())
            }
        }
    }
}
