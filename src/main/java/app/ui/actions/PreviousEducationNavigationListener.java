/*
 * Click listener holding a PreviousEducationForm and the activity. It dispatches to the activity's
 * date-field handler or its submit handler, and which one is fixed by the constructor used.
 */
package app.ui.actions;

import android.view.View;

import app.databinding.PreviousEducationForm;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationActivity;

// 依 index 把點擊分派給 activity 的兩個處理方法
public final class PreviousEducationNavigationListener implements View.OnClickListener {

    public final PreviousEducationForm handler;
    public final EditProfileStudentPreviousEducationActivity activity;
    public final int index;

    // index 1
    public PreviousEducationNavigationListener(PreviousEducationForm _handler, EditProfileStudentPreviousEducationActivity _activity) {
        this.handler = _handler;
        this.activity = _activity;
        // The argument order picks the behaviour: (form, activity) builds a submit listener, while
        // (activity, form) builds a date-field listener.
        this.index = 1;
    }

    // index 0
    public PreviousEducationNavigationListener(EditProfileStudentPreviousEducationActivity _activity, PreviousEducationForm _handler) {
        this.index = 0;
        this.activity = _activity;
        this.handler = _handler;
    }

    @Override
    public final void onClick(View it) {
        // Index 0 calls onDateFieldClick and anything else calls onSubmitClick. Both receive the
        // same form, activity and clicked view.
        switch (index) {
            case 0: EditProfileStudentPreviousEducationActivity.onDateFieldClick(handler, activity, it); break;
            default: EditProfileStudentPreviousEducationActivity.onSubmitClick(handler, activity, it); break;
        }
    }
}
