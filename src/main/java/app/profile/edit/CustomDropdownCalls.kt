package app.profile.edit

import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown

/** `dropdown.resetDefaults()` as ParentOtherDataCallback writes it: CustomDropdown's companion helper. */
internal fun CustomDropdown.resetDefaults() = CustomDropdown.resetDefaults(this)
