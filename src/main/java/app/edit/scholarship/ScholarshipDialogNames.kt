package app.edit.scholarship

import android.view.View
import app.ui.BaseActivity
import app.ui.actions.ViewNoOpAction
import app.util.CommonUtils

/** The saved dialog's dismiss action: it does nothing. */
internal val ViewNoOpAction.Companion.SAVED_DIALOG_DISMISS_ACTION: (Any?) -> Any?
    get() = EditScholarshipNoopHandler.noopHandlerA

/** The save-failed dialog with a view callback as its action (the callback gets the dialog's view). */
internal fun CommonUtils.Companion.showSaveFailedDialog(activity: BaseActivity<*>, onConfirm: (View) -> Unit) =
    showSaveFailedDialog(activity) { view -> (view as? View)?.let(onConfirm) }
