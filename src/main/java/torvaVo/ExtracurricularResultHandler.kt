/*
 * Turns response callbacks on the extracurricular list screen into UI actions, with one instance
 * per kind. The collectors pass kinds 1–3 for loading the list, 5–7 for enrollment and 8–10 for
 * the student profile. Kind 0 shows the enroll confirmation and kind 4 closes the screen. Each
 * kind casts its argument to the type it expects, so a mismatched argument throws
 * ClassCastException. Error kinds go to handleError or handleHttpError, where the kind chooses
 * between the empty-state view, a failed dialog and a plain error message.
 */
package torvaVo

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity

import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular.ActiveExtracurricularResponse
import dialogs.DialogHelper
import app.handlers.DispatchHandler
import kotlin.jvm.internal.Lambda
import listeners.ExtracurricularDialogActions
import app.viewutil.ViewUtils
class ExtracurricularResultHandler(private val activity: ListExtracurricularActivity, private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Every path hides loading first. Kind 3 shows the empty state, kind 7 shows the failed
     * dialog, and any other kind, including 10 from the profile collector, shows the exception's
     * message. A null message appears as the text "null", because toString on a null String?
     * returns that.
     */
    fun handleHttpError(e: HttpException) {
        when (this.kind) {
            3 -> {
                activity.hideLoading()
                activity.dataNotFound()
            }
            7 -> {
                activity.hideLoading()
                DialogHelper.showFailedDialog(activity, ExtracurricularDialogActions.onErrorDismissed)
            }
            else -> {
                activity.hideLoading()
                activity.showError(e.message.toString())
            }
        }
    }

    /**
     * Kind 2 shows the empty state and kind 6 shows the failed dialog. Any other kind, such as 9,
     * shows the given message after hiding loading.
     */
    fun handleError(message: String) {
        when (this.kind) {
            2 -> {
                activity.hideLoading()
                activity.dataNotFound()
            }
            6 -> {
                activity.hideLoading()
                DialogHelper.showFailedDialog(activity, ExtracurricularDialogActions.onFailedDismissed)
            }
            else -> {
                activity.hideLoading()
                activity.showError(message)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            // Asks the user to confirm enrollment. The positive button hands the activity and the
            // tapped item to a DispatchHandler.
            0 -> {
                val data = arg as ActiveExtracurricularResponse
                val title = activity.getString(R.string.confirm)
                val desc = activity.getString(R.string.are_you_sure_you_want_to_enroll_in_this_extracurricular)
                val subText = ViewUtils.decryptString(6532126850440599394L)
                val positiveText = activity.getString(R.string.yes_sure)
                val negativeText = activity.getString(R.string.canceled)
                activity.resources.displayMetrics.densityDpi
                activity.resources.displayMetrics.densityDpi
                DialogHelper.showDialog(
                    activity, title, desc, subText,
                    isCancelable = true,
                    positiveText = positiveText,
                    negativeText = negativeText,
                    customIcon = R.drawable.ic_lucide_file_question,
                    onPositive = DispatchHandler(26, activity, data),
                    onNegative = ExtracurricularDialogActions.onEnrollCanceled
                )
            }
            // Both viewModel fields take the new list before the emptiness check, so even an empty
            // result replaces older data.
            1 -> {
                val it = arg as List<ActiveExtracurricularResponse>
                activity.hideLoading()
                activity.viewModel.torvaVo = it
                activity.viewModel.activityItems = it
                if (it.isEmpty()) {
                    activity.dataNotFound()
                } else {
                    val adapter = activity.extracurricularAdapter
                    // A null registeredId counts as no registrations. The adapter's set is cleared
                    // first so ids from an earlier load do not remain.
                    val list1 = activity.registeredId ?: emptyList()
                    adapter.registeredIds.clear()
                    adapter.registeredIds.addAll(list1)
                    // A missing or non-numeric gradeLevel counts as 0.
                    val gradeLevel = activity.studentData?.gradeLevel?.toIntOrNull() ?: 0
                    // Higher grades may join up to three extracurriculars, lower grades up to four
                    if (gradeLevel >= 1 && activity.registeredId?.size == 3) {
                        // For example, gradeLevel 2 with exactly three registered ids sets the
                        // limit, while gradeLevel 0 needs exactly four. Any other count leaves the
                        // flag as it was.
                        activity.extracurricularAdapter.selectionLimited = true
                    } else if (gradeLevel < 1 && activity.registeredId?.size == 4) {
                        activity.extracurricularAdapter.selectionLimited = true
                    }
                    // Items are added only after registeredIds and the limit are in place.
                    activity.extracurricularAdapter.addItems(it)
                }
            }
            2 -> handleError(arg as String)
            3 -> handleHttpError(arg as HttpException)
            // Kind 4 is the positive action of the success dialog built by kind 5.
            4 -> activity.finish()
            5 -> {
                activity.hideLoading()
                val title = activity.getString(R.string.register_success)
                val desc = activity.getString(R.string.you_have_successfully_enrolled_in_extracurriculars)
                val positiveText = activity.getString(R.string.oke)
                val negativeText = ViewUtils.decryptString(6532126498253281122L)
                activity.resources.displayMetrics.densityDpi
                activity.resources.displayMetrics.densityDpi
                // The success dialog cannot be cancelled. Its OK button runs kind 4, which
                // finishes the activity.
                DialogHelper.showDialog(
                    activity, null, title, desc,
                    isCancelable = false,
                    positiveText = positiveText,
                    negativeText = negativeText,
                    customIcon = R.drawable.ic_lucide_file_check,
                    onPositive = ExtracurricularResultHandler(activity, 4),
                    onNegative = ExtracurricularDialogActions.onRegisterDismissed
                )
            }
            6 -> handleError(arg as String)
            7 -> handleHttpError(arg as HttpException)
            // Uses the fetched profile to call saveExtracurricular with the institution id, class
            // year and level id as strings. A null institution turns into the text "null".
            8 -> {
                val it = arg as ProfileStudentResponse
                activity.hideLoading()
                activity.viewModel.saveExtracurricular(it.institution?.id.toString(), it.classYear.toString(), it.institution?.levelId.toString())
            }
            9 -> handleError(arg as String)
            else -> handleHttpError(arg as HttpException)
        }
        // Returns Unit for every kind.
        return Unit
    }
}
