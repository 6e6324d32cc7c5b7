/*
 * Hands one ApiResponse from the invoice step to handleResponse with PurchaseResultHandler cases
 * 7, 8 and 9 and PurchaseLoadingAction case 2, which calls showLoading.
 */
package app.paymentdetail

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseActivity

class PurchaseInvoiceFlowCollector(private val activity: DetailOnlineFormPurchaseActivity, private val state: ApiResponse) {
    fun collect() {
        activity.handleResponse(state, PurchaseResultHandler(activity, 7), PurchaseResultHandler(activity, 8), PurchaseResultHandler(activity, 9), PurchaseLoadingAction(activity, 2))
    }
}
