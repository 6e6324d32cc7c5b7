/*
 * Forwards each church-list response to the activity's handleResponse with three
 * ParentOtherDataCallback instances, whose case ids send the outcome to the church dropdown, a
 * message display or an error display.
 */
package app.profile.edit

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataActivity
import app.remote.state.ApiResponseOf as ApiResponse

/**
 * Passes the church list response to the activity's response handler.
 */
class ChurchFetchCollector(
    private val activity: EditProfileParentOtherDataActivity
) {
    suspend fun emit(value: ApiResponse<*>) {
        // Cases 3, 4 and 5 expect, in order, a List<ChurchResponse>, a String and an HttpException
        // as their argument.
        activity.handleResponse(
            value,
            ParentOtherDataCallback(activity, 3),
            ParentOtherDataCallback(activity, 4),
            ParentOtherDataCallback(activity, 5),
        )
    }
}
