/*
 * Forwards clicks to static handlers on EditProfileParentDocumentActivity, passing along the
 * dialog and the activity held in viewModel. The selectedScreen value picks the handler.
 */
package app.editdocument;

import android.view.View;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentActivity;
import dialogs.AddDocumentBottomSheetDialog;

public final class DocumentClickListener implements View.OnClickListener {
    public final EditProfileParentDocumentActivity viewModel;
    public final AddDocumentBottomSheetDialog dialog;
    public final int selectedScreen;

    public DocumentClickListener(AddDocumentBottomSheetDialog addDocumentBottomSheetDialog, EditProfileParentDocumentActivity fragment, int screen) {
        this.selectedScreen = screen;
        this.dialog = addDocumentBottomSheetDialog;
        this.viewModel = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects onUploadClick; any other value, negatives included, falls through to
        // onDeleteClick.
        switch (this.selectedScreen) {
            case 0: {
                EditProfileParentDocumentActivity.onUploadClick(this.dialog, this.viewModel, view);
                return;
            }
        }
        EditProfileParentDocumentActivity.onDeleteClick(this.dialog, this.viewModel, view);
    }

}
