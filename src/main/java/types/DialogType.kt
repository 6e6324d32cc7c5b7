package types

/** The kind of a CustomDialog; the dialog looks the same for each. */
enum class DialogType {
    CONFIRMATION,
    FAILED,
}
