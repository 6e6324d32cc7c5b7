/*
 * Routes request results for the portfolio detail screen to its activity, choosing the behaviour
 * by id. Ids 0 to 2 serve the portfolio detail request and 3 to 5 the student profile request,
 * each as success, message-error and HTTP-exception handlers. Successes hide the loading indicator
 * and store the response on the activity, and the detail response is also passed to updateUI.
 * Message errors only hide loading, while exceptions also show the exception's message.
 */
package app.portfolio.detail

import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DetailPortfolioResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioActivity
import kotlin.jvm.internal.Lambda

public class DetailPortfolioCallbacks(
  @JvmField public val activity: DetailPortfolioActivity,
  @JvmField public val id: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
  public fun handleException(it: HttpException) {
    when(this.id) {
      2 -> {
        this.activity.hideLoading()
        this.activity.showError(it.message.toString())
      }
      else -> {
        this.activity.hideLoading()
        this.activity.showError(it.message.toString())
      }
    }
  }

  /**
   * The message text is never shown; both branches only hide the loading indicator.
   */
  public fun handleErrorMessage(it: String) {
    when(this.id) {
      1 -> {
        this.activity.hideLoading()
      }
      else -> {
        this.activity.hideLoading()
      }
    }
  }

  /**
   * p1 is cast to the type the id expects, so another type throws ClassCastException; ids above 5
   * are treated as HTTP exceptions.
   */
  public override fun invoke(p1: Any?) {
    when(this.id) {
      0 -> {
        val it: DetailPortfolioResponse = p1 as DetailPortfolioResponse
        this.activity.hideLoading()
        this.activity.g_DetailPortfolioData = it
        this.activity.updateUI(it)
      }
      1 -> {
        val it: String = p1 as String
        this.handleErrorMessage(it)
      }
      2 -> {
        val it: HttpException = p1 as HttpException
        this.handleException(it)
      }
      3 -> {
        val it: ProfileStudentResponse = p1 as ProfileStudentResponse
        this.activity.hideLoading()
        this.activity.g_StudentData = it
      }
      4 -> {
        val it: String = p1 as String
        this.handleErrorMessage(it)
      }
      else -> {
        val it: HttpException = p1 as HttpException
        this.handleException(it)
      }
    }
  }
}
