/*
 * Sends clicks on the scholarship detail screen to one of two static handlers on
 * DetailScholarshipStudentDataActivity: action 0 goes to the toolbar back handler and every other
 * value goes to the edit-scholarship-data handler.
 */
package app.scholarship.detail;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship.DetailScholarshipStudentDataActivity;

public final class DetailScholarshipClickListener implements View.OnClickListener {

    /**
     * Chosen once in the constructor, so each listener instance always calls the same handler.
     */
    public final int action;
    public final DetailScholarshipStudentDataActivity activity;

    public DetailScholarshipClickListener(DetailScholarshipStudentDataActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                DetailScholarshipStudentDataActivity.onToolbarBackClick(activity, view);
                break;
            default:
                DetailScholarshipStudentDataActivity.onEditScholarshipDataClick(activity, view);
                break;
        }
    }
}
