/*
 * Forwards the change-portfolio response to handleResponse with PortfolioResultHandler indexes 6,
 * 7 and 8, whose dialogs use the change texts, plus PortfolioArgsReader index 4, which shows the
 * loading indicator as index 3 does.
 */
package portfolio.add

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponseWithoutData
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioActivity
import app.remote.state.ApiResponseOf as ApiResponse

/** Handles the response to changing a portfolio. */
class UpdatePortfolioContinuation(val activity: AddPortfolioActivity) :
        suspend (ApiResponse<BaseResponseWithoutData>) -> Unit {
  override suspend fun invoke(value: ApiResponse<BaseResponseWithoutData>) {
    activity.handleResponse(value, PortfolioResultHandler(activity, 6),
        PortfolioResultHandler(activity, 7), PortfolioResultHandler(activity, 8),
        PortfolioArgsReader(activity, 4))
  }
}
