/*
 * Reacts to the portfolio screen's results, with one instance per index passed to handleResponse
 * or to a dialog button. Index 0 gets the category list, 2 to 4 get the data, message and
 * HttpException results of adding, and 6 to 8 the same for changing. Indexes 1 and 5 are the OK
 * buttons that close the screen. invoke casts p1 to the type its index expects, then onSuccess,
 * onMessage and onError branch on index again to pick texts, always hiding the loading indicator
 * first.
 */
package portfolio.add

import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponseWithoutData
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioCategoryResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioActivity
import dialogs.DialogHelper
import app.viewutil.ViewUtils
/**
 * Single-argument callbacks of [AddPortfolioActivity], selected by [index]: filling the category
 * dropdowns, closing the screen and reacting to the results of adding (2-4) or changing (6-8)
 * a portfolio. Any other index stores the id of the sub category picked by name.
 */
class PortfolioResultHandler(val activity: AddPortfolioActivity, val index: Int) :
        Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (index) {
      0 -> {
        // p1 must be a List, but the cast does not check its element type.
        val listData = p1 as List<PortfolioCategoryResponse?>
        activity.viewModel.categories = listData
        val binding = activity.binding
        // With a matching form state, the category named eventCategoryName is selected. For
        // example, categories A and B with eventCategoryName "B" select B, load B's subPortfolio
        // as the sub categories and select the one named eventSubCategoryName.
        if (activity.g_FormState == ViewUtils.decryptString(6532115060755371874L)) {
          // Preselect the category and sub category of the portfolio being edited
          activity.viewModel.selectedCategory = activity.viewModel.categories.firstOrNull {
            it?.name == activity.g_PortfolioData?.eventCategoryName
          }
          // When no category matches, the sub category list is empty, so subPortfolioItem becomes
          // null.
          val subPortfolio = activity.viewModel.categories.firstOrNull {
            it?.name == activity.g_PortfolioData?.eventCategoryName
          }?.subPortfolio ?: emptyList()
          activity.viewModel.subCategories = subPortfolio
          activity.viewModel.subPortfolioItem = activity.viewModel.subCategories.firstOrNull {
            it?.name == activity.g_PortfolioData?.eventSubCategoryName
          }
          binding.dropdownCategory
              .setItems(activity.viewModel.categories.map { it?.name.toString() })
          binding.dropdownSubCategory
              .setItems(activity.viewModel.subCategories.map { it?.name.toString() })
        } else {
          // Otherwise only the category dropdown is filled, and the sub categories are left
          // untouched.
          binding.dropdownCategory
              .setItems(activity.viewModel.categories.map { it?.name.toString() })
        }
      }
      // p1 is ignored here; indexes 1 and 5 are the OK callbacks of the added and changed dialogs.
      1 -> activity.finish()
      2 -> onSuccess(p1 as BaseResponseWithoutData)
      3 -> onMessage(p1 as String)
      4 -> onError(p1 as HttpException)
      5 -> activity.finish()
      6 -> onSuccess(p1 as BaseResponseWithoutData)
      7 -> onMessage(p1 as String)
      8 -> onError(p1 as HttpException)
      else -> onMessage(p1 as String)
    }
  }

  /**
   * Shows a non-cancelable success dialog with no negative text; its OK button finishes the
   * activity through index 1 after an add, or through index 5 otherwise.
   */
  fun onSuccess(data: BaseResponseWithoutData) {
    when (index) {
      2 -> {
        activity.hideLoading()
        DialogHelper.showDialog(activity, null,
            activity.getString(R.string.portfolio_successfully_added),
            activity.getString(R.string.you_successfully_added_a_portfolio),
            isCancelable = false,
            positiveButtonText = activity.getString(R.string.oke),
            negativeButtonText = null,
            image = R.drawable.svg_illustration_upload_document_success,
            onPositiveClick = PortfolioResultHandler(activity, 1),
            onNegativeClick = UiActionHandler.dismissView)
      }
      else -> {
        activity.hideLoading()
        DialogHelper.showDialog(activity, null,
            activity.getString(R.string.data_successfully_changed),
            activity.getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
            isCancelable = false,
            positiveButtonText = activity.getString(R.string.oke),
            negativeButtonText = null,
            image = R.drawable.svg_illustration_upload_document_success,
            onPositiveClick = PortfolioResultHandler(activity, 5),
            onNegativeClick = UiActionHandler.finishScreen)
      }
    }
  }

  /**
   * Index 4 reports a failed add, and index 8, the only other caller, reports a failed change; the
   * HttpException itself is not read.
   */
  fun onError(it: HttpException) {
    when (index) {
      4 -> {
        activity.hideLoading()
        activity.onFailedErrorDialog(activity.getString(R.string.portfolio_failed_to_added),
            activity.getString(R.string.sorry_an_error_occurred_and_your_portfolio_failed_to_be_added_please_try_again))
      }
      else -> {
        activity.hideLoading()
        activity.onFailedErrorDialog(activity.getString(R.string.portfolio_fails_to_change),
            activity.getString(R.string.data_changes_are_not_successfully_saved_please_check_your_internet_connection_or_try_again_later))
      }
    }
  }

  /**
   * Indexes 3 and 7 show the add or change failure dialog and ignore msg.
   */
  fun onMessage(msg: String) {
    when (index) {
      3 -> {
        activity.hideLoading()
        activity.onFailedErrorDialog(activity.getString(R.string.portfolio_failed_to_added),
            activity.getString(R.string.sorry_an_error_occurred_and_your_portfolio_failed_to_be_added_please_try_again))
      }
      7 -> {
        activity.hideLoading()
        activity.onFailedErrorDialog(activity.getString(R.string.portfolio_fails_to_change),
            activity.getString(R.string.data_changes_are_not_successfully_saved_please_check_your_internet_connection_or_try_again_later))
      }
      else -> {
        // msg is the name of the sub category picked in the dropdown
        val viewModel = activity.viewModel
        val item = activity.viewModel.subCategories.firstOrNull { it?.name == msg }
        // With no matching name this stores the text "null", because toString is called on a null
        // id.
        viewModel.selectedSubCategoryId = item?.id.toString()
      }
    }
  }
}
