/*
 * Forwards each job-list response to the activity's handleResponse with three
 * ParentOtherDataCallback instances, whose case ids send the outcome to the occupation dropdown, a
 * message display or an error display.
 */
package app.profile.edit

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataActivity
import app.remote.state.ApiResponseOf as ApiResponse

/**
 * Passes the job list response to the activity's response handler.
 */
class JobFetchCollector(
    private val activity: EditProfileParentOtherDataActivity
) {
    suspend fun emit(value: ApiResponse<*>) {
        // Cases 6, 7 and 8 expect, in order, a List<JobResponse>, a String and an HttpException as
        // their argument.
        activity.handleResponse(
            value,
            ParentOtherDataCallback(activity, 6),
            ParentOtherDataCallback(activity, 7),
            ParentOtherDataCallback(activity, 8),
        )
    }
}
