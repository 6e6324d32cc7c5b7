/*
 * Sends a click to a static handler on one of two education detail activities according to an
 * integer kind; no activity is captured because both handlers take only the view.
 */
package app.detail.education;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate.DetailEducationAfterGraduateActivity;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationBeforeGraduate.DetailEducationBeforeGraduateActivity;

public final class DetailEducationClickListener implements View.OnClickListener {
    public final int kind;

    public DetailEducationClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls the after-graduate onEditClick, kind 1 calls the before-graduate
        // onEmptyClick, and any other kind leaves the click without effect.
        switch (kind) {
            case 0: {
                DetailEducationAfterGraduateActivity.onEditClick(view);
                break;
            }
            case 1: {
                DetailEducationBeforeGraduateActivity.onEmptyClick(view);
                break;
            }
            default: {
                // other kinds have no click action
                break;
            }
        }

    }
}
