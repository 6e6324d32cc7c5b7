package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation

import app.databinding.AcceptanceEducationForm
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput

/** The admission-date field (et_date_accepted) under the screen's name. */
val AcceptanceEducationForm.dateAcceptedInput: CustomTextInput get() = dateInput

/** The admitted-to-level dropdown (dropdown_at_the_level) under the screen's name. */
val AcceptanceEducationForm.dropdownAtTheLevel: CustomDropdown get() = dropdown
