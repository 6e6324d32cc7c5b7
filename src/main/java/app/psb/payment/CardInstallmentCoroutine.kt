/*
 * Handles the installment-options response while suspended, giving handleResponse only a success
 * handler (CardInputCallback id 4, which fills the dropdown) and an HTTP-error handler (id 5,
 * which marks the card invalid). No message-error or loading handler is passed.
 */
package app.psb.payment

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoActivity

class CardInstallmentCoroutine(
    private val activity: InputCardInfoActivity
) : suspend (ApiResponse<*>) -> Unit {

    override suspend fun invoke(value: ApiResponse<*>) {
        val successRes = CardInputCallback(activity, 4)
        val errorCode = CardInputCallback(activity, 5)
        activity.handleResponse(
            response = value,
            onSuccessRes = successRes,
            onErrorCodeRes = errorCode
        )
    }
}
