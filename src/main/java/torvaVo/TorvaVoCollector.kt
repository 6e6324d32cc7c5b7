/*
 * Forwards each list response to handleResponse. ExtracurricularResultHandler kinds 1, 2 and 3
 * either fill the adapter or show the empty state or an error, and ExtracurricularExtrasProvider
 * kind 1 handles loading.
 */
package torvaVo

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity

import app.remote.state.ApiResponseOf as ApiResponse

class TorvaVoCollector(private val activity: ListExtracurricularActivity) {
    suspend fun collect(data: ApiResponse<*>) {
        activity.handleResponse(data, ExtracurricularResultHandler(activity, 1), ExtracurricularResultHandler(activity, 2), ExtracurricularResultHandler(activity, 3), ExtracurricularExtrasProvider(activity, 1))
    }
}
