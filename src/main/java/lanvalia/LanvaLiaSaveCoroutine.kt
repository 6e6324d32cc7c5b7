/*
 * Passes an API response to handleResponse with callbacks 3, 4 and 5, where success fills the
 * level dropdown, plus an extractor that shows loading.
 */
package lanvalia

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia.EditProfileStudentLanvaLiaActivity
import app.remote.state.ApiResponse

class LanvaLiaSaveCoroutine(
    private val activity: EditProfileStudentLanvaLiaActivity
): suspend (ApiResponse) -> Unit {
    override suspend fun invoke(p1: ApiResponse) {
        activity.handleResponse(
            p1,
            LanvaLiaCallback(activity, 3),
            LanvaLiaCallback(activity, 4),
            LanvaLiaCallback(activity, 5),
            { LanvaLiaExtractor(activity, 2)() }
        )
    }

}
