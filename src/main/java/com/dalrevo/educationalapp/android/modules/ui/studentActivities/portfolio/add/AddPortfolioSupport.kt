package com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add

import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput

// Members AddPortfolioActivity calls that its classes lack.

/**
 * The dialog-button callbacks receive the clicked view: CommonUtils' dialog has already closed
 * itself (dialogs.DialogButtonClickListener), so "dismissing" it there does nothing more.
 */
@Suppress("UnusedReceiverParameter")
internal fun Any?.dismiss() = Unit

/** A read-only field that opens a picker: a tap on its text or on its end icon runs [onClick]. */
internal fun CustomTextInput.setOnFieldClickListener(onClick: () -> Unit) {
    getTextInputEditText().isFocusable = false
    getTextInputEditText().setOnClickListener { onClick() }
    setEndIconClickListener { onClick() }
}
