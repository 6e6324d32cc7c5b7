package app.ui.adapters2

/**
 * The status filter of the permit list's category chips. R8 left the five constants as a..e
 * (app.garveto.list.GarveToCallback maps the chips' keys to them); a is the unfiltered "all" entry
 * the view model starts with.
 */
enum class CategoryFilter {
    a, b, c, d, e;

    companion object {
        @JvmField val ALL = a
        @JvmField val DEFAULT = a
    }
}
