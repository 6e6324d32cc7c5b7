/*
 * Sends clicks on the other-personal-data edit screen to the activity's back or cancel handler,
 * chosen by the selector passed at construction.
 */
package fenbera;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other.EditProfileStudentOtherPersonalDataActivity;

public final class EditProfileClickListener implements View.OnClickListener {

  public final int selector;
  public final EditProfileStudentOtherPersonalDataActivity activity;

  public EditProfileClickListener(EditProfileStudentOtherPersonalDataActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int selector = this.selector;
    EditProfileStudentOtherPersonalDataActivity activity = this.activity;

    // Only 0 selects onBackClick; every other value, for example 1 or -1, reaches onCancelClick.
    switch (selector) {
      case 0:
        EditProfileStudentOtherPersonalDataActivity.onBackClick(activity, view);
        return;

      default:
        EditProfileStudentOtherPersonalDataActivity.onCancelClick(activity, view);
    }
  }
}
