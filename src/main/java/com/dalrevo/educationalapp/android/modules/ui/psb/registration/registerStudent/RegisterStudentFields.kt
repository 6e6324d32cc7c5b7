package com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent

import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown

// A choice of step two must be made: an empty dropdown shows the message and fails.
internal fun CustomDropdown.validate(errorMessage: String): Boolean {
    if (getText().isEmpty()) {
        if (errorMessage.isNotEmpty()) setErrorMessage(errorMessage)
        return false
    }
    return true
}
