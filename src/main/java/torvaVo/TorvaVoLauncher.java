/*
 * Starts ListExtracurricularActivity with a list of registered ids and a student profile. The
 * extras use key constants defined on that activity class.
 */
package torvaVo;

import android.content.Context;
import android.content.Intent;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity;

import app.viewutil.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import util.functional.Checks;

public final class TorvaVoLauncher {

    public static void start(Context context, List<String> activityList, ProfileStudentResponse studentProfile) {
        Checks.checkNotNullParameter(context, ViewUtils.decryptString(6532127202627917666L));
        // activityList must actually be an ArrayList. The cast below throws ClassCastException for
        // any other List implementation, while studentProfile is not checked.
        Checks.checkNotNullParameter(activityList, ViewUtils.decryptString(6532127168268179298L));
        Intent intent = new Intent(context, ListExtracurricularActivity.class);
        intent.putStringArrayListExtra(ListExtracurricularActivity.REGISTERED_ID, (ArrayList<String>) activityList);
        intent.putExtra(ListExtracurricularActivity.STUDENT_DATA, studentProfile);
        context.startActivity(intent);
    }
}
