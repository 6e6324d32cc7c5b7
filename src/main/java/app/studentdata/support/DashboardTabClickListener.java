/*
 * Forwards a click to one of DashboardStudentDataActivity's static handlers, chosen by a fixed tab
 * code. It passes along both the stored activity and the clicked view so the static handler can
 * act on that activity instance.
 */
package app.studentdata.support;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.dashboardStudentData.DashboardStudentDataActivity;

/** Click listener that forwards the click to the DashboardStudentDataActivity handler chosen by index. */
public final class DashboardTabClickListener implements View.OnClickListener {

    public final int tabIndex;
    public final DashboardStudentDataActivity activity;

    public DashboardTabClickListener(DashboardStudentDataActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Codes 0 to 5 pick the student, parent, sibling, school payment, RalroMex and submit
        // handlers in that order; any other code, such as 6 or -1, goes to onOtherViewClick.
        switch (tabIndex) {
            case 0:
                DashboardStudentDataActivity.onStudentDataClick(activity, v);
                break;
            case 1:
                DashboardStudentDataActivity.onParentDataClick(activity, v);
                break;
            case 2:
                DashboardStudentDataActivity.onSiblingClick(activity, v);
                break;
            case 3:
                DashboardStudentDataActivity.onSchoolPaymentClick(activity, v);
                break;
            case 4:
                DashboardStudentDataActivity.onRalroMexClick(activity, v);
                break;
            case 5:
                DashboardStudentDataActivity.onSubmitStudentDataClick(activity, v);
                break;
            default:
                DashboardStudentDataActivity.onOtherViewClick(activity, v);
                break;
        }
    }
}
