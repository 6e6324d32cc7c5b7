/*
 * Routes a click to one of two static ListNotificationActivity handlers, chosen by the kind fixed
 * at construction, so one class serves both buttons.
 */
package app.notification;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationActivity;

public final class ListNotificationClickListener implements View.OnClickListener {
    public final int kind;
    public final ListNotificationActivity activity;
    public ListNotificationClickListener(ListNotificationActivity listNotificationActivity, int i) {
        this.kind = i;
        this.activity = listNotificationActivity;
    }
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ListNotificationActivity listNotificationActivity = this.activity;
        // Kind 0 calls onNavigateBackClick; every other value, such as 1 or -1, calls
        // openSortingSheet, so no kind is ignored.
        switch (i) {
            case 0:
                ListNotificationActivity.onNavigateBackClick(listNotificationActivity, view);
                return;
            default:
                ListNotificationActivity.openSortingSheet(listNotificationActivity, view);
                return;
        }
    }
}
