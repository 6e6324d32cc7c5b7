package com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput

/*
 * Field and CommonUtils members under the names this screen calls them by, each handing over to
 * the widget's or CommonUtils' own member.
 */

internal fun CustomTextInput.attachValidationWatcher(mask: String) =
    CustomTextInput.attachValidationWatcher(this, mask)

internal fun CustomTextInput.addTextWatcher(onChanged: () -> Unit) = addTextWatcher(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = onChanged()
})

// Filled in, without showing a message.
internal fun CustomTextInput.validateInput(): Boolean = validate("")

// Like CustomTextInput.validate: an empty choice shows the message and fails.
internal fun CustomDropdown.validateInput(errorMessage: String = ""): Boolean {
    if (getText().isEmpty()) {
        if (errorMessage.isNotEmpty()) setErrorMessage(errorMessage)
        return false
    }
    return true
}

internal fun CommonUtils.Companion.showMonthYearPicker(
    context: Context,
    title: String,
    months: List<Int>,
    years: List<Int>,
    save: String,
    onPicked: (Any?, Any?) -> Unit,
    cancel: String
) = showNumberPickerDialog(context, title, months, years, save, onPicked, cancel)
