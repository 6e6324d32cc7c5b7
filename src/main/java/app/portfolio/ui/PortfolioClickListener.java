/*
 * One click listener type serves three views of ListPortfolioDocumentActivity, with the action
 * code fixed at construction choosing the handler.
 */
package app.portfolio.ui;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity;

public final class PortfolioClickListener implements View.OnClickListener {
    public final int action;
    public final ListPortfolioDocumentActivity activity;

    public PortfolioClickListener(final ListPortfolioDocumentActivity activity, final int n) {
        this.action = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Action 0 calls onAddDocumentClick and 1 calls onSendDocumentClick; every other value,
        // such as 2 or -1, calls onToolbarNavigationClick.
        switch (this.action) {
            case 0:
                ListPortfolioDocumentActivity.onAddDocumentClick(this.activity, view);
                break;
            case 1:
                ListPortfolioDocumentActivity.onSendDocumentClick(this.activity, view);
                break;
            default:
                ListPortfolioDocumentActivity.onToolbarNavigationClick(this.activity, view);
                break;
        }
    }


}
