/*
 * Opens the student-data dashboard from the prospective-student list by packing seven string ids
 * into an Intent and starting the activity from the list screen.
 */
package app.studentdata.support;

import android.content.Intent;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.dashboardStudentData.DashboardStudentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity;

import app.viewutil.ViewUtils;

/**
 * Helper that builds the Intent to open the student-data dashboard and starts it.
 */
public final class StudentDataNavigator {

    /**
     * Starts DashboardStudentDataActivity with the given values as extras.
     */
    public static void openStudentData(
        ListProspectiveStudentActivity activity,
        String studentId,
        String schoolId,
        String gradeId,
        String schoolLevelId,
        String prospectiveStudentId,
        String academicYearId,
        String registrationPeriodId
    ) {
        final Intent intent = new Intent(activity, DashboardStudentDataActivity.class);
        // Each key is computed at runtime by ViewUtils.decryptString from a constant. The put
        // order differs from the parameter order (prospectiveStudentId goes second), which does
        // not matter because extras are looked up by key.
        intent.putExtra(ViewUtils.decryptString(6532184175369099106L), studentId);
        intent.putExtra(ViewUtils.decryptString(6532184141009360738L), prospectiveStudentId);
        intent.putExtra(ViewUtils.decryptString(6532184089469753186L), schoolId);
        intent.putExtra(ViewUtils.decryptString(6532184042225112930L), gradeId);
        intent.putExtra(ViewUtils.decryptString(6532183986390538082L), schoolLevelId);
        intent.putExtra(ViewUtils.decryptString(6532183866131453794L), academicYearId);
        intent.putExtra(ViewUtils.decryptString(6532183827476748130L), registrationPeriodId);
        // Starts the dashboard from the list activity; the list activity itself is not finished
        // here.
        activity.startActivity(intent);
    }
}
