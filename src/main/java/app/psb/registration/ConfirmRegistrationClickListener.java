/*
 * One click listener type serves every button on the registration-confirmation screen. The index
 * stored at construction decides which static ConfirmRegistrationActivity handler gets the
 * activity and the clicked view.
 */
package app.psb.registration;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration.ConfirmRegistrationActivity;

// Routes a click to the activity handler selected by index.
public final class ConfirmRegistrationClickListener implements View.OnClickListener {
    public final int index;
    public final ConfirmRegistrationActivity activity;

    public ConfirmRegistrationClickListener(ConfirmRegistrationActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to toolbar navigation and 1 to confirm; any other index, for example 2 or -5,
        // goes to onEditClick.
        switch (index) {
            case 0:
                ConfirmRegistrationActivity.onToolbarNavigationClick(activity, view);
                return;
            case 1:
                ConfirmRegistrationActivity.onConfirmClick(activity, view);
                return;
            default:
                ConfirmRegistrationActivity.onEditClick(activity, view);
                return;
        }
    }
}
