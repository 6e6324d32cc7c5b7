/*
 * One callable type stands in for every button action and every response result on the scholarship
 * edit screen. The callId fixed at construction picks the branch. Ids come in groups of four: an
 * action, then a success, an error message and a network error (0–3, 4–7, 8–11). Ids 12 and 13 are
 * actions only. Each success dialog's OK button is a new handler with the group's action id (0, 4
 * or 8), and that handler finishes the activity.
 */
package app.edit.scholarship

import app.edit.scholarship.ScholarshipSaveLambda as DeleteScholarshipCoroutine
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataActivity
import app.util.CommonUtils
import app.viewutil.ViewUtils
import app.ui.actions.ViewNoOpAction
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

// callId selects a button action (0, 4, 8, 12, 13), a success result (1, 5, 9),
// an error message (2, 6, 10) or a network error (3, 7, 11)
class EditScholarshipActionHandler
    (val activity: EditProfileStudentScholarshipDataActivity, val callId: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (this.callId) {
            // Id 13 is not listed here, so it reaches handleAction through else and launches the
            // request there.
            0, 4, 8, 12 -> handleAction()
            1, 5, 9 -> handleSaveResult(p1)
            2, 6, 10 -> showErrorMessage(p1 as String)
            // Network-error payloads must be HttpException, or the cast throws.
            3, 7, 11 -> onError(p1 as HttpException)
            else -> handleAction()
        }
    }

    // The exception's contents are not read. Every id hides loading and shows the same save-failed
    // dialog. Only the shared callback passed with it differs: 3 gets noopHandlerB, 7 gets
    // noopHandlerE, and any other id gets noopHandlerZ.
    fun onError(error: HttpException) {
        val host = activity
        when (this.callId) {
            3 -> {
                host.hideLoading()
                CommonUtils.showSaveFailedDialog(host, EditScholarshipNoopHandler.noopHandlerB)
            }
            7 -> {
                host.hideLoading()
                CommonUtils.showSaveFailedDialog(host, EditScholarshipNoopHandler.noopHandlerE)
            }
            else -> {
                host.hideLoading()
                CommonUtils.showSaveFailedDialog(host, EditScholarshipNoopHandler.noopHandlerZ)
            }
        }
    }

    // Id 2 passes a ViewNoOpAction constant. Id 6 and all other ids pass shared
    // EditScholarshipNoopHandler instances.
    fun showErrorMessage(errorMessage: String) {
        val host = activity
        when (this.callId) {
            2 -> {
                host.hideLoading()
                CommonUtils.showSaveFailedDialog(host, ViewNoOpAction.VIEW_ACTION_29)
            }
            6 -> {
                host.hideLoading()
                CommonUtils.showSaveFailedDialog(host, EditScholarshipNoopHandler.noopHandlerD)
            }
            else -> {
                host.hideLoading()
                CommonUtils.showSaveFailedDialog(host, EditScholarshipNoopHandler.noopHandlerY)
            }
        }
    }

    // Ids 0, 4 and 8 are the OK buttons of the three success dialogs, and each closes the screen.
    // Id 12 calls updateScholarship. Id 13 and any unlisted id send a request for the selected
    // scholarship.
    fun handleAction() {
        val host = activity
        when (this.callId) {
            0, 4, 8 ->
                host.finish()
            12 ->
                host.updateScholarship()
            else -> {
                val viewModelFn = host.viewModel
                // When selectedScholarship is null, the safe call gives null and toString() turns
                // it into the text "null". That text is then sent as the id.
                val selectedScholarshipId =
                    host.selectedScholarship?.id.toString()
                // Run the request for the selected scholarship in the view model's scope
                viewModelFn.viewModelScope.launch(
                    block = DeleteScholarshipCoroutine(selectedScholarshipId, viewModelFn, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
            }
        }
    }

    // Id 1 shows the "saved" dialog, id 5 the "changed" dialog, and any other id (9 from its
    // group) the "deleted" dialog. All three hide loading first and use the same icon and OK text.
    fun handleSaveResult(result: Any?) {
        val host = activity
        when (this.callId) {
            1 -> {
                host.hideLoading()
                val densityDpi = host.resources.displayMetrics.densityDpi
                val densityDpi1 = host.resources.displayMetrics.densityDpi

                // The dialog tag is a decoded constant. Each of the three dialogs uses its own tag
                // value.
                CommonUtils.showCustomDialog(
                    host,
                    null,
                    title = host.getString(R.string.data_successfully_saved),
                    message = host.getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
                    isPositiveButton = true,
                    positiveText = host.getString(R.string.oke),
                    tag = ViewUtils.decryptString(6531693776003241826L),
                    drawable = R.drawable.ic_lucide_file_check,
                    positiveAction = EditScholarshipActionHandler(host, 0),
                    dismissAction = ViewNoOpAction.SAVED_DIALOG_DISMISS_ACTION)
            }
            5 -> {
                host.hideLoading()
                val densityDpi = host.resources.displayMetrics.densityDpi
                val densityDpi1 = host.resources.displayMetrics.densityDpi

                CommonUtils.showCustomDialog(
                    host,
                    null,
                    title = host.getString(R.string.data_successfully_changed),
                    message = host.getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
                    isPositiveButton = true,
                    positiveText = host.getString(R.string.oke),
                    tag = ViewUtils.decryptString(6531693462470629218L),
                    drawable = R.drawable.ic_lucide_file_check,
                    positiveAction = EditScholarshipActionHandler(host, 4),
                    dismissAction = EditScholarshipNoopHandler.noopHandlerC)
            }
            else -> {
                host.hideLoading()
                val densityDpi = host.resources.displayMetrics.densityDpi
                val densityDpi1 = host.resources.displayMetrics.densityDpi

                CommonUtils.showCustomDialog(
                    host,
                    null,
                    title = host.getString(R.string.data_successfully_deleted),
                    message = host.getString(R.string.the_data_has_been_successfully_deleted_your_data_will_be_updated_immediately),
                    isPositiveButton = true,
                    positiveText = host.getString(R.string.oke),
                    tag = ViewUtils.decryptString(6531693148938016610L),
                    drawable = R.drawable.ic_lucide_file_check,
                    positiveAction = EditScholarshipActionHandler(host, 8),
                    dismissAction = EditScholarshipNoopHandler.noopHandlerF)
            }
        }
    }
}
