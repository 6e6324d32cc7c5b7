package parentedit

import android.content.Context
import app.ui.BaseActivity
import app.util.CommonUtils

/*
 * CommonUtils members as this package's callers write them (on CommonUtils itself, with their own
 * parameter names), handing over to the CommonUtils member; the callbacks are any one-argument
 * lambda object (NoOpViewLambda, DispatchHandler, ...), called with the dialog's button.
 */

@Suppress("UNCHECKED_CAST")
private fun Function1<Nothing, Any?>?.asButtonAction(): ((Any?) -> Unit)? {
    val action = this as ((Any?) -> Any?)? ?: return null
    return { value -> action(value) }
}

internal fun CommonUtils.Companion.showSaveFailedDialog(activity: BaseActivity<*>, onConfirm: Function1<Nothing, Any?>?) =
    instance.showSaveFailedDialog(activity, onConfirm.asButtonAction())
