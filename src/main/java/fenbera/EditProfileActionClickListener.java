/*
 * Click listener for the other-personal-data edit screen. It carries a StudentPersonalDataForm
 * alongside the activity and forwards both, with the clicked view, to one of two static handlers.
 * Which handler runs depends only on which constructor built the listener, because both
 * constructors take the same two types in swapped order.
 */
package fenbera;

import android.view.View;

import app.databinding.StudentPersonalDataForm;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other.EditProfileStudentOtherPersonalDataActivity;

public final class EditProfileActionClickListener implements View.OnClickListener {

  public final int selector;
  public final StudentPersonalDataForm callbacks;
  public final EditProfileStudentOtherPersonalDataActivity activity;

  /**
   * The activity-first argument order fixes selector at 1, so clicks go to onBirthDateClick.
   */
  public EditProfileActionClickListener(EditProfileStudentOtherPersonalDataActivity activity, StudentPersonalDataForm callbacks) {
    selector = 1;
    this.activity = activity;
    this.callbacks = callbacks;
  }

  /**
   * The form-first argument order fixes selector at 0, so clicks go to onConfirmClick.
   */
  public EditProfileActionClickListener(StudentPersonalDataForm callbacks, EditProfileStudentOtherPersonalDataActivity activity) {
    this.selector = 0;
    this.callbacks = callbacks;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int selector = this.selector;
    EditProfileStudentOtherPersonalDataActivity activity = this.activity;
    StudentPersonalDataForm callbacks = this.callbacks;

    switch (selector) {
      case 0:
        EditProfileStudentOtherPersonalDataActivity.onConfirmClick(callbacks, activity, view);
        return;

      default:
        EditProfileStudentOtherPersonalDataActivity.onBirthDateClick(callbacks, activity, view);
    }
  }
}
