/*
 * Forwards each update-education response to handleResponse with PreviousEducationCallback cases
 * 0, 1 and 2, plus PreviousEducationExtraLambda case 1 as the loading hook.
 */
package app.ui.actions

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationActivity
import app.remote.state.ApiResponseOf as ApiResponse

/**
 * Passes the update-education response to the activity's response handler.
 */
class UpdateEducationCollector(
    private val activity: EditProfileStudentPreviousEducationActivity
) {
    suspend fun emit(value: ApiResponse<*>) {
        // On success, loading is hidden and the update-success dialog opens. A message or an
        // HttpException hides loading and shows the generic feedback instead of the raw text.
        activity.handleResponse(
            value,
            PreviousEducationCallback(activity, 0),
            PreviousEducationCallback(activity, 1),
            PreviousEducationCallback(activity, 2),
            PreviousEducationExtraLambda(activity, 1),
        )
    }
}
