package profile.student

import android.content.Context
import android.text.SpannableString
import app.ui.BaseActivity
import app.util.CommonUtils

/**
 * CommonUtils' dialogs under the argument names AddStudentResponseLambda calls them by (it imports
 * CommonUtils as DialogUtils); each hands its arguments in order to the companion's member.
 */
internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    message: String,
    spannableMessage: SpannableString?,
    isHtml: Boolean?,
    primaryButtonText: String?,
    secondaryButtonText: String?,
    topIconResId: Int?,
    onConfirm: ((Any?) -> Any?)?,
    onDismiss: ((Any?) -> Any?)?
) = showCustomDialog(context, title, message, null, spannableMessage, isHtml, primaryButtonText, secondaryButtonText, topIconResId, onConfirm, onDismiss)

internal fun CommonUtils.Companion.showSaveFailedDialog(context: BaseActivity<*>, onTryAgain: ((Any?) -> Any?)?) =
    showSaveFailedDialog(context, onTryAgain)
