/*
 * Supplies no-argument values to the education edit screen, chosen by kind: kind 0 reads a
 * parcelable EducationBeforeGraduateResponse from the activity under a decrypted key, and every
 * other kind, including the 1 and 2 the response coroutines pass, shows the loading indicator and
 * returns Unit.
 */
package educationedit

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationBeforeGraduateResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationActivity
import app.ui.BaseActivity
import app.viewutil.ViewUtils
import kotlin.jvm.internal.Lambda

// kind selects which of the screen's providers this instance acts as
class StudentEducationProviderLambda(
    val activity: EditProfileStudentAcceptanceEducationActivity,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val unit = Unit
        val base: BaseActivity<*> = activity
        return when (kind) {
            0 -> base.getParcelable(ViewUtils.decryptString(6531726464999331682L), EducationBeforeGraduateResponse::class.java)
            2 -> { base.showLoading(); unit }
            else -> { base.showLoading(); unit }
        }
    }
}
