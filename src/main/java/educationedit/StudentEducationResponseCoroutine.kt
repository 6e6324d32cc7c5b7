/*
 * Routes the result of the education save request through the activity's handleResponse, giving it
 * StudentEducationResultHandler kinds 1, 2 and 3 for a saved response, a message and an
 * HttpException, plus a provider whose invoke shows loading.
 */
package educationedit

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationActivity
import app.ui.BaseActivity

class StudentEducationResponseCoroutine(
    val activity: EditProfileStudentAcceptanceEducationActivity,
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(response: ApiResponse) {
        val base: BaseActivity<*> = activity
        base.handleResponse(
            response,
            StudentEducationResultHandler(activity, 1),
            StudentEducationResultHandler(activity, 2),
            StudentEducationResultHandler(activity, 3),
            StudentEducationProviderLambda(activity, 1),
        )
    }
}
