/*
 * Forwards clicks on the scholarship edit screen to one of four static handlers on the captured
 * activity, chosen by the kind given at construction.
 */
package app.edit.scholarship;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataActivity;

public final class ScholarshipClickListener implements View.OnClickListener {
    public final int kind;
    public final EditProfileStudentScholarshipDataActivity activity;

    public ScholarshipClickListener(EditProfileStudentScholarshipDataActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 call the back, cancel and delete handlers; every other value reaches
        // the toolbar navigation handler, so an unknown kind still triggers an action.
        switch (kind) {
            case 0: {
                EditProfileStudentScholarshipDataActivity.onBackButtonClick(activity, view);
                break;
            }
            case 1: {
                EditProfileStudentScholarshipDataActivity.onCancelButtonClick(activity, view);
                break;
            }
            case 2: {
                EditProfileStudentScholarshipDataActivity.onDeleteButtonClick(activity, view);
                break;
            }
            // As the last case it needs no break, since nothing follows the switch.
            default: {
                EditProfileStudentScholarshipDataActivity.onToolbarNavigationClick(activity, view);
            }
        }
    }
}
