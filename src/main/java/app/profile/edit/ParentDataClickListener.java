/*
 * Click listener for the parent other-data screen that forwards the click and its view to one of
 * two static handlers, picked by a code given at construction.
 */
package app.profile.edit;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataActivity;

public final class ParentDataClickListener implements View.OnClickListener {
    public final int type;
    public final EditProfileParentOtherDataActivity activity;

    public ParentDataClickListener(EditProfileParentOtherDataActivity editProfileParentOtherDataActivity, int type) {
        this.type = type;
        this.activity = editProfileParentOtherDataActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        EditProfileParentOtherDataActivity editProfileParentOtherDataActivity = this.activity;
        // Code 0 goes to the back handler; any other value, not only 1, goes to the close handler.
        switch (type) {
            case 0:
                EditProfileParentOtherDataActivity.onBackClick(editProfileParentOtherDataActivity, view);
                return;
            default:
                EditProfileParentOtherDataActivity.onCloseClick(editProfileParentOtherDataActivity, view);
                return;
        }
    }
}
