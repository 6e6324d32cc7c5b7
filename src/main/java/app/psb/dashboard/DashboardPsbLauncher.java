/*
 * Opens DashboardPsbActivity with an explicit intent. The caller's boolean flag goes in as an
 * extra, under a key returned by ViewUtils.decryptString, and the intent is started from the given
 * context.
 */
package app.psb.dashboard;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbActivity;

import app.viewutil.ViewUtils;

public final class DashboardPsbLauncher {

    // Starts DashboardPsbActivity with the given flag as an intent extra.
    public static void launch(Context context, Boolean flag) {
        Intent intent = new Intent(context, DashboardPsbActivity.class);
        intent.putExtra(ViewUtils.decryptString(6531683811679115106L), flag);
        context.startActivity(intent);
    }
}
