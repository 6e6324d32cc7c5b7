package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex

import android.content.Context
import app.util.CommonUtils

/**
 * The confirmation dialog under the argument names the achievement screen uses (cancelable,
 * iconRes, onPositiveClick, onNegativeClick): the shared CommonUtils dialog.
 */
fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    message: String,
    description: String?,
    cancelable: Boolean?,
    positiveText: String?,
    negativeText: String?,
    iconRes: Int?,
    onPositiveClick: ((Any?) -> Any?)?,
    onNegativeClick: ((Any?) -> Any?)?,
) = showCustomDialog(context, title, message, description, null, cancelable, positiveText, negativeText, iconRes, onPositiveClick, neg = onNegativeClick)
