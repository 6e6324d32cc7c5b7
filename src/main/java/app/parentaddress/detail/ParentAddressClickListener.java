/*
 * Click listener shared by two controls of DetailParentAddressDataActivity. The $id given at
 * construction chooses which static handler receives the activity and the clicked view.
 */
package app.parentaddress.detail;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.address.DetailParentAddressDataActivity;

public final class ParentAddressClickListener implements View.OnClickListener {
    public final int $id;
    public final DetailParentAddressDataActivity activity;

    public ParentAddressClickListener(DetailParentAddressDataActivity activity, int id) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.$id;
        DetailParentAddressDataActivity activity = this.activity;

        // Id 0 goes to onEditAddressClick; every other value, not only 1, goes to
        // onToolbarNavigationClick.
        switch (id) {
            case 0: {
                DetailParentAddressDataActivity.onEditAddressClick(activity, view);
                return;
            }
            default: {
                DetailParentAddressDataActivity.onToolbarNavigationClick(activity, view);
                return;
            }
        }
    }
}
