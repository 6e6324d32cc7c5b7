/*
 * Returns a value chosen by caseIndex: case 0 reads a string extra under the key returned by
 * ViewUtils.decryptString, and any other case returns showLoading's result.
 */
package ui.parent.document

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.document.DetailDocumentParentDataActivity

import app.viewutil.ViewUtils
internal class DocumentInitializer(
    private val activity: DetailDocumentParentDataActivity,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> activity.getStringExtra(ViewUtils.decryptString(6531830841294559074L))
        else -> activity.showLoading()
    }
}
