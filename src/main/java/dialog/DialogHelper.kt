/*
 * Forwards to the shared CommonUtils custom dialog and adds no logic of its own.
 */
package dialog

import android.content.Context
import app.util.CommonUtils

/** The registration form's confirmation dialog (send the form?), drawn by CommonUtils.showCustomDialog. */
object DialogHelper {
    /**
     * Passes its parameters unchanged and in order, with null after description, and forwards both
     * click callbacks as they are.
     */
    fun showConfirmationDialog(
        context: Context,
        title: String,
        message: String,
        description: String,
        isCancelable: Boolean,
        positiveText: String,
        negativeText: String,
        icon: Int,
        onPositiveClick: (Any?) -> Unit,
        onNegativeClick: (Any?) -> Unit
    ) = CommonUtils.instance.showCustomDialog(
        context, title, message, description, null, isCancelable, positiveText, negativeText, icon, onPositiveClick, onNegativeClick
    )
}
