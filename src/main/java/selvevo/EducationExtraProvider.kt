/*
 * Returns a value or runs an action for the edit-education activity on demand, picked by kind: a
 * parcelable response, a string extra or showing loading.
 */
package selvevo

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationAfterGraduateResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity
import app.viewutil.ViewUtils
class EducationExtraProvider(private val activity: EditStudentEducationAfterGraduateActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.getParcelable(ViewUtils.decryptString(6531735415711176546L), EducationAfterGraduateResponse::class.java)
        1 -> activity.getStringExtra(ViewUtils.decryptString(6531734522357978978L))
        // Kinds 2, 3 and 4 serve as the no-internet handlers of the three request routers, so
        // going offline shows loading.
        2,3,4 -> activity.showLoading()
        else -> activity.getStringExtra(ViewUtils.decryptString(6531732984759687010L))
    }

}
