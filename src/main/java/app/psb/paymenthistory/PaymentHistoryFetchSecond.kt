/*
 * Routes each collected ApiResponse into the activity's handleResponse, with
 * RegistrationPaymentHandler indexes 5, 6 and 7 and RegistrationPaymentLoader index 1.
 */
package app.psb.paymenthistory

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity

class PaymentHistoryFetchSecond(
    private val activity: ListRegistrationPaymentActivity
) : suspend (ApiResponse) -> Unit {
    /** The screen passes a null continuation as the collector's second argument. */
    constructor(activity: ListRegistrationPaymentActivity, completion: Any?) : this(activity)

    /**
     * New callback objects are made on each call, so responses never share handler instances.
     */
    override suspend fun invoke(response: ApiResponse) {
        activity.handleResponse(
            response,
            RegistrationPaymentHandler(activity, 5),
            RegistrationPaymentHandler(activity, 6),
            RegistrationPaymentHandler(activity, 7),
            RegistrationPaymentLoader(activity, 1)
        )
    }
}
