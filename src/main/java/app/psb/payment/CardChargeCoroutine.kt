/*
 * Handles the credit-card charge response while suspended, passing CardInputCallback ids 6, 7 and
 * 8 to handleResponse. On success the payment page opens in a WebViewActivity, and errors hide
 * loading and show a message. SspResponseLoader id 0 shows loading.
 */
package app.psb.payment

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoActivity

class CardChargeCoroutine(
    private val activity: InputCardInfoActivity
) : suspend (ApiResponse<*>) -> Unit {

    override suspend fun invoke(value: ApiResponse<*>) {
        val successRes = CardInputCallback(activity, 6)
        val errorString = CardInputCallback(activity, 7)
        val errorCode = CardInputCallback(activity, 8)
        val loading = SspResponseLoader(activity, 0)
        activity.handleResponse(
            response = value,
            onSuccessRes = successRes,
            onErrorString = errorString,
            onErrorCodeRes = errorCode,
            onLoading = loading
        )
    }
}
