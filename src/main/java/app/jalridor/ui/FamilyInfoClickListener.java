/*
 * Click listener that forwards a view click to one of two static handlers on
 * DetailJalriDorActivity, chosen by the action code passed at construction.
 */
package app.jalridor.ui;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor.DetailJalriDorActivity;

public final class FamilyInfoClickListener implements View.OnClickListener {
    public final int action;
    public final DetailJalriDorActivity activity;

    public FamilyInfoClickListener(DetailJalriDorActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 selects toolbar navigation; every other value, including negatives, goes to the
        // edit handler.
        switch (action) {
            case 0 -> DetailJalriDorActivity.onToolbarNavigationClick(activity, v);
            default -> DetailJalriDorActivity.onEditClick(activity, v);
        }
    }
}
