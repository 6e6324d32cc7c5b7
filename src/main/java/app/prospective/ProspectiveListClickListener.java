/*
 * Routes a click in ListProspectiveStudentActivity to one of two static handlers on that activity,
 * chosen by the type given at construction: 0 calls onBackClick, and every other value calls
 * onAddStudentClick. The clicked view is passed through unchanged.
 */
package app.prospective;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity;

public final class ProspectiveListClickListener
        implements View.OnClickListener {

    public final int type;

    public final ListProspectiveStudentActivity activity;

    public ProspectiveListClickListener(
            ListProspectiveStudentActivity activity,
            int type
    ) {
        this.type =
                type;

        this.activity =
                activity;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {

            case 0:

                ListProspectiveStudentActivity.onBackClick(
                        activity,
                        view
                );

                return;

            // Any type other than 0 lands here, not only 1.
            default:

                ListProspectiveStudentActivity.onAddStudentClick(
                        activity,
                        view
                );

                return;
        }
    }
}
