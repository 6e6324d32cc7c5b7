/*
 * Prepares the registration payment list screen, with kind choosing what to show. Kind 0 hides the
 * list and shows the shimmer spinner, the reverse of RegistrationPaymentHandler kind 1. Every
 * other kind calls the activity's showLoading.
 */
package app.psb.paymenthistory

import app.viewext.ViewVisibility
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity

class RegistrationPaymentLoader(
    private val activity: ListRegistrationPaymentActivity,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        load()
    }

    fun load() {
        when (kind) {
            0 -> {
                val shimmer = activity.binding.spinKitView
                ViewUtils.decryptString(6531668349796849506L)
                ViewVisibility.show(shimmer)
                val list = ViewUtils.decryptString(6531668281077372770L)
                ViewVisibility.hide(activity.binding.recyclerView)
            }

            1 -> {
                activity.showLoading()
            }

            2 -> {
                activity.showLoading()
            }

            else -> {
                activity.showLoading()
            }
        }
    }
}
