package app.documentdetail

import app.remote.state.ApiResponse
import app.ui.BaseActivity
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException

/**
 * BaseActivity.handleResponse under the argument names this package's collectors use (value, onSuccess,
 * onMessage, onError, onLoading); it hands them in order to the member (response, success value, error
 * message, HTTP error, loading).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> BaseActivity<*>.handleResponse(
    value: ApiResponse,
    onSuccess: (T) -> Any?,
    onMessage: (String) -> Any? = {},
    onError: (HttpException) -> Any? = {},
    onLoading: () -> Any? = {}
) = handleResponse<T>(value, { onSuccess(it as T) }, { onMessage(it) }, { onError(it) }, { onLoading() })
