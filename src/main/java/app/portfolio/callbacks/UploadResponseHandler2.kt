package app.portfolio.callbacks

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity

/**
 * Same as the other handlers, except that closing the error passes code 3 to
 * UploadDocumentCallback.
 */
fun handleUploadResponse2(activity: UploadPortfolioDocumentActivity, response: ApiResponse) {
    activity.handleResponse(
        response,
        onSuccess = {
            activity.retryUpload(this)
        },
        onSolved = {
            activity.solvedNetworkError()
        },
        onReAuth = {
            activity.retryUpload(this)
        },
        onErrorClose = UploadDocumentCallback(activity, 3)
    )
}
