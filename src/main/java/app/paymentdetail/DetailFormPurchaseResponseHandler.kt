/*
 * Passes one ApiResponse to the activity's handleResponse along with four callback objects created
 * anew on every call: PurchaseResultHandler instances with codes 10, 11 and 12 and a
 * PurchaseLoadingAction with code 3.
 */
package app.paymentdetail

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseActivity

class DetailFormPurchaseResponseHandler(
    private val activity: DetailOnlineFormPurchaseActivity
) {
    suspend fun handle(result: ApiResponse) {
        // The nested also blocks only give each new object a name. The argument order to
        // handleResponse is success, error, HTTP error, loading, so swapping two codes swaps which
        // object fills each slot.
        PurchaseResultHandler(activity, 10)
            .also { onSuccess ->
                PurchaseResultHandler(activity, 11)
                    .also { onError ->
                        PurchaseResultHandler(activity, 12)
                            .also { onHttpError ->
                                PurchaseLoadingAction(activity, 3)
                                    .also { onLoading ->

                                        activity.handleResponse(
                                            result,
                                            onSuccess,
                                            onError,
                                            onHttpError,
                                            onLoading
                                        )

                                    }
                            }
                    }
            }
    }
}
