/*
 * Passes one ApiResponse to the achievement screen's handleResponse with NorraVexLambda instances
 * 1, 2 and 3, and with NorraVexExtraLambda 0, which shows loading and hides the list.
 */
package norravex

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement.DetailAchievementStudentDataActivity

class NorraVexResponseLambda(
    val response: ApiResponse, val activity: DetailAchievementStudentDataActivity
) {
    fun handle() {
        activity.handleResponse(
            response,
            NorraVexLambda(activity, 1),
            NorraVexLambda(activity, 2),
            NorraVexLambda(activity, 3),
            NorraVexExtraLambda(activity, 0)
        )
    }
}
