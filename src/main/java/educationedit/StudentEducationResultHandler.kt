/*
 * Handles the education edit screen's callbacks, with kind choosing both the branch and the type
 * p1 is cast to. Kinds 1 to 3 serve the save request and kinds 4 to 6 the academic level request:
 * 1 and 4 take the success value, 2 and 5 a message, and 3 and 6 an HttpException. Kind 0 closes
 * the screen and is handed to the success dialog as its button action. Passing a p1 of the wrong
 * type throws ClassCastException.
 */
package educationedit

import android.view.View
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationBeforeGraduateResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.LevelAcademicResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationActivity
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import app.ui.BaseActivity
import app.util.CommonUtils
import app.viewutil.ViewUtils
import profile.student.NoOpViewLambda
import profile.student.noOpView25
import profile.student.noOpView26
import profile.student.noOpView27
import kotlin.jvm.internal.Lambda
import java.util.ArrayList

// kind selects which of the screen's callbacks this instance acts as
class StudentEducationResultHandler(
    val activity: EditProfileStudentAcceptanceEducationActivity,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Loading is hidden in every case, but only the save request's kind 3 also shows the
     * save-failed dialog, so an error while loading levels (kind 6) shows nothing.
     */
    fun showError(e: HttpException) {
        val kind = this.kind
        val base: BaseActivity<*> = activity
        when (kind) {
            3 -> {
                base.hideLoading()
                CommonUtils.showSaveFailedDialog(base, NoOpViewLambda.noOpView27)
            }
            else -> base.hideLoading()
        }
    }

    /**
     * Messages follow the same split: kind 2 from the save request shows the save-failed dialog,
     * while kind 5 from the level request only hides loading.
     */
    fun showMessage(s: String) {
        val kind = this.kind
        val base: BaseActivity<*> = activity
        when (kind) {
            2 -> {
                base.hideLoading()
                CommonUtils.showSaveFailedDialog(base, NoOpViewLambda.noOpView26)
            }
            else -> base.hideLoading()
        }
    }

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val kind = this.kind
        val screen = activity
        when (kind) {
            // Runs as the success dialog's button action built in kind 1 and closes the activity.
            0 -> {
                val view = p1 as View
                screen.finish()
            }
            // Save succeeded: hides loading, then shows a confirmation dialog whose button action
            // is a new kind 0 handler, so pressing the OK button leaves the screen.
            1 -> {
                val response = p1 as EducationBeforeGraduateResponse
                screen.hideLoading()
                val title = screen.getString(R.string.data_successfully_saved)
                val message = screen.getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information)
                val cancelable = java.lang.Boolean.TRUE
                val okText = screen.getString(R.string.oke)
                val iconRes = R.drawable.ic_lucide_file_check
                ViewUtils.decryptString(6532058856813336418L)
                val displayMetrics = screen.resources.displayMetrics
                displayMetrics.densityDpi
                ViewUtils.decryptString(6532058856813336418L)
                val displayMetrics2 = screen.resources.displayMetrics
                displayMetrics2.densityDpi
                CommonUtils.showCustomDialog(
                    screen, null, title, message, null, cancelable, okText, null, iconRes,
                    StudentEducationResultHandler(screen, 0), NoOpViewLambda.noOpView25,
                )
            }
            2 -> { val message = p1 as String; showMessage(message) }
            3 -> { val error = p1 as HttpException; showError(error) }
            // Levels loaded: each LevelAcademicResponse is mapped to its name string in list order
            // and the names are given to the dropdown's setItems. An empty list passes an empty
            // list, and any element that is not a LevelAcademicResponse throws ClassCastException.
            4 -> {
                val list = p1 as List<*>
                screen.hideLoading()
                val dropdown: CustomDropdown = screen.binding.levelDropdown
                // The capacity matches the response count because exactly one name is added per
                // element.
                val names = ArrayList<String>(list.size)
                for (response in list) {
                    names.add((response as LevelAcademicResponse).name.toString())
                }
                dropdown.setItems(names)
            }
            5 -> { val message = p1 as String; showMessage(message) }
            else -> { val error = p1 as HttpException; showError(error) }
        }
        // Every kind returns Unit, which satisfies the (Any?) -> Any? function type.
        return unit
    }
}
