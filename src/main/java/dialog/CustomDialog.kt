package dialog

import android.content.Context
import app.util.CommonUtils
import types.DialogType

/**
 * The portfolio document list's dialog: hands over to
 * CommonUtils' custom dialog; the positive button runs [onPositiveClick] after the dialog closes.
 */
object CustomDialog {
    @JvmStatic
    fun show(
        context: Context,
        title: String?,
        message: String?,
        description: String?,
        isCancelable: Boolean,
        positiveText: String?,
        negativeText: String?,
        icon: Int,
        onPositiveClick: () -> Unit,
        type: DialogType,
    ) = CommonUtils.instance.showCustomDialog(
        context, title, message.orEmpty(), description, null, isCancelable, positiveText, negativeText, icon,
        { onPositiveClick() }, null
    )
}
