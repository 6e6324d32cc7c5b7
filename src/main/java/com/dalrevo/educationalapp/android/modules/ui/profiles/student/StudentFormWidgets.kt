package com.dalrevo.educationalapp.android.modules.ui.profiles.student

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import android.widget.TextView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown

/*
 * CustomDropdown members under the names the student-profile forms use them by (the widget
 * declares getText/setText, setRequired, updateEnabledState and a MutableList setItems).
 */

/** The dropdown's text (getText / setText). */
var CustomDropdown.text: String
    get() = getText()
    set(value) = setText(value)

/** Whether the dropdown shows its required asterisk (setRequired). */
var CustomDropdown.isRequired: Boolean
    get() = findViewById<TextView>(R.id.requiredAsterisk).visibility == View.VISIBLE
    set(value) = setRequired(value)

/** Enables or disables the dropdown (updateEnabledState). */
fun CustomDropdown.enableIt(enabled: Boolean) = updateEnabledState(enabled)

/** The dropdown's items from any list. */
fun CustomDropdown.setItems(list: List<String>) = setItems(list.toMutableList())

/**
 * Shows a form section again (the church row and its dropdown, hidden with toGone for the religion
 * that has none); a text input's applyDependJoice (app.viewutil) marks it required instead.
 */
fun View.applyDependJoice() {
    visibility = View.VISIBLE
}

/** The file-picker sheet's gallery option (inflateFilePicker: tertiaryView). */
val app.databinding.FilePickerBinding.optionImage: View
    get() = tertiaryView

/** The file-picker sheet's file option (inflateFilePicker: secondaryView). */
val app.databinding.FilePickerBinding.optionFile: View
    get() = secondaryView as View

/** The failed responses (an error answer or a failed request) on a view model's channel flow. */
fun Flow<*>.failures(): Flow<app.remote.state.ApiResponse> =
    filter { it is app.remote.state.ErrorResult || it is app.remote.state.HttpErrorResult }
        .map { it as app.remote.state.ApiResponse }

/**
 * A failed load of a student-data screen: through handleResponse, so an expired session (401 /
 * 403) opens the login screen; any other failure hides the loader and shows its message.
 */
fun app.ui.BaseActivity<*>.showLoadFailure(response: app.remote.state.ApiResponse) {
    handleResponse<Any?>(
        response,
        {},
        { hideLoading(); showError(it) {} },
        { hideLoading(); showError(it.message.toString()) {} },
    )
}
