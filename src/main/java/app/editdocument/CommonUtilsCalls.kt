package app.editdocument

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

internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    message: String,
    description: String?,
    descriptionSpanned: android.text.SpannableString?,
    isCancelable: Boolean?,
    positive: String?,
    negative: String?,
    imageRes: Int?,
    pos: Function1<Nothing, Any?>?,
    neg: Function1<Nothing, Any?>?
) = instance.showCustomDialog(
    context, title, message, description, descriptionSpanned, isCancelable, positive, negative, imageRes,
    pos.asButtonAction(), neg.asButtonAction()
)
