/*
 * Forwards each enrollment response to the activity's handleResponse. ExtracurricularResultHandler
 * kinds 5, 6 and 7 go in as the result callbacks, and ExtracurricularExtrasProvider kind 2 goes
 * last to show loading.
 */
package torvaVo

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity

import app.remote.state.ApiResponseOf as ApiResponse

class ExtracurricularEnrollCollector(private val activity: ListExtracurricularActivity) {
    suspend fun collect(data: ApiResponse<*>) {
        activity.handleResponse(data, ExtracurricularResultHandler(activity, 5), ExtracurricularResultHandler(activity, 6), ExtracurricularResultHandler(activity, 7), ExtracurricularExtrasProvider(activity, 2))
    }
}
