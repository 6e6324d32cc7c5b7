/*
 * Hands the cancellation ApiResponse to handleResponse with PurchaseResultHandler cases 4, 5 and 6
 * and PurchaseLoadingAction case 1, which calls showLoading.
 */
package app.paymentdetail

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseActivity

class PurchaseStatusFlowCollector(private val activity: DetailOnlineFormPurchaseActivity, private val state: ApiResponse) {
    fun collect() {
        activity.handleResponse(state, PurchaseResultHandler(activity, 4), PurchaseResultHandler(activity, 5), PurchaseResultHandler(activity, 6), PurchaseLoadingAction(activity, 1))
    }
}
