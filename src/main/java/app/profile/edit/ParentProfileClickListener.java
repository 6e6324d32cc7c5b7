/*
 * Click listener shared by the birth-date field and the save action of the parent edit form,
 * passing both the form binding and the activity to the chosen static handler. Which constructor
 * is used decides the handler; no argument does.
 */
package app.profile.edit;

import android.view.View;

import app.databinding.ParentEditForm;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataActivity;

public final class ParentProfileClickListener implements View.OnClickListener {
    public final int type;
    public final ParentEditForm form;
    public final EditProfileParentOtherDataActivity activity;

    /**
     * The (form, activity) argument order sets code 1, so clicks reach onSaveClick.
     */
    public ParentProfileClickListener(ParentEditForm parentEditForm, EditProfileParentOtherDataActivity editProfileParentOtherDataActivity) {
        this.type = 1;
        this.form = parentEditForm;
        this.activity = editProfileParentOtherDataActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ParentEditForm form = this.form;
        EditProfileParentOtherDataActivity activity = this.activity;
        switch (type) {
            case 0:
                EditProfileParentOtherDataActivity.onBirthDateClick(form, activity, view);
                return;
            default:
                EditProfileParentOtherDataActivity.onSaveClick(form, activity, view);
                return;
        }
    }

    /**
     * The reversed (activity, form) order sets code 0 for the birth-date handler, so swapping the
     * argument order changes the behaviour.
     */
    public ParentProfileClickListener(EditProfileParentOtherDataActivity editProfileParentOtherDataActivity, ParentEditForm parentEditForm) {
        this.type = 0;
        this.activity = editProfileParentOtherDataActivity;
        this.form = parentEditForm;
    }
}
