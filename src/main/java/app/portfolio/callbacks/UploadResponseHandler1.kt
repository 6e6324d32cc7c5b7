package app.portfolio.callbacks

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity

/**
 * Routes one request's response states to UploadDocumentCallback kinds 1 (success), 2 (error
 * message) and 3 (HTTP error); loading shows the spinner (UploadActivityAction kind 2).
 */
fun handleUploadResponse1(activity: UploadPortfolioDocumentActivity, response: ApiResponse) {
    activity.handleResponse(
        response,
        UploadDocumentCallback(activity, 1),
        UploadDocumentCallback(activity, 2),
        UploadDocumentCallback(activity, 3),
        UploadActivityAction(activity, 2)
    )
}
