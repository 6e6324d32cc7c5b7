/*
 * Supplies zero-argument callbacks for the extracurricular list screen, chosen by kind. Kind 0
 * reads the registered-id string list extra. Kinds 1 to 3 show the loading state and return Unit.
 * Any other kind reads the student ProfileStudentResponse parcelable.
 */
package torvaVo

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import kotlin.jvm.internal.Lambda
import app.viewutil.ViewUtils
/** Reads the screen's intent extras, or shows the loading state. */
class ExtracurricularExtrasProvider(private val activity: ListExtracurricularActivity, private val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (this.kind) {
        0 -> activity.getStringArrayListExtra(ListExtracurricularActivity.REGISTERED_ID)
        1 -> {
            runAction()
            Unit
        }
        2 -> {
            runAction()
            Unit
        }
        3 -> {
            runAction()
            Unit
        }
        else -> activity.getParcelable(ListExtracurricularActivity.STUDENT_DATA, ProfileStudentResponse::class.java)
    }

    /**
     * Every branch calls showLoading, so here the kind does not change the outcome.
     */
    fun runAction() {
        when (this.kind) {
            1 -> activity.showLoading()
            2 -> activity.showLoading()
            else -> activity.showLoading()
        }
    }
}
