package app.detail.education

import app.remote.state.ApiResponse
import app.ui.BaseActivity
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException

/**
 * BaseActivity.handleResponse under the argument names this package's collectors use (value, handleSuccess,
 * handleError, handleNetworkError, onLoading); it hands them in order to the member (response, success value, error
 * message, HTTP error, loading).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> BaseActivity<*>.handleResponse(
    value: ApiResponse,
    handleSuccess: (T) -> Any?,
    handleError: (String) -> Any? = {},
    handleNetworkError: (HttpException) -> Any? = {},
    onLoading: () -> Any? = {}
) = handleResponse<T>(value, { handleSuccess(it as T) }, { handleError(it) }, { handleNetworkError(it) }, { onLoading() })
