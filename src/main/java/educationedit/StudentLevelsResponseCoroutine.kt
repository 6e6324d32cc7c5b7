/*
 * Routes the academic level list response through handleResponse with
 * StudentEducationResultHandler kinds 4, 5 and 6, which fill the level dropdown or hide loading on
 * a message or an error, plus a provider that shows loading.
 */
package educationedit

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationActivity
import app.ui.BaseActivity

class StudentLevelsResponseCoroutine(
    val activity: EditProfileStudentAcceptanceEducationActivity,
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(response: ApiResponse) {
        val base: BaseActivity<*> = activity
        base.handleResponse(
            response,
            StudentEducationResultHandler(activity, 4),
            StudentEducationResultHandler(activity, 5),
            StudentEducationResultHandler(activity, 6),
            StudentEducationProviderLambda(activity, 2),
        )
    }
}
