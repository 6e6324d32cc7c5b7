/*
 * Opens AddPortfolioActivity with the student data, a form-state action and the portfolio data to
 * edit as extras, each put under the activity's own key constant.
 */
package portfolio.add;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DetailPortfolioResponse;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioActivity;

import app.viewutil.ViewUtils;
import util.functional.Checks;

public final class PortfolioNavigator {
    public static void start(Context context, ProfileStudentResponse studentData, String action, DetailPortfolioResponse editData) {
        // Only the context passes through Checks.checkNotNullParameter; studentData, action and
        // editData go into the intent without any check.
        Checks.checkNotNullParameter(context, ViewUtils.decryptString(6532123165358659426L));
        ViewUtils.decryptString(6532123130998921058L);
        ViewUtils.decryptString(6532123079459313506L);
        Intent intent = new Intent(context, AddPortfolioActivity.class);
        intent.putExtra(AddPortfolioActivity.STUDENT_DATA, studentData);
        intent.putExtra(AddPortfolioActivity.FORM_STATE, action);
        intent.putExtra(AddPortfolioActivity.PORTFOLIO_DATA, editData);
        context.startActivity(intent);
    }
}
