/*
 * Routes a click from either of two options in an add-document bottom sheet to the family-card
 * edit activity. Index 0 goes to the image-browse handler and any other index goes to the
 * file-browse handler, and each handler receives the sheet, the activity and the clicked view.
 */
package app.parentprofile;

import android.view.View;

import dialogs.AddDocumentBottomSheetDialog;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardActivity;

public final class ParentFamilyCardActionListener implements View.OnClickListener {
    /**
     * Set once at construction. Only 0 is tested, so 1, 2 or a negative value all take the
     * file-browse branch.
     */
    public final int index;

    public final AddDocumentBottomSheetDialog helper;

    public final EditProfileParentFamilyCardActivity activity;

    public ParentFamilyCardActionListener(AddDocumentBottomSheetDialog addDocumentBottomSheetDialog, EditProfileParentFamilyCardActivity editProfileParentFamilyCardActivity, int i2) {
        this.index = i2;
        this.helper = addDocumentBottomSheetDialog;
        this.activity = editProfileParentFamilyCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        EditProfileParentFamilyCardActivity activity = this.activity;
        AddDocumentBottomSheetDialog helper = this.helper;
        // Both handlers are static methods on the activity, so the listener carries the activity
        // instance in and keeps no state of its own.
        switch (i) {
            case 0:
                EditProfileParentFamilyCardActivity.onBrowseImageClicked(helper, activity, view);
                break;
            default:
                EditProfileParentFamilyCardActivity.onBrowseFileClicked(helper, activity, view);
                break;
        }
    }
}
