package app.ui.actions

import app.databinding.PreviousEducationForm
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput

/** The origin-level dropdown, which the level list fills. */
val PreviousEducationForm.levelAcademicDropdown: CustomDropdown get() = dropdownOriginEducationLevel

/** The field showing the chosen certificate file's name. */
val PreviousEducationForm.fileNameField: CustomTextInput get() = etFileOfSttbOrDiploma
