/*
 * Static helpers that start the login screen from any context. One starts it plainly. The other
 * starts it as a fresh task with a boolean extra set to true.
 */
package app.login;

import android.content.Context;
import android.content.Intent;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity;

import util.functional.Checks;

public final class LoginNavigator {
    public static void launchLoginCleared(Context context) {
        Checks.checkNotNull(context, ViewUtils.decryptString(6531896708913010530L));
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(ViewUtils.decryptString(6531896674553272162L), true);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        context.startActivity(intent);
    }

    public static void launchLogin(Context context) {
        Checks.checkNotNull(context, ViewUtils.decryptString(6531896743272748898L));
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
