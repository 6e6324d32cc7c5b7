package selvevo

import app.databinding.DropdownInputBinding
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import databinding.DateFieldBinding
import databinding.EducationFormBinding

/** The moved-school section, whose dropdown lists the levels. */
val EducationFormBinding.layoutLevel: DropdownInputBinding get() = mutationHolder

/** The level dropdown of that section (dropdown_moved_school_from_level). */
val DropdownInputBinding.dropdownLevel: CustomDropdown get() = dropdownField

/** The graduate section, which holds the certificate (STTB / diploma) file field. */
val EducationFormBinding.layoutSttb: DateFieldBinding get() = graduateHolder

/** The field showing the chosen certificate file's name. */
val DateFieldBinding.tvFileName: CustomTextInput get() = etFileOfSttbOrDiploma
