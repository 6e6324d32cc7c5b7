package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate

import android.content.Context
import app.functional.OneArgFunction
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import okhttp3.MultipartBody

/** Adds the text part [name] = [value] to the form; a null value adds nothing. */
internal fun CommonUtils.Companion.addFormPart(builder: MultipartBody.Builder, name: String, value: String?) {
    if (value != null) builder.addFormDataPart(name, value)
}

/**
 * The status dropdown's selection callback in the two-argument form the screen writes: the
 * selected text (already shown by the dropdown) and its position.
 */
internal fun CustomDropdown.setOnItemSelectedListener(listener: (String, Int) -> Unit) =
    setOnItemSelectedListener(OneArgFunction { position -> listener(getText(), position as Int) })

/** The success dialog under the argument names the screen uses. */
internal fun CommonUtils.Companion.showCustomDialog(
    activity: Context,
    iconRes: String?,
    title: String,
    content: String?,
    isSuccess: Boolean?,
    positiveText: String?,
    negativeText: String?,
    left: Int?,
    onPositiveAction: ((Any?) -> Any?)?,
    onNegativeAction: ((Any?) -> Any?)?,
) = showCustomDialog(activity, iconRes, title, content, null, isSuccess, positiveText, negativeText, left, onPositiveAction, neg = onNegativeAction)
