/*
 * Forwards a tap to one of the edit activity's static browse handlers, passing along the
 * add-document bottom sheet, the activity and the tapped view.
 */
package app.ui.otherdocument;

import android.view.View;

import dialogs.AddDocumentBottomSheetDialog;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentActivity;

public final class OtherDocumentClickListener
implements View.OnClickListener
{
    /**
     * Picks the handler: 0 runs the file browse handler, and any other value, negatives included,
     * runs the image browse handler.
     */
    public final int index;
    /**
     * Passed unchanged to whichever handler runs, together with the activity and the view.
     */
    public final AddDocumentBottomSheetDialog adapter;
    public final EditProfileStudentOtherDocumentActivity activity;

    public OtherDocumentClickListener(AddDocumentBottomSheetDialog addDocumentBottomSheetDialog, EditProfileStudentOtherDocumentActivity editProfileStudentOtherDocumentActivity, int n) {
        this.index = n;
        this.adapter = addDocumentBottomSheetDialog;
        this.activity = editProfileStudentOtherDocumentActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.index;
        EditProfileStudentOtherDocumentActivity editProfileStudentOtherDocumentActivity = this.activity;
        AddDocumentBottomSheetDialog addDocumentBottomSheetDialog = this.adapter;
        switch (n) {
            default: {
                EditProfileStudentOtherDocumentActivity.onBrowseImageClick(addDocumentBottomSheetDialog, editProfileStudentOtherDocumentActivity, view);
            }
            break;
            case 0: {
                EditProfileStudentOtherDocumentActivity.onBrowseFileClick(addDocumentBottomSheetDialog, editProfileStudentOtherDocumentActivity, view);
            }
            break;
        }
    }
}
