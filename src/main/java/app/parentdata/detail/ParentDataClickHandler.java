/*
 * Routes clicks on the detail screen's views to static handlers on DetailParentDataActivity,
 * choosing the handler by an integer kind fixed at construction.
 */
package app.parentdata.detail;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData.DetailParentDataActivity;

// One click listener type for the detail screen; kind picks the handler.
public final class ParentDataClickHandler implements View.OnClickListener {
    /**
     * 0 is toolbar navigation and 1 is editing main data; any other value, not just 2, edits the
     * other data.
     */
    public final int kind;
    public final DetailParentDataActivity activity;

    public ParentDataClickHandler(DetailParentDataActivity detailParentDataActivity, int i2) {
        this.kind = i2;
        this.activity = detailParentDataActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        DetailParentDataActivity detailParentDataActivity = this.activity;
        switch (i2) {
            case 0:
                // Each handler gets the activity and the clicked view.
                DetailParentDataActivity.onToolbarNavigationClick(detailParentDataActivity, view);
                return;
            case 1:
                DetailParentDataActivity.onEditMainDataClick(detailParentDataActivity, view);
                return;
            default:
                DetailParentDataActivity.onEditOtherDataClick(detailParentDataActivity, view);
                return;
        }
    }
}
