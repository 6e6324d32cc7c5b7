/*
 * Forwards each academic-level response to handleResponse with PreviousEducationCallback cases 3,
 * 4 and 5, which take a level list, a message string and an HttpException, plus
 * PreviousEducationExtraLambda case 2 as the loading hook.
 */
package app.ui.actions

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationActivity
import app.remote.state.ApiResponseOf as ApiResponse

/**
 * Passes the academic level list response to the activity's response handler.
 */
class LevelAcademicCollector(
    private val activity: EditProfileStudentPreviousEducationActivity
) {
    suspend fun emit(value: ApiResponse<*>) {
        // Case 3 hides loading before it fills levelAcademicDropdown, and cases 4 and 5 also hide
        // it, so each of the three callbacks clears the indicator.
        activity.handleResponse(
            value,
            PreviousEducationCallback(activity, 3),
            PreviousEducationCallback(activity, 4),
            PreviousEducationCallback(activity, 5),
            PreviousEducationExtraLambda(activity, 2),
        )
    }
}
