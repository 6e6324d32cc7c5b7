package com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent

import android.content.Context
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput

/**
 * CommonUtils.showCustomDialog under the argument names the add-student screen calls it by (its
 * negative callback is the trailing lambda); hands them in order to the companion's member.
 */
internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    message: String,
    description: String?,
    isCancelable: Boolean?,
    positiveText: String?,
    negativeText: String?,
    icon: Int?,
    onPositive: ((Any?) -> Any?)?,
    onNegative: ((Any?) -> Any?)?
) = showCustomDialog(context, title, message, description, null, isCancelable, positiveText, negativeText, icon, onPositive, onNegative)

/**
 * The NIK field's change callback: cb gets the field's text after every change.
 */
internal fun CustomTextInput.addTextWatcher(cb: (String?) -> Unit) =
    addTextWatcher(object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: android.text.Editable?) = cb(s?.toString())
    })
