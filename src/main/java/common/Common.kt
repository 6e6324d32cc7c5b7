package common

import android.content.Context
import app.util.CommonUtils

/**
 * The dialog helper the family-information edit screen calls: the
 * shared CommonUtils dialog under that screen's argument names.
 */
object Common {
    /**
     * A dialog with an icon, a title, a message, a second message and one or two buttons;
     * [callback] runs on the primary button, [secondaryCallback] on the secondary one.
     */
    fun showCustomDialog(
        context: Context,
        title: String?,
        message: String,
        secondMessage: String?,
        showCloseButton: Boolean?,
        primaryBtnText: String?,
        secondaryBtnText: String?,
        vectorDrawableResiDialog: Int?,
        callback: ((Any?) -> Any?)?,
        secondaryCallback: ((Any?) -> Any?)?,
    ) = CommonUtils.showCustomDialog(
        context, title, message, secondMessage, null, showCloseButton, primaryBtnText, secondaryBtnText,
        vectorDrawableResiDialog, callback, neg = secondaryCallback
    )
}
