package app.student.physics

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.physics.DetailPhysicsStudentDataActivity

// Case 0 shows the loading indicator, the other case reads an intent extra.
import app.viewutil.ViewUtils
class PhysicsStudentStartAction(private val activity: DetailPhysicsStudentDataActivity, private val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Index 0 shows loading here, which is the reverse of OtherDocumentStartAction's
            // mapping.
            0 -> { activity.showLoading() }
            else -> { activity.getStringExtra(ViewUtils.decryptString(6531755082366424930L)) }
        }
    }
}
