package app.dashboard2

/**
 * Uses the same branch numbering as DashboardListObserver. 0 acts on the banner shimmer, 1 clears
 * the badge, and any other value acts on the student shimmer.
 */
class DashboardResetAction(private val fragment: DashboardFragment, private val branch: Int) :
    () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> reset()
            1 -> reset()
            else -> reset()
        }
    }

    private fun reset() {
        when (branch) {
            0 -> fragment.requireBinding().bannerShimmer.c()
            1 -> {
                val badgeView = fragment.requireBinding().badgeView
                // Same three fields as the zero-unread case, with invalidate() after each write so
                // the badge redraws.
                badgeView.d.d().p = false
                badgeView.invalidate()
                badgeView.d.d().a = 0
                badgeView.invalidate()
                badgeView.d.d().k = false
                badgeView.invalidate()
            }
            else -> fragment.requireBinding().studentShimmer.c()
        }
    }
}
