package app.ui.adapters2

/**
 * What an edit screen of the student profile does with its record: add a new one, edit (update) the
 * loaded one, or delete it. DEFAULT is the add mode a screen starts in.
 */
enum class RequestType {
    ADD, EDIT, UPDATE, DELETE;

    companion object {
        @JvmField val DEFAULT = ADD
    }
}
