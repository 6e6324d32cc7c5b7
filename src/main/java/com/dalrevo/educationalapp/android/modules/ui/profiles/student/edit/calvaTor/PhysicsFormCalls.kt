package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor

import android.content.Context
import android.view.View
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdownCheckBox

/** The checkbox dropdown's multi-select flag (isMultiSelect) under the physics form's name. */
internal var CustomDropdownCheckBox.allowMultipleSelection: Boolean
    get() = isMultiSelect
    set(value) {
        isMultiSelect = value
    }

/**
 * The physics form allows clearing every entry; the widget's apply button never requires a
 * selection, so this is always true and setting it changes nothing.
 */
internal var CustomDropdownCheckBox.allowEmptySelection: Boolean
    get() = true
    set(@Suppress("UNUSED_PARAMETER") value) {}

/**
 * CommonUtils.showCustomDialog under the argument names the physics form calls it by (it imports
 * CommonUtils as CustomDialogComponent); the negative action is a view callback that does nothing.
 */
internal fun CommonUtils.Companion.showDialog(
    context: Context,
    title: String?,
    message: String,
    description: String?,
    isCancelable: Boolean?,
    positiveButton: String?,
    negativeButton: String?,
    drawable: Int?,
    onPositiveButtonClickListener: ((Any?) -> Any?)?,
    viewAction: (View) -> Unit
) = showCustomDialog(context, title, message, description, null, isCancelable, positiveButton, negativeButton, drawable,
    onPositiveButtonClickListener, { view -> (view as? View)?.let(viewAction) })
