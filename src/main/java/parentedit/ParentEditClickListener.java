/*
 * Routes clicks on the parent profile edit screen to one of three static handlers of
 * EditProfileParentMainDataActivity, chosen by the action code fixed at construction. Code 0 goes
 * to the primary handler, code 1 to the secondary handler, and any other value to the default
 * handler. Each handler receives the activity and the clicked view.
 */
package parentedit;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main.EditProfileParentMainDataActivity;

public final class ParentEditClickListener implements View.OnClickListener {
    public final int action;
    public final EditProfileParentMainDataActivity activity;

    public ParentEditClickListener(EditProfileParentMainDataActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EditProfileParentMainDataActivity activity = this.activity;
        switch (action) {
            case 0:
                EditProfileParentMainDataActivity.onPrimaryActionClick(activity, view);
                return;
            case 1:
                EditProfileParentMainDataActivity.onSecondaryActionClick(activity, view);
                return;
            default:
                EditProfileParentMainDataActivity.onDefaultActionClick(activity, view);
                return;
        }
    }
}
