/*
 * Sends each dashboard button's click to a static handler on the activity. The index is fixed when
 * the listener is constructed, so one class serves every button.
 */
package app.psb.dashboard;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbActivity;

// Routes a click to the activity handler selected by index.
public final class DashboardPsbClickListener implements View.OnClickListener {
    public final int index;
    public final DashboardPsbActivity activity;

    public DashboardPsbClickListener(DashboardPsbActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 5 each reach their own handler. Every other value reaches onBackClicked, so
        // index 6 and index -1 both act as back.
        switch (index) {
            case 0: DashboardPsbActivity.onStudentRegistrationClicked(activity, view); return;
            case 1: DashboardPsbActivity.onPaymentHistoryClicked(activity, view); return;
            case 2: DashboardPsbActivity.onProspectiveStudentClicked(activity, view); return;
            case 3: DashboardPsbActivity.onSspPaymentClicked(activity, view); return;
            case 4: DashboardPsbActivity.onFirstDocumentCardClicked(activity, view); return;
            case 5: DashboardPsbActivity.onSecondDocumentCardClicked(activity, view); return;
            default: DashboardPsbActivity.onBackClicked(activity, view); return;
        }
    }
}
