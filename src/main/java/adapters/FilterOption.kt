package adapters

/**
 * The status filter of the portfolio list's category chips (missing from the commit, written by
 * cde): ALL shows every portfolio, the others one review status.
 */
enum class FilterOption {
    ALL, INCOMPLETE, UNVERIFIED, APPROVED, REJECTED;

    companion object {
        @JvmField val DEFAULT = ALL
    }
}
