/*
 * Dispatches clicks on the parent address editing screen. Kind 0 sends the click to the activity's
 * navigation handler, and any other kind sends it to the cancel handler; both receive the stored
 * activity and the clicked view.
 */
package parentaddress;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataActivity;

/**
 * Lớp phụ trợ cho parent address.
 */
public final class AddressClickListener implements View.OnClickListener {
    /**
     * 0 means navigation, and every other value means cancel.
     */
    public final int kind;
    public final EditProfileParentAddressDataActivity activity;

    public AddressClickListener(EditProfileParentAddressDataActivity editProfileParentAddressDataActivity, int i) {
        this.kind = i;
        this.activity = editProfileParentAddressDataActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        EditProfileParentAddressDataActivity editProfileParentAddressDataActivity = this.activity;
        switch (i) {
            case 0:
                EditProfileParentAddressDataActivity.onNavigationClicked(editProfileParentAddressDataActivity, view);
                return;
            default:
                EditProfileParentAddressDataActivity.onCancelClicked(editProfileParentAddressDataActivity, view);
                return;
        }
    }
}
