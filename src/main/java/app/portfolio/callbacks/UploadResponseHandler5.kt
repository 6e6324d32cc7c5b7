package app.portfolio.callbacks

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity

/**
 * Routes one request's response states to UploadDocumentCallback kinds 17 (success), 18 (error
 * message) and 19 (HTTP error); loading shows the spinner (UploadActivityAction kind 6).
 */
fun handleUploadResponse5(activity: UploadPortfolioDocumentActivity, response: ApiResponse) {
    activity.handleResponse(
        response,
        UploadDocumentCallback(activity, 17),
        UploadDocumentCallback(activity, 18),
        UploadDocumentCallback(activity, 19),
        UploadActivityAction(activity, 6)
    )
}
