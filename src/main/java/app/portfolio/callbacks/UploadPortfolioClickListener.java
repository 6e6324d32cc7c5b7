/*
 * Shared click listener for the upload screen: the action code fixed at construction selects one
 * of the activity's static handlers, which receives the activity and the clicked view.
 */
package app.portfolio.callbacks;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity;

public final class UploadPortfolioClickListener implements View.OnClickListener {

    public final int action;

    public final UploadPortfolioDocumentActivity activity;


    /**
     * The activity is held for as long as the listener stays attached to a view.
     */
    public UploadPortfolioClickListener(UploadPortfolioDocumentActivity uploadPortfolioDocumentActivity, int i) {
        action = i;
        activity = uploadPortfolioDocumentActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 map to back, cancel, select file and retry; any other value, including
        // negative ones, falls through to upload.
        switch (action) {
            case 0:
                UploadPortfolioDocumentActivity.onBackClick(
                        activity,
                        view);
                return;
            case 1:
                UploadPortfolioDocumentActivity.onCancelClick(
                        activity,
                        view);
                return;
            case 2:
                UploadPortfolioDocumentActivity.onSelectFileClick(
                        activity,
                        view);
                return;
            case 3:
                UploadPortfolioDocumentActivity.onRetryClick(
                        activity,
                        view);
                return;
            default:
                UploadPortfolioDocumentActivity.onUploadClick(
                        activity,
                        view);
        }
    }
}
