/*
 * Opens the upload screen for one portfolio from the portfolio document list, passing the
 * portfolio and student identifiers as intent extras.
 */
package app.portfolio.callbacks;

import android.content.Intent;

import viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity;

import util.functional.Checks;

public final class PortfolioNavigator {

    public static void startUploadPortfolio(ListPortfolioDocumentActivity activity, String portfolioUuid, String studentUuid) {
        Checks.checkNotNullParameter(activity, app.viewutil.ViewUtils.decryptString(6532093697588041570L));
        app.viewutil.ViewUtils.decryptString(6532093663228303202L);
        app.viewutil.ViewUtils.decryptString(6532093594508826466L);
        ViewUtils.validateNames(app.viewutil.ViewUtils.decryptString(6532093530084317026L), portfolioUuid);
        ViewUtils.validateNames(app.viewutil.ViewUtils.decryptString(6532093465659807586L), studentUuid);
        // The portfolio id goes under ACHIEVEMENT_ID and the student id under FOUNDATION_ID;
        // anything reading these extras has to use the same keys.
        Intent intent = new Intent(activity, UploadPortfolioDocumentActivity.class);
        intent.putExtra(UploadPortfolioDocumentActivity.ACHIEVEMENT_ID, portfolioUuid);
        intent.putExtra(UploadPortfolioDocumentActivity.FOUNDATION_ID, studentUuid);
        // Started from the list activity without flags, so the upload screen opens in that
        // activity's task on top of it.
        activity.startActivity(intent);
    }
}
