package app.psb.dashboard

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbActivity

/** BaseActivity.handleResponse under the parameter names dashboardPsbCoroutine uses. */
internal fun DashboardPsbActivity.handleResponse(
    value: ApiResponse,
    success: (Any?) -> Any?,
    error: (String) -> Any?,
    exception: (HttpException) -> Any?,
    loading: () -> Any?
) = handleResponse<Any?>(value, { success(it) }, { error(it) }, { exception(it) }, { loading() })
