package app.portfolio.callbacks

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity

/**
 * Success and re-authentication both retry the upload. Closing the error runs
 * UploadDocumentCallback with code 2.
 */
fun handleUploadResponse1(activity: UploadPortfolioDocumentActivity, response: ApiResponse) {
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
        onErrorClose = UploadDocumentCallback(activity, 2)
    )
}
