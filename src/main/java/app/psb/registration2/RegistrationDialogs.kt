package app.psb.registration2

import android.content.Context
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown

/** The list screen's dialogs (registration in progress, registration not open) under their argument names. */
@Suppress("UNCHECKED_CAST")
internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    subtitle: String,
    subtitle1: String?,
    withIcon: Boolean?,
    positiveText: String?,
    negativeText: String?,
    iconRes: Int?,
    positiveAction: Function1<*, Any?>?,
    negativeAction: Function1<*, Any?>?
) = CommonUtils.instance.showCustomDialog(
    context, title, subtitle, subtitle1, null, withIcon, positiveText, negativeText, iconRes,
    positiveAction as ((Any?) -> Any?)?, negativeAction as ((Any?) -> Any?)?
)

/** The sheet's level choices. */
internal fun CustomDropdown.setItems(items: List<String>) = setItems(items.toMutableList())
