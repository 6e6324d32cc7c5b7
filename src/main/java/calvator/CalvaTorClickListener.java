/*
 * One listener class serves four actions of the physics-data edit screen. Each click goes to a
 * static handler on the activity, chosen by the type fixed at construction, and the activity and
 * clicked view are passed along.
 */
package calvator;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataActivity;

public final class CalvaTorClickListener implements View.OnClickListener {
    // Selects which activity handler runs on click.
    public final int type;
    public final EditProfileStudentPhysicsDataActivity activity;

    public CalvaTorClickListener(EditProfileStudentPhysicsDataActivity editProfileStudentPhysicsDataActivity, int i) {
        this.type = i;
        this.activity = editProfileStudentPhysicsDataActivity;
    }

    @Override
    public final void onClick(View view) {
        // Types 0, 1 and 2 map to navigation, back and confirm-save. Any other value, including
        // negatives, falls through to the cancel handler.
        switch (this.type) {
            case 0:
                EditProfileStudentPhysicsDataActivity.onNavigationClick(this.activity, view);
                return;
            case 1:
                EditProfileStudentPhysicsDataActivity.onBackClick(this.activity, view);
                return;
            case 2:
                EditProfileStudentPhysicsDataActivity.onConfirmSaveClick(this.activity, view);
                return;
            default:
                EditProfileStudentPhysicsDataActivity.onCancelClick(this.activity, view);
                return;
        }
    }
}
