package dialog

import android.content.Context
import app.util.CommonUtils

/**
 * The family-card screen's dialog call, handing over to CommonUtils.showCustomDialog:
 * showThirdButton is the second (cancel) button, and only a dialog with it can be cancelled.
 */
object CustomDialogFactory {
    fun showCustomDialog(
        context: Context,
        title: String?,
        message: String,
        describe: String?,
        showThirdButton: Boolean,
        positiveBtnText: String?,
        negativeBtnText: String?,
        icon: Int?,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
    ) = CommonUtils.instance.showCustomDialog(
        context, title, message, describe, null, showThirdButton, positiveBtnText,
        negativeBtnText.takeIf { showThirdButton }, icon, { onPositiveClick() }, { onNegativeClick() }
    )
}
