/*
 * Runs the start-of-request step for the online-form purchase screen. Case 0 veils the
 * placeholder, while cases 1, 2 and any other index call showLoading, which later
 * PurchaseResultHandler cases undo with hideLoading.
 */
package app.paymentdetail

import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseActivity

class PurchaseLoadingAction(private val activity: DetailOnlineFormPurchaseActivity, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            // Index 0 veils the placeholder instead of showLoading. PurchaseResultHandler index 0
            // unveils it.
            0 -> { activity.binding.loadingPlaceholder.veil()
            Unit }
            1 -> { activity.showLoading()
            Unit }
            2 -> { activity.showLoading()
            Unit }
            else -> { activity.showLoading() }
        }
    }
}
