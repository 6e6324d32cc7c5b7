package app.student.otherdocument

import app.remote.state.ApiResponse
import app.ui.BaseActivity
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException

/**
 * BaseActivity.handleResponse under the argument names this package's collectors use (value, success,
 * error, exception, loading); it hands them in order to the member (response, success value, error
 * message, HTTP error, loading).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> BaseActivity<*>.handleResponse(
    value: ApiResponse,
    success: (T) -> Any?,
    error: (String) -> Any? = {},
    exception: (HttpException) -> Any? = {},
    loading: () -> Any? = {}
) = handleResponse<T>(value, { success(it as T) }, { error(it) }, { exception(it) }, { loading() })
