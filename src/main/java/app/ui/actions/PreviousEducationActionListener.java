/*
 * Click listener that forwards the clicked view to one of two static handlers on
 * EditProfileStudentPreviousEducationActivity, chosen by the index fixed at construction.
 */
package app.ui.actions;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationActivity;

// 依 index 把點擊分派給 activity 的兩個處理方法
public final class PreviousEducationActionListener implements View.OnClickListener {

    public final EditProfileStudentPreviousEducationActivity activity;
    public final int index;

    public PreviousEducationActionListener(EditProfileStudentPreviousEducationActivity _activity, int _index) {
        this.activity = _activity;
        this.index = _index;
    }

    @Override
    public final void onClick(View it) {
        // Index 0 goes to onFileFieldClick; every other index, not only 1, goes to
        // onToolbarNavigationClick.
        switch (index) {
            case 0: EditProfileStudentPreviousEducationActivity.onFileFieldClick(activity, it); break;
            default: EditProfileStudentPreviousEducationActivity.onToolbarNavigationClick(activity, it); break;
        }
    }
}
