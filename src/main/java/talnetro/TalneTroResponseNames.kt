package talnetro

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.detailSSP.DetailTalneTroActivity

/** BaseActivity.handleResponse taking this package's handlers, which return Any?. */
internal fun DetailTalneTroActivity.handleResponse(
    state: ApiResponse,
    onSuccess: (Any?) -> Any?,
    onError: (String) -> Any?,
    onHttpError: (HttpException) -> Any?,
    onLoading: () -> Any?
) = handleResponse<Any?>(state, { onSuccess(it) }, { onError(it) }, { onHttpError(it) }, { onLoading() })
