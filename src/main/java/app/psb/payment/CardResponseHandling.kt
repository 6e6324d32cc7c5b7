package app.psb.payment

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoActivity

/** BaseActivity.handleResponse under the parameter names the card callbacks of this package use. */
internal fun InputCardInfoActivity.handleResponse(
    response: ApiResponse,
    onSuccessRes: (Any?) -> Unit = {},
    onErrorString: (String) -> Unit = {},
    onErrorCodeRes: (HttpException) -> Unit = {},
    onLoading: () -> Any? = {}
) = handleResponse<Any?>(response, onSuccessRes, onErrorString, onErrorCodeRes, { onLoading() })
