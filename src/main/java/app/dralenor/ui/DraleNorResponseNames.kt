package app.dralenor.ui

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.student.ProspectStudentDataActivity

/** BaseActivity.handleResponse under the parameter names DraleNorLoadCoroutine uses. */
internal fun ProspectStudentDataActivity.handleResponse(
    result: ApiResponse,
    onSuccess: (Any) -> Unit,
    onError: (String) -> Unit,
    onFailed: (HttpException) -> Unit,
    onLoading: () -> Any?
) = handleResponse<Any>(result, { onSuccess(it as Any) }, onError, onFailed, { onLoading() })
