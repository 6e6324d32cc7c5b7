package dialogs

import android.content.Context
import app.ui.BaseActivity
import app.util.CommonUtils

/**
 * The result dialogs the student-activity screens open:
 * each hands over to the CommonUtils dialog that draws it.
 */
object DialogHelper {
    /** A dialog with an icon, a title, a message and one or two buttons. */
    @JvmStatic
    fun showDialog(
        context: Context,
        title: String?,
        message: String,
        description: String?,
        isCancelable: Boolean,
        positiveText: String?,
        negativeText: String?,
        customIcon: Int,
        onPositive: (Any?) -> Any?,
        onNegative: (Any?) -> Any?
    ) = CommonUtils.instance.showCustomDialog(
        context, title, message, description, null, isCancelable, positiveText, negativeText, customIcon,
        { onPositive(it) }, { onNegative(it) }
    )

    /** The "failed to save" dialog; its button runs [onConfirm]. */
    @JvmStatic
    fun showFailedDialog(activity: BaseActivity<*>, onConfirm: (Any?) -> Any?) =
        CommonUtils.instance.showSaveFailedDialog(activity) { onConfirm(it) }
}
