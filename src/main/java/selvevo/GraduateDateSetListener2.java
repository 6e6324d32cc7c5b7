/*
 * Delivers a picked date for a DateFieldBinding to the graduate education activity, passing the
 * binding, the activity, the picker, the year, the zero-based month and the day unchanged: variant
 * 0 calls onStartWorkingDateSet and any other value calls onAcceptedDateSet.
 */
package selvevo;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity;

import databinding.DateFieldBinding;

public final class GraduateDateSetListener2 implements DatePickerDialog.OnDateSetListener {
    public final EditStudentEducationAfterGraduateActivity activity;
    public final DateFieldBinding item;
    public final int variant;

    public GraduateDateSetListener2(int variant, DateFieldBinding dateFieldBinding, EditStudentEducationAfterGraduateActivity editStudentEducationAfterGraduateActivity) {
        this.variant = variant;
        this.item = dateFieldBinding;
        this.activity = editStudentEducationAfterGraduateActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The numbering is reversed relative to GraduateClickListener4, where 0 means the accepted
        // date; here 0 means the start-working date.
        switch (this.variant) {
            case 0:
                EditStudentEducationAfterGraduateActivity.onStartWorkingDateSet(this.item, this.activity, datePicker, year, month, dayOfMonth);
                return;
            default:
                EditStudentEducationAfterGraduateActivity.onAcceptedDateSet(this.item, this.activity, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
