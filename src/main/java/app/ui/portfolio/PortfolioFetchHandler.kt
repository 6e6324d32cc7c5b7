/*
 * Passes an ApiResponse to the activity's handleResponse with PortfolioResultHandler modes 4, 5
 * and 6 for success, error and message error, and PortfolioLoadAction mode 0, which shows loading.
 */
package app.ui.portfolio

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioActivity

class PortfolioFetchHandler(private val activity: ListPortfolioActivity) {

    suspend operator fun invoke(result: ApiResponse) {
        activity.handleResponse(
            result = result,
            onSuccess = PortfolioResultHandler(activity, 4),
            onError = PortfolioResultHandler(activity, 5),
            onMessageError = PortfolioResultHandler(activity, 6),
            onLoading = PortfolioLoadAction(activity, 0)
        )
    }
}
