/*
 * Forwards a view click to one of two static handlers on the graduate education activity, passing
 * the activity and the clicked view: variant 0 calls onNavigationClick and any other value calls
 * onChooseFileClick.
 */
package selvevo;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity;

public final class GraduateClickListener implements View.OnClickListener {
    public final EditStudentEducationAfterGraduateActivity activity;
    public final int variant;

    public GraduateClickListener(EditStudentEducationAfterGraduateActivity editStudentEducationAfterGraduateActivity, int variant) {
        this.variant = variant;
        this.activity = editStudentEducationAfterGraduateActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special; 1 or any other value selects the file chooser handler.
        switch (this.variant) {
            case 0:
                EditStudentEducationAfterGraduateActivity.onNavigationClick(this.activity, view);
                return;
            default:
                EditStudentEducationAfterGraduateActivity.onChooseFileClick(this.activity, view);
                return;
        }
    }
}
