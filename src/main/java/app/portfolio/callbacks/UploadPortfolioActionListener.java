/*
 * One click listener type serves the two buttons of the add-document bottom sheet. The action code
 * chosen at construction decides which static handler of the upload activity receives the dialog,
 * the activity and the clicked view.
 */
package app.portfolio.callbacks;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity;

import dialogs.AddDocumentBottomSheetDialog;

public final class UploadPortfolioActionListener implements View.OnClickListener {
    public final int action;

    public final UploadPortfolioDocumentActivity activity;

    public final AddDocumentBottomSheetDialog dialog;

    /**
     * The dialog and activity are stored as given and passed unchanged to the handler on each
     * click.
     */
    public UploadPortfolioActionListener(AddDocumentBottomSheetDialog bottomSheetDialog, UploadPortfolioDocumentActivity activity, int i) {
        this.action = i;
        this.dialog = bottomSheetDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        UploadPortfolioDocumentActivity uploadPortfolioDocumentActivity = this.activity;
        AddDocumentBottomSheetDialog addDocumentBottomSheetDialog = this.dialog;
        // Action 0 goes to onConfirmClick; every other value, not only 1, goes to onDismissClick.
        switch (i) {
            case 0:
                UploadPortfolioDocumentActivity.onConfirmClick(addDocumentBottomSheetDialog, uploadPortfolioDocumentActivity, view);
                return;
            default:
                UploadPortfolioDocumentActivity.onDismissClick(addDocumentBottomSheetDialog, uploadPortfolioDocumentActivity, view);
                return;
        }
    }
}
