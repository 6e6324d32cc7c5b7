/*
 * Click listener that passes the edit screen's binding, the activity and the clicked view to one
 * of two static activity handlers, chosen by a type fixed at construction.
 */
package calvator;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataActivity;

import databinding.EditPhysicsBinding;

public final class CalvaTorTargetClickListener implements View.OnClickListener {
    // Selects which activity handler runs on click.
    public final int type;
    public final EditProfileStudentPhysicsDataActivity activity;
    public final EditPhysicsBinding target;

    public CalvaTorTargetClickListener(int i, EditPhysicsBinding binding, EditProfileStudentPhysicsDataActivity editProfileStudentPhysicsDataActivity) {
        this.type = i;
        this.activity = editProfileStudentPhysicsDataActivity;
        this.target = binding;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 reaches the abnormality handler. Every other value, not just 1, goes to the
        // special-characteristic handler, and both handlers receive the same binding held in
        // target.
        switch (this.type) {
            case 0:
                EditProfileStudentPhysicsDataActivity.onAddAbnormalityClick(this.target, this.activity, view);
                return;
            default:
                EditProfileStudentPhysicsDataActivity.onAddSpecialCharacteristicClick(this.target, this.activity, view);
                return;
        }
    }
}
