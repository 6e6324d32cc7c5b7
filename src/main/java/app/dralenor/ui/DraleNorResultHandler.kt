/*
 * One-argument response callback for ProspectStudentDataActivity, and caseIndex picks the branch.
 * DraleNorLoadCoroutine wires 0 to success, 1 to error and 2 to failure. Each branch casts its
 * argument to the type that branch expects, so a mismatched argument throws ClassCastException,
 * and every branch hides loading.
 */
package app.dralenor.ui

import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent.PersonalProspectiveStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.student.ProspectStudentDataActivity
import kotlin.jvm.internal.Lambda

class DraleNorResultHandler(
    val activity: ProspectStudentDataActivity,
    val caseIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                val response = result as PersonalProspectiveStudentResponse
                // Evaluated only for their side effects; the results are not used.
                activity.viewModel
                ViewUtils.decryptString(6532164899555874658L)
                // On success the UI is updated before loading is hidden.
                activity.updateUI(response)
                activity.hideLoading()
            }
            1 -> {
                result as String
                activity.hideLoading()
                activity.showError(result)
            }
            else -> {
                result as HttpException
                activity.hideLoading()
                // Any index other than 0 and 1 lands here, and toString() yields a non-null String
                // even if message is null.
                activity.showError(result.message.toString())
            }
        }
    }
}
