/*
 * Routes the parent-address screen's callbacks to its activity, picking behaviour by the case
 * index fixed at construction. Indexes 0 to 2 serve the address-list load as success, message and
 * error handlers, and 3 to 5 serve the update request the same way. Indexes 6 and above take a
 * clicked View. Each branch casts the untyped input to the type its caller passes, so pairing an
 * index with the wrong input throws a ClassCastException.
 */
package parentaddress

import android.view.View
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataActivity
import feedback.FeedbackType
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location.GetRegionResponse
import notifier.FeedbackNotifier

internal class ParentAddressHandler(
    private val activity: EditProfileParentAddressDataActivity,
    private val caseIndex: Int
) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? =
        when (caseIndex) {
            0 -> {
                // The list is kept on the view model as well as drawn, and loading is hidden only
                // after the UI update.
                val data = input as List<GetRegionResponse>
                activity.viewModel.addresses = data
                activity.updateUI(data)
                activity.hideLoading()
            }
            1 -> { val msg = input as String; showMessage(msg) }
            2 -> { val error = input as HttpException; handleError(error) }
            3 -> { activity.hideLoading(); activity.showDialogSuccessUpdateData() }
            4 -> { val msg = input as String; showMessage(msg) }
            5 -> { val error = input as HttpException; handleError(error) }
            // Index 6 saves the edited data; any higher index closes the screen instead.
            6 -> { val it = input as View; if (caseIndex == 6) activity.updateParentData() else activity.finish() }
            else -> { val it = input as View; if (caseIndex == 6) activity.updateParentData() else activity.finish() }
        }

    // The update request (case 5) also notifies the user; loading the addresses only hides the progress
    private fun handleError(error: HttpException) {
        when (caseIndex) {
            2 -> { activity.hideLoading() }
            else -> { activity.hideLoading(); FeedbackNotifier.show(activity, FeedbackType.HTTP_ERROR) }
        }
    }

    /**
     * Called only from indexes 1 and 4: the load message (1) just hides progress, while the update
     * message (4) also shows an error-message notice.
     */
    private fun showMessage(message: String) {
        when (caseIndex) {
            1 -> { activity.hideLoading() }
            else -> { activity.hideLoading(); FeedbackNotifier.show(activity, FeedbackType.ERROR_MESSAGE) }
        }
    }
}
