/*
 * Forwards a click inside the add-document bottom sheet to one of two static activity handlers,
 * passing the dialog, the activity and the clicked view: variant 0 calls onBrowseImageClick and
 * any other value calls onBrowseFileClick. The dialog is kept in the field named item.
 */
package selvevo;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity;

import dialogs.AddDocumentBottomSheetDialog;

public final class GraduateClickListener2 implements View.OnClickListener {
    public final EditStudentEducationAfterGraduateActivity activity;
    public final AddDocumentBottomSheetDialog item;
    public final int variant;

    /**
     * The argument order is dialog, activity, variant; in GraduateClickListener the activity comes
     * first.
     */
    public GraduateClickListener2(AddDocumentBottomSheetDialog addDocumentBottomSheetDialog, EditStudentEducationAfterGraduateActivity editStudentEducationAfterGraduateActivity, int variant) {
        this.variant = variant;
        this.item = addDocumentBottomSheetDialog;
        this.activity = editStudentEducationAfterGraduateActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                EditStudentEducationAfterGraduateActivity.onBrowseImageClick(this.item, this.activity, view);
                return;
            default:
                EditStudentEducationAfterGraduateActivity.onBrowseFileClick(this.item, this.activity, view);
                return;
        }
    }
}
