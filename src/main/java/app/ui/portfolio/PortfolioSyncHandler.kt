/*
 * Passes an ApiResponse to handleResponse with PortfolioResultHandler modes 7, 8 and 9, and
 * PortfolioLoadAction mode 1, which hides the content views that mode 7 shows again on success.
 */
package app.ui.portfolio

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioActivity

class PortfolioSyncHandler(private val activity: ListPortfolioActivity) {

    suspend operator fun invoke(result: ApiResponse) {
        activity.handleResponse(
            result = result,
            onSuccess = PortfolioResultHandler(activity, 7),
            onError = PortfolioResultHandler(activity, 8),
            onMessageError = PortfolioResultHandler(activity, 9),
            onLoading = PortfolioLoadAction(activity, 1)
        )
    }
}
