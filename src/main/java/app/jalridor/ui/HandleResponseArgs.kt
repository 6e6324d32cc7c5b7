package app.jalridor.ui

import app.remote.state.ApiResponse
import app.ui.BaseActivity
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException

/**
 * BaseActivity.handleResponse under the argument names this package's collectors use (result, onSuccess,
 * onError, onFailed, onLoading); it hands them in order to the member (response, success value, error
 * message, HTTP error, loading).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> BaseActivity<*>.handleResponse(
    result: ApiResponse,
    onSuccess: (T) -> Any?,
    onError: (String) -> Any? = {},
    onFailed: (HttpException) -> Any? = {},
    onLoading: () -> Any? = {}
) = handleResponse<T>(result, { onSuccess(it as T) }, { onError(it) }, { onFailed(it) }, { onLoading() })
