package portfolio.add

import android.content.Context
import dialogs.DialogHelper

/** DialogHelper.showDialog under the parameter names the portfolio form's result handler uses. */
internal fun DialogHelper.showDialog(
    context: Context,
    title: String?,
    message: String,
    description: String?,
    isCancelable: Boolean,
    positiveButtonText: String?,
    negativeButtonText: String?,
    image: Int,
    onPositiveClick: (Any?) -> Any?,
    onNegativeClick: (Any?) -> Any?
) = showDialog(context, title, message, description, isCancelable, positiveButtonText, negativeButtonText, image, onPositiveClick, onNegativeClick)

/** The dropdown's items from a read-only list (the category names the result handler maps). */
internal fun com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown.setItems(list: List<String>) =
    setItems(list.toMutableList())
