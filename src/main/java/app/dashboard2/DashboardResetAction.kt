/*
 * Puts one dashboard section back into its loading state: branch 0 restarts the banner shimmer, 1
 * hides the notification badge and sets its number to 0, and any other value restarts the student
 * shimmer. DashboardListObserver later stops these shimmers and fills the badge again.
 */
package app.dashboard2

import app.functional.ZeroArgFunction

class DashboardResetAction(private val fragment: DashboardFragment, private val branch: Int) :
    ZeroArgFunction {
    override fun invoke() {
        when (branch) {
            0 -> reset()
            1 -> reset()
            else -> reset()
        }
    }

    private fun reset() {
        when (branch) {
            0 -> fragment.requireBinding().bannerShimmer.showShimmer(true)
            1 -> {
                val badgeView = fragment.requireBinding().badgeView
                fragment.badge.setVisible(false)
                badgeView.invalidate()
                fragment.badge.number = 0
                badgeView.invalidate()
                fragment.badge.setVisible(false)
                badgeView.invalidate()
            }
            else -> fragment.requireBinding().studentShimmer.showShimmer(true)
        }
    }
}
