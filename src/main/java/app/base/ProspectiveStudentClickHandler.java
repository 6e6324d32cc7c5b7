/*
 * A single click listener that serves two actions of the complete-data screen. Action 0 calls the
 * activity's primary handler, and any other value calls the secondary handler. Each call gets the
 * stored activity, the binding and the clicked view.
 */
package app.base;

import android.view.View;

import app.databinding.HomeScreenBinding;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataActivity;

public final class ProspectiveStudentClickHandler implements View.OnClickListener {
    public final int action;
    public final CompleteProspectiveStudentDataActivity activity;
    public final HomeScreenBinding binding;

    public ProspectiveStudentClickHandler(CompleteProspectiveStudentDataActivity completeProspectiveStudenView, HomeScreenBinding homeScreenBinding, int i) {
        this.action = i;
        this.activity = completeProspectiveStudenView;
        this.binding = homeScreenBinding;
    }

    @Override
    public final void onClick(View view) {
        // Every nonzero action goes to the secondary handler, not just 1.
        if (this.action != 0) {
            CompleteProspectiveStudentDataActivity.onSecondaryActionClick(this.activity, this.binding, view);
        } else {
            CompleteProspectiveStudentDataActivity.onPrimaryActionClick(this.activity, this.binding, view);
        }
    }
}
