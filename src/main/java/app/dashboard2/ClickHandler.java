/*
 * Handles a dashboard click by opening one of two screens from the fragment's context: type 0
 * opens DashboardPsbActivity through DashboardPsbLauncher, and any other type opens
 * ListNotificationActivity. The fragment and type are fixed at construction, so one class can
 * serve several buttons that differ only in the type they pass.
 */
package app.dashboard2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbActivity;

import notification.ListNotificationLauncher;

import app.psb.dashboard.DashboardPsbLauncher;

import util.functional.Checks;


public final class ClickHandler implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final int type;

    public ClickHandler(DashboardFragment paramDashboardFragment, int type) {
        this.type = type;
        this.fragment = paramDashboardFragment;
    }

    @Override
    public final void onClick(View paramView) {
        int type = this.type;
        Fragment fragment = this.fragment;
        // Any type other than 0 falls to the default branch, so an unexpected value such as 5
        // opens the notification list rather than failing.
        switch (type) {
            case 0: {
                int i = DashboardFragment.DEFAULT_POSITION;
                Checks.checkParameterNotNull(fragment, app.viewutil.ViewUtils.decryptString(6531873842507126626L));
                DashboardPsbActivity.Companion launcher = DashboardPsbActivity.Companion;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click that arrives after detach fails here before anything is launched.
                Context context = fragment.requireContext();
                Checks.checkValueNotNull(context, app.viewutil.ViewUtils.decryptString(6531873812442355554L));
                Boolean bool = Boolean.FALSE;
                launcher.getClass();
                // Boolean.FALSE is handed to the launcher as its second argument; the companion is
                // touched only by getClass, which throws NullPointerException if it is null.
                DashboardPsbLauncher.launch(context, bool);
                return;
            }
            default: {
                int i = DashboardFragment.DEFAULT_POSITION;
                Checks.checkParameterNotNull(fragment, app.viewutil.ViewUtils.decryptString(6531873726543009634L));
                ListNotificationLauncher launcher = ListNotificationActivity.Companion;
                Context localContext = fragment.requireContext();
                Checks.checkValueNotNull(localContext, app.viewutil.ViewUtils.decryptString(6531873696478238562L));
                launcher.getClass();
                app.viewutil.ViewUtils.decryptString(6531841501403387746L);
                // Starts the notification list with an explicit Intent that carries no extras.
                localContext.startActivity(new Intent(localContext, ListNotificationActivity.class));
                return;
            }
        }
    }
}
