package app.profile.address

import android.content.Context
import app.util.CommonUtils

/**
 * CommonUtils.showCustomDialog under the argument names AddressEditCallback calls it by: title,
 * message and description, then the close icon flag, the two labels, the icon and the two
 * actions (the cancel action may follow as a trailing lambda).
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
    onCancelClicked: ((Any?) -> Any?)?,
) = CommonUtils.nullPool.showCustomDialog(context, title, message, description, null, showCloseIcon, okText, cancelText, iconRes, onOkClicked, onCancelClicked)
