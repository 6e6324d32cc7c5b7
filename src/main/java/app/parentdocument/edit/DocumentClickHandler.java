/*
 * Click listener that forwards to one of two static handlers on
 * EditProfileParentOtherDocumentActivity, passing along the bottom-sheet dialog, the activity and
 * the clicked view.
 */
package app.parentdocument.edit;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity;

import dialogs.AddDocumentBottomSheetDialog;

public final class DocumentClickHandler implements View.OnClickListener {
    public final int index;
    public final AddDocumentBottomSheetDialog presenter;
    public final EditProfileParentOtherDocumentActivity activity;

    public DocumentClickHandler(final AddDocumentBottomSheetDialog presenter, final EditProfileParentOtherDocumentActivity activity, final int index) {
        this.index = index;
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int index = this.index;
        final EditProfileParentOtherDocumentActivity activity = this.activity;
        final AddDocumentBottomSheetDialog presenter = this.presenter;
        // Index 0 picks image browsing; any other value, not only 1, falls through to file
        // browsing.
        switch (index) {
            case 0:
                EditProfileParentOtherDocumentActivity.onBrowseImageClick(presenter, activity, view);
                return;
            default:
                EditProfileParentOtherDocumentActivity.onBrowseFileClick(presenter, activity, view);
        }
    }
}
