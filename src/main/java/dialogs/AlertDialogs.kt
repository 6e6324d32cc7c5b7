package dialogs

import android.content.Context
import app.util.CommonUtils

/**
 * CommonUtils' alert dialog as the Context extension the login screen calls (the session-expired
 * notice): title, message, cancelable, positive and negative labels, their callbacks.
 */
fun Context.showAlertDialog(
    title: String,
    message: String,
    isCancelable: Boolean?,
    positive: String?,
    negative: String?,
    onPositive: ((Any?) -> Any?)?,
    onNegative: ((Any?) -> Any?)?
) = CommonUtils.showAlertDialog(this, title, message, isCancelable, positive, negative, onPositive, onNegative)
