/*
 * Starts the portfolio detail activity from the list screen, putting the selected portfolio and an
 * id into the launching intent as extras.
 */
package app.portfolio.detail;

import android.content.Intent;

import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioResponse;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioActivity;

import app.viewutil.ViewUtils;

public final class PortfolioNavigator {

    /**
     * A null docId is still put into the intent, so the receiver reads null under STUDENT_ID.
     */
    public static void launchDetail(ListPortfolioActivity activity, PortfolioResponse portfolio, String docId) {
        ViewUtils.decryptString(6532116598353663842L);

        // An explicit intent aimed at DetailPortfolioActivity, built with the list activity as
        // context.
        Intent intent = new Intent(activity, DetailPortfolioActivity.class);
        intent.putExtra(DetailPortfolioActivity.PORTFOLIO_DATA, portfolio);
        intent.putExtra(DetailPortfolioActivity.STUDENT_ID, docId);
        activity.startActivity(intent);
    }
}
