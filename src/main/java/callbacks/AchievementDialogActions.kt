package callbacks

/**
 * The dismiss actions of the achievement screen's result dialogs: the
 * dialog closes itself, so dismissing does nothing more.
 */
object AchievementDialogActions {
    /** Dismissing the "saved" dialog. */
    @JvmField
    val onSavedDismissed: (Any?) -> Any? = { Unit }

    /** Dismissing the "failed to save" dialog. */
    @JvmField
    val onFailedDismissed: (Any?) -> Any? = { Unit }

    /** Dismissing the dialog of a failed request. */
    @JvmField
    val onErrorDismissed: (Any?) -> Any? = { Unit }
}
