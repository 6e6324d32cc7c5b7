/*
 * Routes a dashboard API result through handleResponse, with DashboardPsbResponseHandler indices 0
 * (success), 1 (error) and 2 (exception), and TaskLambda index 13 for loading.
 */
package app.psb.dashboard

import app.action.TaskLambda
import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbActivity

internal suspend fun DashboardPsbActivity.dashboardPsbCoroutine(value: ApiResponse<out Any?>) =
    handleResponse(
        value = value,
        success = DashboardPsbResponseHandler(this, 0),
        error = DashboardPsbResponseHandler(this, 1),
        exception = DashboardPsbResponseHandler(this, 2),
        loading = TaskLambda(this, 13),
    )
