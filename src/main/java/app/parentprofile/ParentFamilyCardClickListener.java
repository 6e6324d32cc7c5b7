/*
 * Dispatches clicks for three controls of the family-card edit screen to static handlers on the
 * activity. Index 0 navigates back, 1 triggers the upload, and any other value changes the family
 * card.
 */
package app.parentprofile;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardActivity;

public final class ParentFamilyCardClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so one class serves several buttons. A value outside 0 and 1, such as 2
     * or -1, falls through to the change-card branch.
     */
    public final int index;

    public final EditProfileParentFamilyCardActivity activity;

    public ParentFamilyCardClickListener(EditProfileParentFamilyCardActivity editProfileParentFamilyCardActivity, int i2) {
        this.index = i2;
        this.activity = editProfileParentFamilyCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        EditProfileParentFamilyCardActivity activity = this.activity;
        switch (i) {
            case 0:
                EditProfileParentFamilyCardActivity.onNavigateBackClicked(activity, view);
                break;
            case 1:
                EditProfileParentFamilyCardActivity.onUploadButtonClicked(activity, view);
                break;
            default:
                EditProfileParentFamilyCardActivity.onChangeFamilyCardClicked(activity, view);
                break;
        }
    }
}
