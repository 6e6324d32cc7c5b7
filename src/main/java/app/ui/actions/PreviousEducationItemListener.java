/*
 * Click listener for the add-document bottom sheet. It passes the dialog, the activity and the
 * clicked view to a static handler on EditProfileStudentPreviousEducationActivity, chosen by the
 * index.
 */
package app.ui.actions;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationActivity;

import dialogs.AddDocumentBottomSheetDialog;

// 依 index 把點擊分派給 activity 的兩個處理方法
public final class PreviousEducationItemListener implements View.OnClickListener {

    public final AddDocumentBottomSheetDialog handler;
    public final EditProfileStudentPreviousEducationActivity activity;
    public final int index;

    public PreviousEducationItemListener(AddDocumentBottomSheetDialog _handler, EditProfileStudentPreviousEducationActivity _activity, int _index) {
        this.handler = _handler;
        this.activity = _activity;
        this.index = _index;
    }

    @Override
    public final void onClick(View it) {
        // Index 0 goes to onGalleryOptionClick. Any other index goes to onDocumentOptionClick, so
        // 0 is the only value treated specially.
        switch (index) {
            case 0: EditProfileStudentPreviousEducationActivity.onGalleryOptionClick(handler, activity, it); break;
            default: EditProfileStudentPreviousEducationActivity.onDocumentOptionClick(handler, activity, it); break;
        }
    }
}
