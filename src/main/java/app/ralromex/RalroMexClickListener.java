/*
 * Routes a view click to one of two static methods of ProspectStudentRalroMexActivity, chosen by
 * the type fixed at construction.
 */
package app.ralromex;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.ralroMex.ProspectStudentRalroMexActivity;

public final class RalroMexClickListener implements View.OnClickListener {
    public final int type;
    public final ProspectStudentRalroMexActivity activity;

    public RalroMexClickListener(ProspectStudentRalroMexActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls setupClickListeners; every other value, such as 1 or -1, falls to setupUI.
        switch (type) {
            case 0:
                ProspectStudentRalroMexActivity.setupClickListeners(activity, view);
                return;
            default:
                ProspectStudentRalroMexActivity.setupUI(activity, view);
                return;
        }
    }
}
