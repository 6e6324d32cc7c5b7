package adapters

/**
 * The status filter of the portfolio list's category chips: ALL shows every portfolio, the others
 * one review status.
 */
enum class FilterOption {
    ALL, INCOMPLETE, UNVERIFIED, APPROVED, REJECTED;

    companion object {
        @JvmField val DEFAULT = ALL

        // The chips by position, as app.ui.portfolio.PortfolioResultHandler names them.
        @JvmField val FIRST = ALL
        @JvmField val SECOND = INCOMPLETE
        @JvmField val THIRD = UNVERIFIED
        @JvmField val FOURTH = APPROVED
        @JvmField val FIFTH = REJECTED
    }
}
