/*
 * Provides the scholarship screen's no-argument hooks. Kind 0 shows loading and returns Unit, and
 * any other kind returns the activity's string extra under a decoded key, which may be null.
 */
package app.scholarship.detail

import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship.DetailScholarshipStudentDataActivity

class ScholarshipExtrasLoader(
    private val activity: DetailScholarshipStudentDataActivity,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                activity.showLoading()
                Unit
            }
            else -> activity.getStringExtra(ViewUtils.decryptString(6531752844688463714L))
        }
}
