/*
 * Sends each ApiResponse to the activity's handleResponse, pairing it with
 * RegistrationPaymentHandler indexes 11, 12 and 13 and RegistrationPaymentLoader index 3.
 */
package app.psb.paymenthistory

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity

class PaymentHistoryFetchFourth(
    private val activity: ListRegistrationPaymentActivity
) : suspend (ApiResponse) -> Unit {
    /** The screen passes a null continuation as the collector's second argument. */
    constructor(activity: ListRegistrationPaymentActivity, completion: Any?) : this(activity)

    /**
     * The completion given to the secondary constructor is dropped, and only the activity is kept
     * for building these callbacks.
     */
    override suspend fun invoke(response: ApiResponse) {
        activity.handleResponse(
            response,
            RegistrationPaymentHandler(activity, 11),
            RegistrationPaymentHandler(activity, 12),
            RegistrationPaymentHandler(activity, 13),
            RegistrationPaymentLoader(activity, 3)
        )
    }
}
