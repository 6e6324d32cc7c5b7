package app.profile.address

import android.content.Context
import app.util.CommonUtils

/**
 * CommonUtils.showCustomDialog under the argument names the address result callback calls it by
 * (the cancel callback is the trailing lambda); hands them in order to the companion's member.
 */
internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    message: String,
    description: String?,
    showCloseIcon: Boolean?,
    okText: String?,
    cancelText: String?,
    iconRes: Int?,
    onOkClicked: ((Any?) -> Any?)?,
    onCancelClicked: ((Any?) -> Any?)?
) = showCustomDialog(context, title, message, description, null, showCloseIcon, okText, cancelText, iconRes, onOkClicked, onCancelClicked)
