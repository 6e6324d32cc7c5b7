package app.portfolio.callbacks

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity

/**
 * Routes one request's response states to UploadDocumentCallback kinds 5 (success), 6 (error
 * message) and 7 (HTTP error); loading shows the spinner (UploadActivityAction kind 3).
 */
fun handleUploadResponse2(activity: UploadPortfolioDocumentActivity, response: ApiResponse) {
    activity.handleResponse(
        response,
        UploadDocumentCallback(activity, 5),
        UploadDocumentCallback(activity, 6),
        UploadDocumentCallback(activity, 7),
        UploadActivityAction(activity, 3)
    )
}
