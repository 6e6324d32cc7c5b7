/*
 * Delivers a picked date to one of two static setters on the graduate education activity, along
 * with the binding that displays it. The binding is stored as a plain ViewBinding and cast only
 * when a date is set: variant 0 needs a DropdownInputBinding for onMovedSchoolDateSet, and any
 * other value needs an EducationFormBinding for onOutSchoolDateSet.
 */
package selvevo;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.viewbinding.ViewBinding;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity;

import app.databinding.DropdownInputBinding;
import databinding.EducationFormBinding;

public final class GraduateDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final EditStudentEducationAfterGraduateActivity activity;
    public final ViewBinding viewModelItem;
    public final int variant;

    public GraduateDateSetListener(ViewBinding viewBinding, EditStudentEducationAfterGraduateActivity editStudentEducationAfterGraduateActivity, int variant) {
        this.variant = variant;
        this.viewModelItem = viewBinding;
        this.activity = editStudentEducationAfterGraduateActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int variant = this.variant;
        ViewBinding viewBinding = this.viewModelItem;
        switch (variant) {
            case 0:
                EditStudentEducationAfterGraduateActivity.onMovedSchoolDateSet((DropdownInputBinding) viewBinding, this.activity, datePicker, year, month, dayOfMonth);
                return;
            default:
                // A binding of the wrong type for the variant fails with ClassCastException here,
                // when the date is set, not at construction.
                EditStudentEducationAfterGraduateActivity.onOutSchoolDateSet((EducationFormBinding) viewBinding, this.activity, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
