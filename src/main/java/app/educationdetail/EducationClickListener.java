/*
 * Handles the clicks on the pre-graduation education detail screen with one listener type. The
 * index chosen at construction decides which static handler on
 * DetailEducationBeforeGraduateActivity receives the activity and the clicked view.
 */
package app.educationdetail;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationBeforeGraduate.DetailEducationBeforeGraduateActivity;

public final class EducationClickListener implements View.OnClickListener {
    /**
     * Index 0 is toolbar navigation and 1 to 3 are the three edit handlers. Every other value goes
     * to onSttbFileClick.
     */
    public final int index;
    public final DetailEducationBeforeGraduateActivity activity;

    public EducationClickListener(DetailEducationBeforeGraduateActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        DetailEducationBeforeGraduateActivity activity = this.activity;
        switch (index) {
            case 0:
                DetailEducationBeforeGraduateActivity.onToolbarNavigationClick(activity, view);
                return;
            case 1:
                DetailEducationBeforeGraduateActivity.onPreviousEducationEditClick(activity, view);
                return;
            case 2:
                DetailEducationBeforeGraduateActivity.onLanvaLiaEditClick(activity, view);
                return;
            case 3:
                DetailEducationBeforeGraduateActivity.onAcceptanceEducationEditClick(activity, view);
                return;
            // This branch catches 4 and also any out-of-range index, such as 5 or -1.
            default:
                DetailEducationBeforeGraduateActivity.onSttbFileClick(activity, view);
        }
    }
}
