package app.ui.listeners

import android.view.View
import app.databinding.ActivityEditProfileParentMainDataBinding
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main.EditProfileParentMainDataActivity
import databinding.ActivityEditProfileParentAddressDataBinding
import databinding.ActivityEditProfileStudentFamilyCardBinding

// The parent edit screens' click statics that ClickHandler kinds 11, 12 and 14 name. No screen
// builds those kinds any more (the screens wire their own listeners), so each runs the button's
// own listener, as the student screens' statics for ClickHandler do.

internal fun EditProfileParentAddressDataActivity.Companion.onSaveClicked(
    binding: ActivityEditProfileParentAddressDataBinding,
    activity: EditProfileParentAddressDataActivity,
    view: View
) {
    binding.btnSaveEditProfileParentAddress.performClick()
}

internal fun EditProfileParentFamilyCardActivity.Companion.onCancelFamilyCardChangeClicked(
    activity: EditProfileParentFamilyCardActivity,
    binding: ActivityEditProfileStudentFamilyCardBinding,
    view: View
) {
    binding.cancelButton.performClick()
}

internal fun EditProfileParentMainDataActivity.Companion.onApplyEditClick(
    activity: EditProfileParentMainDataActivity,
    binding: ActivityEditProfileParentMainDataBinding,
    view: View
) {
    EditProfileParentMainDataActivity.onSecondaryActionClick(activity, view)
}
