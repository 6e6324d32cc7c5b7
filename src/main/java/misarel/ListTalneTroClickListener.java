/*
 * Forwards a view click to a static handler on ListTalneTroActivity chosen by clickAction: 0 calls
 * onPrimaryClick, and every other value, negatives included, calls onSecondaryClick.
 */
package misarel;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP.ListTalneTroActivity;

/** Click listener that dispatches to one of the activity's click handlers. */
public final class ListTalneTroClickListener implements View.OnClickListener {

    public final ListTalneTroActivity activity;
    public final int clickAction;

    public ListTalneTroClickListener(ListTalneTroActivity activity, int i) {
        this.clickAction = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int i = clickAction;
        ListTalneTroActivity activity = this.activity;
        // For example, 1 and 5 both lead to onSecondaryClick.
        switch (i) {
            case 0:
                ListTalneTroActivity.onPrimaryClick(activity, v);
                break;
            default:
                ListTalneTroActivity.onSecondaryClick(activity, v);
                break;
        }
    }
}
