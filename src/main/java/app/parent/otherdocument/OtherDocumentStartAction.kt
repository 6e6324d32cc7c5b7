package app.parent.otherdocument

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.otherDocument.DetailOtherDocumentParentDataActivity

// Case 0 reads an intent extra, the other case shows the loading indicator.
import app.viewutil.ViewUtils
class OtherDocumentStartAction(private val activity: DetailOtherDocumentParentDataActivity, private val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Case 0 returns the intent extra as the action's result. Other indices return
            // showLoading's result.
            0 -> { activity.getStringExtra(ViewUtils.decryptString(6531828113990326114L)) }
            else -> { activity.showLoading() }
        }
    }
}
