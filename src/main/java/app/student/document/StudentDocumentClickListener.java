/*
 * Sends each of two add-document bottom-sheet options to the student document edit activity. Index
 * 0 calls the image-browse handler and any other index calls the file-browse handler, passing the
 * sheet, the activity and the clicked view.
 */
package app.student.document;

import android.view.View;

import dialogs.AddDocumentBottomSheetDialog;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editDocument.EditProfileStudentDocumentActivity;

public final class StudentDocumentClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Any value but 0, for example 1 or 5, picks the file-browse option
     * handler.
     */
    public final int index;

    public final AddDocumentBottomSheetDialog helper;

    public final EditProfileStudentDocumentActivity activity;

    public StudentDocumentClickListener(AddDocumentBottomSheetDialog addDocumentBottomSheetDialog, EditProfileStudentDocumentActivity editProfileStudentDocumentActivity, int i2) {
        this.index = i2;
        this.helper = addDocumentBottomSheetDialog;
        this.activity = editProfileStudentDocumentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        EditProfileStudentDocumentActivity activity = this.activity;
        AddDocumentBottomSheetDialog helper = this.helper;
        // The handlers are static on the activity, so the activity and sheet captured here are
        // passed in explicitly on every click.
        switch (i) {
            case 0:
                EditProfileStudentDocumentActivity.onBrowseImageOptionClick(helper, activity, view);
                break;
            default:
                EditProfileStudentDocumentActivity.onBrowseFileOptionClick(helper, activity, view);
                break;
        }
    }
}
