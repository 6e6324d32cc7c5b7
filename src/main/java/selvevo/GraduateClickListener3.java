/*
 * Forwards a click on the education form to a static activity handler, passing the form binding,
 * the activity and the view. The handler is fixed by which constructor is used, because the two
 * constructors differ only in parameter order: activity first sets variant 0
 * (onOutSchoolDateSetClick), and binding first sets variant 1 (onSubmitClick).
 */
package selvevo;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity;

import databinding.EducationFormBinding;

public final class GraduateClickListener3 implements View.OnClickListener {
    public final EducationFormBinding item;
    public final EditStudentEducationAfterGraduateActivity activity;
    public final int variant;

    /**
     * Activity-then-binding order selects the out-of-school date handler.
     */
    public GraduateClickListener3(EditStudentEducationAfterGraduateActivity editStudentEducationAfterGraduateActivity, EducationFormBinding educationFormBinding) {
        this.variant = 0;
        this.activity = editStudentEducationAfterGraduateActivity;
        this.item = educationFormBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                EditStudentEducationAfterGraduateActivity.onOutSchoolDateSetClick(this.item, this.activity, view);
                return;
            default:
                EditStudentEducationAfterGraduateActivity.onSubmitClick(this.item, this.activity, view);
                return;
        }
    }

    /**
     * Binding-then-activity order selects the submit handler, so swapping the arguments at a call
     * site changes which action runs without any compile error.
     */
    public GraduateClickListener3(EducationFormBinding educationFormBinding, EditStudentEducationAfterGraduateActivity editStudentEducationAfterGraduateActivity) {
        this.variant = 1;
        this.item = educationFormBinding;
        this.activity = editStudentEducationAfterGraduateActivity;
    }
}
