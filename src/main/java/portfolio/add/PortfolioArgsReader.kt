/*
 * Returns one of three launch arguments read from the activity under decrypted keys, or shows the
 * loading indicator and returns Unit; the continuations pass indexes 3 and 4 as their loading
 * callback.
 */
package portfolio.add

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DetailPortfolioResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioActivity
import app.viewutil.ViewUtils
/**
 * No-argument callbacks of [AddPortfolioActivity], selected by [index]: 0 to 2 read the screen's
 * launch arguments, any other index shows the loading indicator.
 */
class PortfolioArgsReader(val activity: AddPortfolioActivity, val index: Int) :
        Function0<Any?> {
  override fun invoke(): Any? =
    when (index) {
      // Index 0 yields a String extra, while 1 and 2 read Parcelables typed as
      // DetailPortfolioResponse and ProfileStudentResponse, so the Any? result must be cast by the
      // caller to the type for its index.
      0 -> activity.getStringExtra(ViewUtils.decryptString(6532122860415981410L))
      1 -> activity.getParcelable(ViewUtils.decryptString(6532122813171341154L),
          DetailPortfolioResponse::class.java)
      2 -> activity.getParcelable(ViewUtils.decryptString(6532122748746831714L),
          ProfileStudentResponse::class.java)
      else -> {
        when (index) {
          3 -> activity.showLoading()
          else -> activity.showLoading()
        }
        Unit
      }
    }
}
