/*
 * Zero-argument callback whose mode picks its effect: modes 0 to 2 change loading or visibility
 * state on the activity and return Unit. Any other mode returns an intent string extra read from
 * the activity.
 */
package app.ui.portfolio

import app.viewutil.ViewUtils.decryptString
import app.viewutil.hide
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioActivity

class PortfolioLoadAction(private val activity: ListPortfolioActivity, private val mode: Int) : () -> Any? {

    override fun invoke(): Any? {

        return when(mode) {
            0, 1, 2 -> applyState()

            else -> {
                // The extra comes back as is, so a missing extra yields null.
                activity.getStringExtra(decryptString(6532099401304610658L))
            }
        }
    }

    /**
     * Mode 0 shows loading, mode 1 hides the content layout and card, and mode 2 also hides the
     * student card.
     */
    private fun applyState() {
        when(mode) {
            0 -> {
                activity.showLoading()
            }

            1 -> {
                activity.binding.contentLayout.hide()
                activity.binding.contentCard.hide()
            }

            else -> {
                activity.binding.studentCard.hide()
                activity.binding.contentLayout.hide()
                activity.binding.contentCard.hide()
            }
        }
    }
}
