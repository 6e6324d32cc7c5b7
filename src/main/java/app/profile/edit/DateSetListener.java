/*
 * Routes the date chosen in a DatePickerDialog to the static date handler of one of five profile
 * screens, selected by an integer code given at construction. Only the binding is held, and it is
 * cast to the form type the chosen screen expects when the date arrives. Whoever creates the
 * listener must pair the code with the matching binding.
 */
package app.profile.edit;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.viewbinding.ViewBinding;

import app.databinding.AcceptanceEducationForm;
import app.databinding.ParentEditForm;
import app.databinding.PreviousEducationForm;
import app.databinding.ProfileAddStudentBinding;
import app.databinding.StudentPersonalDataForm;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other.EditProfileStudentOtherPersonalDataActivity;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    // Selects which screen handles the picked date.
    public final int type;

    public final ViewBinding target;

    public DateSetListener(ViewBinding viewBinding, int type) {
        this.type = type;
        target = viewBinding;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        int t = type;
        ViewBinding vb = target;
        // Codes 0 to 3 map to the parent, add-student, acceptance-education and previous-education
        // screens. Any other value goes to the student personal-data screen, so a mismatched
        // binding surfaces as a ClassCastException here.
        switch (t) {
            case 0:
                EditProfileParentOtherDataActivity.onDateSelected((ParentEditForm) vb, picker, year, month, day);
                break;
            case 1:
                ProfileAddStudentActivity.onDateSelected((ProfileAddStudentBinding) vb, picker, year, month, day);
                break;
            case 2:
                EditProfileStudentAcceptanceEducationActivity.onDateSelected((AcceptanceEducationForm) vb, picker, year, month, day);
                break;
            case 3:
                EditProfileStudentPreviousEducationActivity.onDateSelected((PreviousEducationForm) vb, picker, year, month, day);
                break;
            default:
                EditProfileStudentOtherPersonalDataActivity.onDateSelected((StudentPersonalDataForm) vb, picker, year, month, day);
                break;
        }
    }
}
