/*
 * Shared click listener for the address-edit screen: switching_field picks which static handler of
 * the activity receives the click, so one class can serve more than one button.
 */
package app.profile.address;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataActivity;

public final class AddressClickListener implements View.OnClickListener {
    public final EditProfileStudentAddressDataActivity activity;
    public final int switching_field;

    public AddressClickListener(EditProfileStudentAddressDataActivity editProfileStudentAddressDataActivity, int i) {
        this.switching_field = i;
        this.activity = editProfileStudentAddressDataActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        EditProfileStudentAddressDataActivity editProfileStudentAddressDataActivity = this.activity;
        // A value of 0 routes the click to onCancelClicked; every other value, not just 1, goes to
        // onNavigationClicked.
        switch (i) {
            case 0:
                EditProfileStudentAddressDataActivity.onCancelClicked(editProfileStudentAddressDataActivity, view);
                return;
            default:
                EditProfileStudentAddressDataActivity.onNavigationClicked(editProfileStudentAddressDataActivity, view);
                return;
        }
    }
}
