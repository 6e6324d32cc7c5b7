/*
 * Supplies zero-argument hooks for the previous-education screen, chosen by caseId. Case 0 reads
 * an EducationBeforeGraduateResponse parcelable from the intent under a key built by
 * ViewUtils.decryptString. Any other id calls showLoading and returns its result.
 */
package app.ui.actions

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationBeforeGraduateResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationActivity
import app.viewutil.ViewUtils

/**
 * Intent extra and loading callbacks of [EditProfileStudentPreviousEducationActivity], selected by [caseId].
 */
class PreviousEducationExtraLambda(
    private val activity: EditProfileStudentPreviousEducationActivity,
    private val caseId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> activity.getParcelable(
                ViewUtils.decryptString(6531723381212813154L),
                EducationBeforeGraduateResponse::class.java,
            )
            // Case 1 is used by UpdateEducationCollector and case 2 by LevelAcademicCollector, and
            // both start the loading indicator.
            1 -> activity.showLoading()
            else -> activity.showLoading()
        }
    }
}
