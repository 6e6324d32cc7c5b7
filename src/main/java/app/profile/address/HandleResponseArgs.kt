package app.profile.address

import app.remote.state.ApiResponse
import app.ui.BaseActivity
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException

/**
 * BaseActivity.handleResponse under the argument names this package's collectors use (response, onSuccessRes,
 * onErrorString, onErrorCodeRes, onLoading); it hands them in order to the member (response, success value, error
 * message, HTTP error, loading).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> BaseActivity<*>.handleResponse(
    response: ApiResponse,
    onSuccessRes: (T) -> Any?,
    onErrorString: (String) -> Any? = {},
    onErrorCodeRes: (HttpException) -> Any? = {},
    onLoading: () -> Any? = {}
) = handleResponse<T>(response, { onSuccessRes(it as T) }, { onErrorString(it) }, { onErrorCodeRes(it) }, { onLoading() })
