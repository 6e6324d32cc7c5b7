package portfolio.add

import android.graphics.Bitmap
import android.view.View
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.AchievementPortfolioResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import java.io.File
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.DefaultConstraint

/**
 * Shared single-argument callbacks selected by [kind]. Most of them ignore their argument;
 * 27 adds a 612x816 JPEG constraint at quality 80, 28 returns the line unchanged and the
 * remaining kinds return the argument when it is a [u].
 */
class UiActionHandler(val kind: Int) : (Any?) -> Any? {

  /**
   * Each branch casts its argument before discarding it, so an argument of the wrong type throws
   * ClassCastException; only 27, 28 and the default branch use the argument.
   */
  override fun invoke(arg: Any?): Any? =
    when (kind) {
      0 -> { arg as View; Unit }
      1 -> { arg as String; Unit }
      2 -> { arg as HttpException; Unit }
      3 -> { arg as View; Unit }
      4 -> { arg as View; Unit }
      5 -> { arg as View; Unit }
      6 -> { arg as View; Unit }
      7 -> { arg as View; Unit }
      8 -> { arg as View; Unit }
      9 -> { arg as AchievementPortfolioResponse; Unit }
      10 -> { arg as View; Unit }
      11 -> { arg as View; Unit }
      12 -> { arg as View; Unit }
      13 -> { arg as View; Unit }
      14 -> { arg as View; Unit }
      15 -> { arg as View; Unit }
      16 -> { arg as View; Unit }
      17 -> { arg as View; Unit }
      18 -> { arg as View; Unit }
      19 -> { arg as View; Unit }
      20 -> { arg as View; Unit }
      21 -> { arg as View; Unit }
      22 -> { arg as View; Unit }
      23 -> { arg as View; Unit }
      24 -> { arg as View; Unit }
      25 -> { arg as View; Unit }
      26 -> { arg as File; Unit }
      // Appends a constraint to the Compression argument with 612x816 (a 3:4 ratio, 612/816 =
      // 0.75), JPEG format and quality 80.
      27 -> { arg as Compression; arg.constraint(DefaultConstraint(612, 816, Bitmap.CompressFormat.JPEG, 80)); Unit }
      28 -> { arg as String; arg }
      else -> arg as? u
    }

  /**
   * Shared instances carry no state, so they can be reused freely. The constructor index alone
   * decides the behaviour. Kinds 9 and 27 have no shared instance here; trimText uses 28, which
   * returns the string as is, and passThroughText uses 29, the default branch.
   */
  companion object {
    val emptyViewAction = UiActionHandler(0)
    val showErrorText = UiActionHandler(1)
    val showHttpError = UiActionHandler(2)
    val dismissView = UiActionHandler(3)
    val finishScreen = UiActionHandler(4)
    val hideKeyboard = UiActionHandler(5)
    val noOpViewAction = UiActionHandler(6)
    val clearFocus = UiActionHandler(7)
    val resetState = UiActionHandler(8)
    val refreshList = UiActionHandler(10)
    val openDatePicker = UiActionHandler(11)
    val openTimePicker = UiActionHandler(12)
    val closeDropdown = UiActionHandler(13)
    val showProgress = UiActionHandler(14)
    val hideProgress = UiActionHandler(15)
    val validateForm = UiActionHandler(16)
    val submitForm = UiActionHandler(17)
    val pickFile = UiActionHandler(18)
    val pickImage = UiActionHandler(19)
    val retryLoad = UiActionHandler(20)
    val clearErrors = UiActionHandler(21)
    val showEmptyState = UiActionHandler(22)
    val hideEmptyState = UiActionHandler(23)
    val scrollToTop = UiActionHandler(24)
    val clearForm = UiActionHandler(25)
    val collapseSection = UiActionHandler(26)
    val trimText = UiActionHandler(28)
    val passThroughText = UiActionHandler(29)

    // The cancel/close buttons of the upload screen's dialogs: the dialog closes itself, the
    // clicked View is ignored.
    val dismissAction = UiActionHandler(3)
    val onDeleteCanceled = UiActionHandler(6)
    val onUploadSuccessClosed = UiActionHandler(6)
  }
}

// The type the default branch passes through.
private typealias u = Any
