package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData

import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown

/** `dropdown.text` as this screen reads it: CustomDropdown.getText(). */
internal val CustomDropdown.text: String get() = getText()
