package types

/** The kind of a CustomDialog (missing from the commit, written by cde); the dialog looks the same for each. */
enum class DialogType {
    CONFIRMATION,
    FAILED,
}
