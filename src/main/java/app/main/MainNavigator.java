/*
 * Starts the main screen from any context through an explicit intent.
 */
package app.main;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity;

import app.viewutil.ViewUtils;

import util.functional.Checks;

/**
 * Opens the main screen in a new task, clearing the existing one.
 */
public final class MainNavigator {

    public static void openMain(Context context) {
        Checks.checkNotNullParameter(context, ViewUtils.decryptString(6531844464930821986L));
        Intent intent = new Intent(context, com.dalrevo.educationalapp.android.modules.ui.main.MainActivity.class);
        // NEW_TASK also lets a non-activity context start the screen, and CLEAR_TASK only takes
        // effect together with NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
