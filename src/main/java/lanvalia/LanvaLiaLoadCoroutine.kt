/*
 * Passes an API response to the activity's handleResponse with callbacks 0, 1 and 2 for success,
 * error message and HTTP failure, plus an extractor that shows loading.
 */
package lanvalia

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia.EditProfileStudentLanvaLiaActivity
import app.remote.state.ApiResponse

class LanvaLiaLoadCoroutine(
    private val activity: EditProfileStudentLanvaLiaActivity
): suspend (ApiResponse) -> Unit {

    override suspend fun invoke(p1: ApiResponse) {
        activity.handleResponse(
            p1,
            LanvaLiaCallback(activity, 0),
            LanvaLiaCallback(activity, 1),
            LanvaLiaCallback(activity, 2),
            { LanvaLiaExtractor(activity, 1)() }
        )
    }
}
