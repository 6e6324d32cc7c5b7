package app.ui.adapters2

/**
 * The sort order picked in the sorting sheets (ui.adapter.ItemAdapter: row 0 latest to oldest,
 * row 1 oldest to latest). R8 left the two constants as a and b; the other names are the ones
 * the screens use for them.
 */
enum class SortOrder {
    a, b;

    companion object {
        @JvmField val DEFAULT = a
        @JvmField val FIRST = a
        @JvmField val LATEST = a
        @JvmField val LATEST_FIRST = a
        @JvmField val Newest = a
        @JvmField val Descending = a
        @JvmField val OLDEST = b
        @JvmField val OLDEST_FIRST = b
        @JvmField val Oldest = b
        @JvmField val ASCENDING = b
    }
}
