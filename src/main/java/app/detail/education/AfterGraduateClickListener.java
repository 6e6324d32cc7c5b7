/*
 * Routes a click to one of two static handlers on the after-graduate detail activity, using an
 * integer kind fixed at construction, so one listener class serves more than one button.
 */
package app.detail.education;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate.DetailEducationAfterGraduateActivity;

public final class AfterGraduateClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailEducationAfterGraduateActivity activity;

    public AfterGraduateClickListener(DetailEducationAfterGraduateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 goes to onDocumentClick; every other value, negatives included, falls
        // through to onAddClick rather than being ignored.
        switch (kind) {
            case 0: {
                DetailEducationAfterGraduateActivity.onDocumentClick(activity, view);
                break;
            }
            default: {
                DetailEducationAfterGraduateActivity.onAddClick(activity, view);
                break;
            }
        }
    }
}
