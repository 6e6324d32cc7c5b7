/*
 * Wraps one of two actions on the edit-education screen as a no-argument function whose return
 * value is the action's result.
 */
package lanvalia

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationBeforeGraduateResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia.EditProfileStudentLanvaLiaActivity

// caseId 0: reads the education data passed to the screen, else: shows loading
import app.viewutil.ViewUtils
class LanvaLiaExtractor(
    private val activity: EditProfileStudentLanvaLiaActivity,
    private val caseId: Int
): Function0<Any?>{
    override fun invoke(): Any? {
        // The load and save coroutines pass ids 1 and 2, so both reach the else branch and return
        // whatever showLoading returns.
        return when(caseId){
            0 -> {
                activity.getParcelable<EducationBeforeGraduateResponse>(
                    EditProfileStudentLanvaLiaActivity.TRANSFERRED_EDUCATION_DATA, EducationBeforeGraduateResponse::class.java
                )
            }

            else -> {
                activity.showLoading()
            }
        }
    }
}
