/*
 * Supplies values to the portfolio detail activity, chosen by id. Id 0 reads the PORTFOLIO_DATA
 * parcelable as a nullable PortfolioResponse, and 1 reads the STUDENT_ID string extra. Any other
 * id, such as the 2 and 3 used by the response handlers, shows the loading indicator and returns
 * Unit.
 */
package app.portfolio.detail

import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioActivity
import kotlin.jvm.internal.Lambda

import app.viewutil.ViewUtils
public class PortfolioArgumentLambda(
  @JvmField public val activity: DetailPortfolioActivity,
  @JvmField public val id: Int,
) : Lambda<Any?>(0), () -> Any? {
  public override fun invoke(): Any? {
    val result: Any?
    when(this.id) {
      0 -> {
        result = this.activity.getParcelable(DetailPortfolioActivity.PORTFOLIO_DATA,
            PortfolioResponse::class.java) as PortfolioResponse?
      }
      1 -> {
        result = this.activity.getStringExtra(DetailPortfolioActivity.STUDENT_ID)
      }
      else -> {
        this.activity.showLoading()
        result = Unit
      }
    }
    return result
  }
}
