/*
 * Forwards each update-parent-data response to handleResponse with callbacks 0–2, which show the
 * success dialog, message feedback or error feedback, plus ParentOtherDataExtraLambda case 3,
 * which calls showLoading.
 */
package app.profile.edit

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataActivity
import app.remote.state.ApiResponseOf as ApiResponse

/**
 * Passes the update-parent-data response to the activity's response handler.
 */
class UpdateParentDataCollector(
    private val activity: EditProfileParentOtherDataActivity
) {
    suspend fun emit(value: ApiResponse<*>) {
        // Unlike the church and job collectors, this one also passes a loading hook, and callbacks
        // 0, 1 and 2 each hide loading.
        activity.handleResponse(
            value,
            ParentOtherDataCallback(activity, 0),
            ParentOtherDataCallback(activity, 1),
            ParentOtherDataCallback(activity, 2),
            ParentOtherDataExtraLambda(activity, 3),
        )
    }
}
