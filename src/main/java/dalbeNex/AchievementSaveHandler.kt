/*
 * Handles the outcome callbacks for saving achievement data, with one instance per kind. Kind 1
 * hides loading and shows a confirmation dialog whose wording follows the activity's requestType.
 * Kinds 2 and 3 hide loading and show the failed dialog, each with its own dismiss action. Kind 0
 * finishes the activity, and any other kind calls updateStudentData.
 */
package dalbeNex

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataActivity
import callbacks.AchievementDialogActions
import com.dalrevo.educationalapp.android.R
import dialogs.DialogHelper
import app.ui.adapters2.RequestType
import kotlin.jvm.internal.Lambda
import app.viewutil.ViewUtils
class AchievementSaveHandler(private val activity: EditProfileStudentAchievementDataActivity, private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 0 finishes the screen, kind 4 calls updateStudentData(false, false), and every other
     * kind calls updateStudentData(false, true). The invoke method never sends kinds 1, 2 or 3
     * here.
     */
    fun runAction() {
        when (this.kind) {
            0 -> activity.finish()
            4 -> activity.updateStudentData(false, false)
            else -> activity.updateStudentData(false, true)
        }
    }

    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> runAction()
            1 -> {
                activity.hideLoading()
                // The title follows requestType: ADD gives the saved message, EDIT gives the
                // changed message, and any other value gives the deleted message.
                val title = activity.getString(
                    if (activity.requestType == RequestType.ADD) R.string.data_successfully_saved
                    else if (activity.requestType == RequestType.EDIT) R.string.data_successfully_changed
                    else R.string.data_successfully_deleted
                )
                // ADD and EDIT share one description, and every other requestType gets the
                // deletion text.
                val description = activity.getString(
                    if (activity.requestType == RequestType.ADD || activity.requestType == RequestType.EDIT) R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information
                    else R.string.the_data_has_been_successfully_deleted_your_data_will_be_updated_immediately
                )
                val positiveText = activity.getString(R.string.oke)
                val negativeText = ViewUtils.decryptString(6531749236915935074L)
                activity.resources.displayMetrics.densityDpi
                activity.resources.displayMetrics.densityDpi
                // The positive button runs a new kind 0 handler, which closes the activity once
                // the user acknowledges the result.
                DialogHelper.showDialog(
                    activity, null, title, description,
                    isCancelable = true,
                    positiveText = positiveText,
                    negativeText = negativeText,
                    customIcon = R.drawable.ic_lucide_file_check,
                    onPositive = AchievementSaveHandler(activity, 0),
                    onNegative = AchievementDialogActions.onSavedDismissed
                )
            }
            2 -> {
                activity.hideLoading()
                DialogHelper.showFailedDialog(activity, AchievementDialogActions.onFailedDismissed)
            }
            // Works like kind 2 except for the dismiss action handed to the failed dialog.
            3 -> {
                activity.hideLoading()
                DialogHelper.showFailedDialog(activity, AchievementDialogActions.onErrorDismissed)
            }
            4 -> runAction()
            else -> runAction()
        }
        // Every kind returns Unit, since the result only matters as a side effect.
        return Unit
    }
}
