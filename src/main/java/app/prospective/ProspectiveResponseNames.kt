package app.prospective

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity

/** BaseActivity.handleResponse taking this package's handlers, which return Any?. */
internal fun ListProspectiveStudentActivity.handleResponse(
    response: ApiResponse,
    onSuccess: (Any?) -> Any?,
    onError: (String) -> Any?,
    onHttpError: (HttpException) -> Any?,
    onLoading: () -> Any?
) = handleResponse<Any?>(response, { onSuccess(it) }, { onError(it) }, { onHttpError(it) }, { onLoading() })
