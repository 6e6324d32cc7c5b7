/*
 * Forwards the add-portfolio response to handleResponse with PortfolioResultHandler indexes 2, 3
 * and 4 for the data, String and HttpException outcomes, plus PortfolioArgsReader index 3, which
 * shows the loading indicator.
 */
package portfolio.add

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponseWithoutData
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioActivity
import app.remote.state.ApiResponseOf as ApiResponse

/** Handles the response to adding a portfolio. */
class SavePortfolioContinuation(val activity: AddPortfolioActivity) :
        suspend (ApiResponse<BaseResponseWithoutData>) -> Unit {
  override suspend fun invoke(value: ApiResponse<BaseResponseWithoutData>) {
    activity.handleResponse(value, PortfolioResultHandler(activity, 2),
        PortfolioResultHandler(activity, 3), PortfolioResultHandler(activity, 4),
        PortfolioArgsReader(activity, 3))
  }
}
