/*
 * Passes each ApiResponse collected by the payment-list screen to the activity's handleResponse,
 * along with RegistrationPaymentHandler callbacks with indexes 1, 2 and 3 and a
 * RegistrationPaymentLoader with index 0.
 */
package app.psb.paymenthistory

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity

class PaymentHistoryFetchFirst(
    private val activity: ListRegistrationPaymentActivity
) : suspend (ApiResponse) -> Unit {
    /** The screen passes a null continuation as the collector's second argument. */
    constructor(activity: ListRegistrationPaymentActivity, completion: Any?) : this(activity)

    /**
     * Fresh handler objects are built for every response, so no handler state carries over from
     * one call to the next.
     */
    override suspend fun invoke(response: ApiResponse) {
        activity.handleResponse(
            response,
            RegistrationPaymentHandler(activity, 1),
            RegistrationPaymentHandler(activity, 2),
            RegistrationPaymentHandler(activity, 3),
            RegistrationPaymentLoader(activity, 0)
        )
    }
}
