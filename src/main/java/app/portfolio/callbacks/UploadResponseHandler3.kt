package app.portfolio.callbacks

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity

/**
 * Success and re-authentication both call retryUpload. Closing the error runs
 * UploadDocumentCallback with code 4.
 */
fun handleUploadResponse3(activity: UploadPortfolioDocumentActivity, response: ApiResponse) {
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
        onErrorClose = UploadDocumentCallback(activity, 4)
    )
}
