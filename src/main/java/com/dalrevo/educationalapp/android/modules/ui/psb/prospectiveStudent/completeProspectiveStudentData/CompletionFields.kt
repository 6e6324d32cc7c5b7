package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData

import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown

// Like CustomTextInput.validate: an empty choice shows the message and fails.
internal fun CustomDropdown.validate(errorMessage: String): Boolean {
    if (getText().isEmpty()) {
        if (errorMessage.isNotEmpty()) setErrorMessage(errorMessage)
        return false
    }
    return true
}
