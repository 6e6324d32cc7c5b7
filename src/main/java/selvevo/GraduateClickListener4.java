/*
 * Opens one of two date pickers on the graduate education activity for a date field: variant 0
 * calls showAcceptedDatePicker and any other value calls showStartWorkingDatePicker, each given
 * the activity, the field binding and the clicked view.
 */
package selvevo;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity;

import databinding.DateFieldBinding;

public final class GraduateClickListener4 implements View.OnClickListener {
    public final EditStudentEducationAfterGraduateActivity activity;
    public final DateFieldBinding item;
    public final int variant;

    public GraduateClickListener4(int variant, DateFieldBinding dateFieldBinding, EditStudentEducationAfterGraduateActivity editStudentEducationAfterGraduateActivity) {
        this.variant = variant;
        this.activity = editStudentEducationAfterGraduateActivity;
        this.item = dateFieldBinding;
    }

    @Override
    public final void onClick(View view) {
        // The numbering is the opposite of GraduateDateSetListener2, where 0 means the
        // start-working date, so the same field uses different variant numbers in the two classes.
        switch (this.variant) {
            case 0:
                EditStudentEducationAfterGraduateActivity.showAcceptedDatePicker(this.activity, this.item, view);
                return;
            default:
                EditStudentEducationAfterGraduateActivity.showStartWorkingDatePicker(this.activity, this.item, view);
                return;
        }
    }
}
