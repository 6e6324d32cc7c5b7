/*
 * Opens the other-personal-data edit activity for a student, with the ProfileStudentResponse
 * attached as an intent extra.
 */
package fenbera;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other.EditProfileStudentOtherPersonalDataActivity;

import app.viewutil.ViewUtils;
import util.functional.Checks;

public final class EditProfileStudentLauncher {

  public static void start(Context context, ProfileStudentResponse response) {
    // Only the context is checked, which fails fast before any Intent is built. A null response is
    // put into the extra as it is.
    Checks.checkNotNull(context, ViewUtils.decryptString(6531703053132601186L));

    Intent intent = new Intent(context, EditProfileStudentOtherPersonalDataActivity.class);
    intent.putExtra(ViewUtils.decryptString(6531703018772862818L), response);

    context.startActivity(intent);
  }
}
