/*
 * Routes a student-profile API result through handleResponse, so success stores the profile on the
 * activity.
 */
package app.portfolio.ui

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity

// Success, message, HTTP error and loading callbacks for the student profile
fun handleStudentResponse(activity: ListPortfolioDocumentActivity, result: ApiResponse<*>) {
    // Index 3 stores the profile, indices 4 and 5 only hide loading without any dialog, and
    // loading index 5 calls showLoading.
    activity.handleResponse(
        result,
        ListPortfolioResponseHandler(activity, 3),
        ListPortfolioResponseHandler(activity, 4),
        ListPortfolioResponseHandler(
            activity,
            5
        ),
        ExtraOrLoadingFunction(
            activity,
            5
        )
    )
}
