/*
 * Starts ListPortfolioDocumentActivity with an explicit intent that carries four string extras
 * under the keys published by its Companion.
 */
package app.portfolio.ui;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity;

import app.viewutil.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioDocumentNavigator {
    public static void launch(Context context, String portfolioId, String studentId0,
                              String schoolYear, String remarks) {
        // Only context and remarks are passed to Intrinsics.checkNotNullParameter. The other three values go into the
        // intent exactly as given.
        Intrinsics.checkNotNullParameter(context, ViewUtils.decryptString(6532111959788984162L));
        ViewUtils.decryptString(6532111925429245794L);
        ViewUtils.decryptString(6532111865299703650L);
        ViewUtils.decryptString(6532111813760096098L);
        String rems = ViewUtils.decryptString(6532111762220488546L);
        Intrinsics.checkNotNullParameter(remarks, rems);
        // Targets the activity class directly, so no intent resolution takes place.
        Intent intent = new Intent(context, ListPortfolioDocumentActivity.class);
        intent.putExtra(ListPortfolioDocumentActivity.Companion.getPORTFOLIO_ID(), portfolioId);
        intent.putExtra(ListPortfolioDocumentActivity.Companion.getSTUDENT_ID(), studentId0);
        // schoolYear is stored under the PORTFOLIO_EVENT_NAME key and remarks under
        // STATUS_PORTFOLIO, so the receiving activity must read them by those keys.
        intent.putExtra(ListPortfolioDocumentActivity.Companion.getPORTFOLIO_EVENT_NAME(), schoolYear);
        intent.putExtra(ListPortfolioDocumentActivity.Companion.getSTATUS_PORTFOLIO(), remarks);
        // The intent is handed off here, so an extra added after this call would not reach the
        // activity.
        context.startActivity(intent);
    }
}
