package listeners

/**
 * The do-nothing button actions of the extracurricular result dialogs (the dialog closes itself).
 */
object ExtracurricularDialogActions {
    @JvmField val onRegisterDismissed: (Any?) -> Unit = {}
    @JvmField val onErrorDismissed: (Any?) -> Unit = {}
    @JvmField val onFailedDismissed: (Any?) -> Unit = {}
    @JvmField val onEnrollCanceled: (Any?) -> Unit = {}
}
