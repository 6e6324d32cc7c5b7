/*
 * Serves two no-argument jobs for the other-document screen, picked by index. Index 0 shows the
 * loading indicator and returns Unit. Any other index returns activity.getStringExtra for a key
 * obtained from ViewUtils.decryptString.
 */
package app.student.otherdocument

import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument.DetailOtherDocumentStudentDataActivity

internal class OtherDocumentLoadingHandler(
    private val activity: DetailOtherDocumentStudentDataActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when(index) {
            0 -> {
                activity.showLoading()
                return Unit
            }
            else -> {
                return activity.getStringExtra(ViewUtils.decryptString(6531760631464171362L))
            }
        }
    }
}
