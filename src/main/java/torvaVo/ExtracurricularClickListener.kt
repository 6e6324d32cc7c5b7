package torvaVo

import app.functional.OneArgFunction
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity

/**
 * The row click of the available extracurriculars:
 * kind 0 asks to confirm the enrolment (ExtracurricularResultHandler kind 0).
 */
class ExtracurricularClickListener(
    private val activity: ListExtracurricularActivity,
    private val kind: Int
) : OneArgFunction {
    override fun invoke(item: Any?): Any? = when (kind) {
        else -> ExtracurricularResultHandler(activity, 0).invoke(item)
    }
}
