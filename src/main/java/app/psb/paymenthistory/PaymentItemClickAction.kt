/*
 * Handles a tap on a registration payment row. It stores the row's student name in the activity's
 * view model, then launches a form request for the row's form id in the view model's scope. Index
 * 0 launches PaymentFormRequestFirst, and any other index launches PaymentFormRequestSecond.
 */
package app.psb.paymenthistory

import android.view.View
import androidx.lifecycle.viewModelScope
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.RegistrationPaymentResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity
import kotlinx.coroutines.launch

class PaymentItemClickAction(
    private val activity: ListRegistrationPaymentActivity,
    private val response: RegistrationPaymentResponse,
    private val index: Int
) : (Any?) -> Unit {

    private fun handleClick() {
        when (index) {
            0 -> {
                // The name is stored before the launch, so it is already in place when the request
                // block runs.
                activity.viewModel.studentName =
                    response.studentName.toString()
                val id = response.formId.toString()
                val model = activity.viewModel
                // The request runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the click ends.
                model.viewModelScope.launch(block = PaymentFormRequestFirst(model, id))

            }

            else -> {
                activity.viewModel.studentName =
                    response.studentName.toString()
                val id = response.formId.toString()
                val model = activity.viewModel
                model.viewModelScope.launch(block = PaymentFormRequestSecond(model, id))
            }
        }
    }

    /**
     * The argument is ignored, and every call repeats the same update and launch, so repeated taps
     * start repeated requests.
     */
    override fun invoke(p1: Any?) {
        handleClick()
    }
}
