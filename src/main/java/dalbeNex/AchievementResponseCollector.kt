/*
 * Forwards each update response to the activity's handleResponse. AchievementSaveHandler kinds 1,
 * 2 and 3 go in as the success dialog, the failure dialog and the error dialog, in that order, and
 * AchievementExtrasProvider kind 2 goes last to show loading.
 */
package dalbeNex

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataActivity
import app.remote.state.ApiResponseOf as ApiResponse

/** Collects the responses of the student data update. */
class AchievementResponseCollector(private val activity: EditProfileStudentAchievementDataActivity) {
    suspend fun collect(data: ApiResponse<*>) {
        activity.handleResponse(data, AchievementSaveHandler(activity, 1), AchievementSaveHandler(activity, 2), AchievementSaveHandler(activity, 3), AchievementExtrasProvider(activity, 2))
    }
}
