/*
 * Shows the completion form's confirmation prompt by handing every argument to
 * CommonUtils.instance.showCustomDialog.
 */
package dialog

import android.content.Context
import app.util.CommonUtils

/** The confirmation dialog of the completion form, drawn by CommonUtils.showCustomDialog. */
object ConfirmationDialog {
    /**
     * Arguments go through in their own order, with null in the slot after description, and both
     * callbacks are passed as given.
     */
    fun show(
        context: Context,
        title: String,
        message: String,
        description: String,
        isCancelable: Boolean,
        positiveText: String,
        negativeText: String,
        icon: Int,
        onPositive: (Any?) -> Unit,
        onNegative: (Any?) -> Unit
    ) = CommonUtils.instance.showCustomDialog(
        context, title, message, description, null, isCancelable, positiveText, negativeText, icon, onPositive, onNegative
    )
}
