/*
 * Click listener that passes a view click to one of three static handlers on
 * EditProfileStudentJalriDorActivity, chosen by the action code fixed at construction.
 */
package editfamily;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editJalriDor.EditProfileStudentJalriDorActivity;

public final class FamilyInfoClickListener implements View.OnClickListener {
    public final int action;
    public final EditProfileStudentJalriDorActivity activity;

    public FamilyInfoClickListener(EditProfileStudentJalriDorActivity editProfileStudentJalriDorActivity, int i) {
        this.action = i;
        this.activity = editProfileStudentJalriDorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 goes to the back handler and 1 to the apply-edit handler; any other value, negative
        // ones included, goes to the toolbar navigation handler.
        switch (this.action) {
            case 0:
                EditProfileStudentJalriDorActivity.handleBackClick(this.activity, view);
                return;
            case 1:
                EditProfileStudentJalriDorActivity.handleApplyEditClick(this.activity, view);
                return;
            default:
                EditProfileStudentJalriDorActivity.handleToolbarNavigationClick(this.activity, view);
                return;
        }
    }
}
