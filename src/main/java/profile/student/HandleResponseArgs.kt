package profile.student

import app.remote.state.ApiResponse
import app.ui.BaseActivity
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException

/**
 * BaseActivity.handleResponse under the argument names this package's collectors use (response, onSuccess,
 * onError, onDefault, onLoading); it hands them in order to the member (response, success value, error
 * message, HTTP error, loading).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> BaseActivity<*>.handleResponse(
    response: ApiResponse,
    onSuccess: (T) -> Any?,
    onError: (String) -> Any? = {},
    onDefault: (HttpException) -> Any? = {},
    onLoading: () -> Any? = {}
) = handleResponse<T>(response, { onSuccess(it as T) }, { onError(it) }, { onDefault(it) }, { onLoading() })
