package app.ui.adapters2

/**
 * The form-status category picked in the prospective-student list. The list filters by the
 * constant's name; ALL (also the starting DEFAULT) shows every student.
 */
enum class ListCategory {
    FIRST, SECOND, THIRD, FOURTH;

    companion object {
        @JvmField val ALL = FIRST
        @JvmField val DEFAULT = FIRST
    }
}
