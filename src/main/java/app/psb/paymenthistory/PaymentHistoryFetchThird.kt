/*
 * Hands each ApiResponse to the activity's handleResponse, together with
 * RegistrationPaymentHandler indexes 8, 9 and 10 and RegistrationPaymentLoader index 2.
 */
package app.psb.paymenthistory

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity

class PaymentHistoryFetchThird(
    private val activity: ListRegistrationPaymentActivity
) : suspend (ApiResponse) -> Unit {
    /** The screen passes a null continuation as the collector's second argument. */
    constructor(activity: ListRegistrationPaymentActivity, completion: Any?) : this(activity)

    /**
     * The handlers are built per response from the stored activity, and nothing else is kept
     * between calls.
     */
    override suspend fun invoke(response: ApiResponse) {
        activity.handleResponse(
            response,
            RegistrationPaymentHandler(activity, 8),
            RegistrationPaymentHandler(activity, 9),
            RegistrationPaymentHandler(activity, 10),
            RegistrationPaymentLoader(activity, 2)
        )
    }
}
