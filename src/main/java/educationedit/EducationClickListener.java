/*
 * Routes a view click to one of two static handlers on the acceptance-education activity, passing
 * the form binding, the activity and the clicked view. Which handler runs is fixed at construction
 * by the constructor used: (activity, handler) picks the date-field handler, and (handler,
 * activity) picks the apply-edit handler.
 */
package educationedit;

import android.view.View;

import app.databinding.AcceptanceEducationForm;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationActivity;

/** Click listener that dispatches to one of the activity's click handlers. */
public final class EducationClickListener implements View.OnClickListener {

    public final EditProfileStudentAcceptanceEducationActivity activity;
    public final AcceptanceEducationForm handler;
    public final int clickAction;

    public EducationClickListener(EditProfileStudentAcceptanceEducationActivity activity,
            AcceptanceEducationForm handler) {
        this.clickAction = 0;
        this.activity = activity;
        this.handler = handler;
    }

    public EducationClickListener(AcceptanceEducationForm handler,
            EditProfileStudentAcceptanceEducationActivity activity) {
        this.clickAction = 1;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // clickAction is final and set only to 0 or 1, so the default branch is never taken.
        switch (clickAction) {
            case 0:
                EditProfileStudentAcceptanceEducationActivity.onDateFieldClick(
                        handler, activity, v);
                break;
            case 1:
                EditProfileStudentAcceptanceEducationActivity.onApplyEditClick(
                        handler, activity, v);
                break;
            default:
                break;
        }
    }
}
