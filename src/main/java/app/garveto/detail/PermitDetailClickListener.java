/*
 * A single click listener class serves several buttons of DetailGarveToActivity. The $id fixed at
 * construction picks which static handler onClick passes the activity and the clicked view to.
 */
package app.garveto.detail;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail.DetailGarveToActivity;

public final class PermitDetailClickListener implements View.OnClickListener {
    public final int $id;
    public final DetailGarveToActivity activity;

    public PermitDetailClickListener(DetailGarveToActivity activity, int id) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.$id;
        DetailGarveToActivity activity = this.activity;
        // 0 goes to onCancelClicked, 1 to onEditClicked, and 2 to onAttachmentClicked. Any other
        // value, including a negative one, falls to onNavigationClicked, so a mistyped id still
        // produces a handler call instead of an error.
        switch (id) {
            case 0: {
                DetailGarveToActivity.onCancelClicked(activity, view);
                return;
            }
            case 1: {
                DetailGarveToActivity.onEditClicked(activity, view);
                return;
            }
            case 2: {
                DetailGarveToActivity.onAttachmentClicked(activity, view);
                return;
            }
            default: {
                DetailGarveToActivity.onNavigationClicked(activity, view);
                return;
            }
        }
    }
}
