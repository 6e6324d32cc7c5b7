package app.portfolio.callbacks

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity

/**
 * Routes one request's response states to UploadDocumentCallback kinds 13 (success), 14 (error
 * message) and 15 (HTTP error); loading shows the spinner (UploadActivityAction kind 5).
 */
fun handleUploadResponse4(activity: UploadPortfolioDocumentActivity, response: ApiResponse) {
    activity.handleResponse(
        response,
        UploadDocumentCallback(activity, 13),
        UploadDocumentCallback(activity, 14),
        UploadDocumentCallback(activity, 15),
        UploadActivityAction(activity, 5)
    )
}
