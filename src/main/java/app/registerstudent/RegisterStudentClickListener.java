/*
 * One click-listener type serves two buttons on the register-student screen. Index 0 forwards
 * clicks to RegisterStudentActivity.onNextButtonClick and any other index to
 * onPreviousButtonClick, each with the binding, the activity and the clicked view.
 */
package app.registerstudent;

import android.view.View;

import app.databinding.RegisterStudentBinding;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentActivity;

public final class RegisterStudentClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Any non-zero index, not only 1, selects the previous-button handler.
        switch (this.index) {
            case 0:
                RegisterStudentActivity registerStudentActivity = this.activity;
                RegisterStudentBinding registerStudentBinding = this.owner;
                RegisterStudentActivity.onNextButtonClick(registerStudentBinding, registerStudentActivity, view);
                return;
            default:
                RegisterStudentActivity registerStudentActivity2 = this.activity;
                RegisterStudentBinding registerStudentBinding2 = this.owner;
                RegisterStudentActivity.onPreviousButtonClick(registerStudentBinding2, registerStudentActivity2, view);
                return;
        }
    }

    public final int index;
    public final RegisterStudentActivity activity;
    public final RegisterStudentBinding owner;

    /**
     * The index comes last in the constructor but picks the handler; the binding and the activity
     * are only passed through.
     */
    public RegisterStudentClickListener(RegisterStudentBinding registerStudentBinding, RegisterStudentActivity registerStudentActivity, int i) {
        this.index = i;
        this.owner = registerStudentBinding;
        this.activity = registerStudentActivity;
    }
}
