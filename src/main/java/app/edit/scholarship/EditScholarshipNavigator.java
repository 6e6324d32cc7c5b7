/*
 * Starts the scholarship edit activity from any context, passing the student profile, the
 * scholarship item and a flag for whether a new item is being created as intent extras.
 */
package app.edit.scholarship;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataActivity;
import app.viewutil.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EditScholarshipNavigator {

    public static void startEditScholarshipActivity(
            Context context,
            ProfileStudentResponse studentData,
            StudentScholarshipItem item,
            boolean isCreatingNewItem
    ) {
        // Throws the Kotlin null-parameter exception at once if context is null; the profile and
        // item are not checked here.
        Intrinsics.checkNotNullParameter(context,
                ViewUtils.decryptString(6531694192615069538L));

        Intent intent = new Intent(
                context,
                EditProfileStudentScholarshipDataActivity.class
        );

        // The receiving activity has to read these three values under the same keys used here.
        intent.putExtra(ViewUtils.decryptString(6531694158255331170L), studentData);
        intent.putExtra(ViewUtils.decryptString(6531694102420756322L), item);
        // The boolean goes in as a primitive extra, so the receiver reads it with a default for
        // the absent case.
        intent.putExtra(ViewUtils.decryptString(6531694012226443106L), isCreatingNewItem);

        context.startActivity(intent);
    }
}
