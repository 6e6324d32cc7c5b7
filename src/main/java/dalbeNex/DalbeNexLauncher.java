/*
 * Starts EditProfileStudentAchievementDataActivity and passes the student profile, an index string
 * and a needToEdit flag as intent extras under three keys.
 */
package dalbeNex;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataActivity;

import app.viewutil.ViewUtils;

import util.functional.Checks;

public final class DalbeNexLauncher {

    public static void start(Context context, ProfileStudentResponse profile, String index, boolean needToEdit) {
        // Only context goes through checkNotNullParameter. The profile and index are passed into
        // the intent without a check.
        Checks.checkNotNullParameter(context, ViewUtils.decryptString(6531749589103253346L));
        // This is an explicit intent naming the activity class, so the target does not depend on
        // intent filters.
        Intent intent = new Intent(context, EditProfileStudentAchievementDataActivity.class);
        intent.putExtra(ViewUtils.decryptString(6531749554743514978L), profile);
        intent.putExtra(ViewUtils.decryptString(6531749498908940130L), index);
        intent.putExtra(ViewUtils.decryptString(6531749408714626914L), needToEdit);
        context.startActivity(intent);
    }
}
