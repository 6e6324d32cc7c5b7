/*
 * Handles the card-check response through handleResponse using CardInputCallback ids 1, 2 and 3.
 * These mark the detected card type as active and valid, show a message, or clear the card marks
 * and set the card invalid. No loading handler is passed.
 */
package app.psb.payment

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoActivity

class CardCheckCoroutine(
    private val activity: InputCardInfoActivity
) : suspend (ApiResponse<*>) -> Unit {

    override suspend fun invoke(value: ApiResponse<*>) {
        val successRes = CardInputCallback(activity, 1)
        val errorString = CardInputCallback(activity, 2)
        val errorCode = CardInputCallback(activity, 3)
        activity.handleResponse(
            response = value,
            onSuccessRes = successRes,
            onErrorString = errorString,
            onErrorCodeRes = errorCode
        )
    }
}
