/*
 * Hands the registration detail ApiResponse to handleResponse with PurchaseResultHandler cases 0,
 * 1 and 2 and PurchaseLoadingAction case 0, which veils the placeholder.
 */
package app.paymentdetail

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseActivity

class PurchaseRegistrationFlowCollector(private val activity: DetailOnlineFormPurchaseActivity, private val state: ApiResponse) {
    fun collect() {
        activity.handleResponse(state, PurchaseResultHandler(activity, 0), PurchaseResultHandler(activity, 1), PurchaseResultHandler(activity, 2), PurchaseLoadingAction(activity, 0))
    }
}
