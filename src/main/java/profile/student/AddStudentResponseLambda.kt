/*
 * Handles every add-student response state through one class keyed by index. Indices 0 to 2 come
 * from AddStudentResponseCoroutine and 4 to 6 from AddStudentRetryCoroutine; index 3 is created
 * here as a dialog confirm action. invoke casts the argument to the type its index expects, then
 * each helper branches on the same index again, so the index decides both the cast and the screen
 * behaviour.
 */
package profile.student

import app.util.CommonUtils as DialogUtils
import profile.student.NoOpViewLambda
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentActivity
import text.HtmlFormatter
import app.functional.OneArgFunction
import util.view.gone

internal class AddStudentResponseLambda(
    private val activity: ProfileAddStudentActivity,
    val index: Int
) : OneArgFunction {

    /**
     * A mismatched argument type throws ClassCastException, and a null argument fails the cast to
     * a non-null type; index 3 ignores its argument and closes the activity.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> handleStudentResponse(p1 as ProfileStudentResponse)
            1 -> showErrorMessage(p1 as String)
            2 -> handleError(p1 as HttpException)
            3 -> activity.finish()
            4 -> handleStudentResponse(p1 as ProfileStudentResponse)
            5 -> showErrorMessage(p1 as String)
            else -> handleError(p1 as HttpException)
        }
    }

    /**
     * Only index 0 reaches the first branch, so the retry's index 4 falls into the else branch and
     * shows the success dialog.
     */
    private fun handleStudentResponse(response: ProfileStudentResponse) {
        when (index) {
            0 -> activity.apply {
                hideLoading()
                // The NIK is placed into the formatted string resource and then appended again in
                // bold, so it appears twice in the message.
                val formatter = HtmlFormatter.from(
                    getString(R.string.student_data_with_nik_kitas_kitap_already_registered, response.nik)
                )
                formatter.appendBold(response.nik.toString())
                val spannable = formatter.spannable
                // Display density is read twice without being used
                ViewUtils.decryptString(6532058856813336418)
                val densityDpi = resources.displayMetrics.densityDpi
                ViewUtils.decryptString(6532058856813336418)
                val densityDpi1 = resources.displayMetrics.densityDpi
                // This dialog has the attention title, HTML enabled, no secondary button, and
                // no-op confirm and dismiss callbacks, so it only informs and leaves the screen
                // open.
                DialogUtils.showCustomDialog(
                    context = this,
                    title = getString(R.string.attention),
                    message = getString(R.string.student_data_is_already_registered),
                    spannableMessage = spannable,
                    isHtml = true,
                    primaryButtonText = getString(R.string.ok_got_it),
                    secondaryButtonText = null,
                    topIconResId = R.drawable.ic_lucide_info,
                    onConfirm = NoOpViewLambda.INSTANCE_INSTANCE_25,
                    onDismiss = NoOpViewLambda.INSTANCE_INSTANCE_26
                )
            }
            else -> activity.apply {
                hideLoading()
                val formatter = HtmlFormatter.from(
                    getString(R.string.student_data_with_nik_kitas_kitap_successfully_added, response.nik)
                )
                formatter.appendBold(response.nik.toString())
                val spannable = formatter.spannable
                // Display density is read twice without being used
                ViewUtils.decryptString(6532058856813336418)
                val densityDpi = resources.displayMetrics.densityDpi
                ViewUtils.decryptString(6532058856813336418)
                val densityDpi1 = resources.displayMetrics.densityDpi
                // Unlike the registered case, confirming here runs index 3, which finishes the
                // activity, while dismissing does nothing.
                DialogUtils.showCustomDialog(
                    context = this,
                    title = null,
                    message = getString(R.string.student_data_was_successfully_added),
                    spannableMessage = spannable,
                    isHtml = false,
                    primaryButtonText = getString(R.string.ok_got_it),
                    secondaryButtonText = null,
                    topIconResId = R.drawable.ic_lucide_file_check,
                    onConfirm = AddStudentResponseLambda(
                        activity,
                        3
                    ),
                    onDismiss = NoOpViewLambda.INSTANCE_27
                )
            }
        }
    }

    /**
     * Index 1 shows the message on the screen; index 5 ignores the text and shows a save-failed
     * dialog whose try-again action does nothing.
     */
    private fun showErrorMessage(errorMessage: String) {
        when (index) {
            1 -> activity.apply {
                hideLoading()
                showError(errorMessage)
            }
            else -> activity.apply {
                hideLoading()
                DialogUtils.showSaveFailedDialog(context = this, onTryAgain = NoOpViewLambda.INSTANCE_INSTANCE_28)
            }
        }
    }

    /**
     * For index 2, only status code 404 hides the content and student card and disables
     * submitting; any other code only hides loading. Index 6 shows the save-failed dialog
     * regardless of the code.
     */
    private fun handleError(error: HttpException) {
        when (index) {
            2 -> activity.apply {
                hideLoading()
                // A 404 with index 2 leaves the submit button disabled, and nothing in this class
                // enables it again.
                if (error.statusCode == 404) {
                    binding.apply {
                        contentLayout.gone()
                        studentCard.gone()
                        submitButton.isEnabled = false
                    }
                }
            }

            else -> activity.apply {
                hideLoading()
                DialogUtils.showSaveFailedDialog(context = this, onTryAgain = NoOpViewLambda.INSTANCE_INSTANCE_29)
            }
        }
    }
}
