/*
 * Five flow actions for the upload screen, each a suspend function object that holds the activity.
 * When its flow emits, invoke casts the emitted value to ApiResponse and passes it, with the
 * activity, to the handleUploadResponse function of the same number. The classes differ only in
 * which handler they call, so the flow an action is attached to decides which handler sees its
 * states.
 */
package app.portfolio.callbacks

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity
import kotlin.coroutines.Continuation

/*
 * The upload screen's flow actions: each hands the
 * response state its flow emits to its handleUploadResponse function.
 */

class UploadResponseHandler1(val activity: UploadPortfolioDocumentActivity, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    /**
     * The cast throws if the flow emits null or anything other than an ApiResponse, and the
     * exception reaches the collecting coroutine; the same holds for the other four actions.
     */
    override suspend fun invoke(value: Any?) = handleUploadResponse1(activity, value as ApiResponse)
}

class UploadResponseHandler2(val activity: UploadPortfolioDocumentActivity, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = handleUploadResponse2(activity, value as ApiResponse)
}

class UploadResponseHandler3(val activity: UploadPortfolioDocumentActivity, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = handleUploadResponse3(activity, value as ApiResponse)
}

class UploadResponseHandler4(val activity: UploadPortfolioDocumentActivity, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = handleUploadResponse4(activity, value as ApiResponse)
}

class UploadResponseHandler5(val activity: UploadPortfolioDocumentActivity, continuation: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = handleUploadResponse5(activity, value as ApiResponse)
}
