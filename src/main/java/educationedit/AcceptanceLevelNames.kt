package educationedit

import app.databinding.AcceptanceEducationForm
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown

/** The level dropdown the level list fills (dropdown_at_the_level). */
val AcceptanceEducationForm.levelDropdown: CustomDropdown get() = dropdown
