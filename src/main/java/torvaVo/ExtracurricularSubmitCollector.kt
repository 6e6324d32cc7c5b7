/*
 * Forwards each profile response to handleResponse. ExtracurricularResultHandler kinds 8, 9 and 10
 * go in, with 8 starting saveExtracurricular from the profile, and ExtracurricularExtrasProvider
 * kind 3 goes last to show loading.
 */
package torvaVo

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity

import app.remote.state.ApiResponseOf as ApiResponse

/** Collects the student profile responses. */
class ExtracurricularSubmitCollector(private val activity: ListExtracurricularActivity) {
    suspend fun collect(data: ApiResponse<*>) {
        activity.handleResponse(data, ExtracurricularResultHandler(activity, 8), ExtracurricularResultHandler(activity, 9), ExtracurricularResultHandler(activity, 10), ExtracurricularExtrasProvider(activity, 3))
    }
}
