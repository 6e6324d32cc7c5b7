package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate

import app.databinding.DropdownInputBinding
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput

/**
 * The mutation holder of the edit screen is a DropdownInputBinding (createBinding builds it from
 * dropdown_moved_school_from_level and et_moved_school_date); these are its two views under the
 * names the screen uses.
 */
internal val DropdownInputBinding.dropdownMovedSchoolFromLevel: CustomDropdown
    get() = dropdownField

internal val DropdownInputBinding.etMovedSchoolDate: CustomTextInput
    get() = textField
