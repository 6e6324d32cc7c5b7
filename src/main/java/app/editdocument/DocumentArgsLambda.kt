/*
 * Provides the no-argument callbacks for the parent document edit screen. Index 0 reads a
 * ParentDocumentDataResponse parcelable from the activity under a fixed key, index 1 reads a
 * string extra, and index 2, 3 or any other index shows the loading indicator. The fetch, submit
 * and update coroutines pass instances with index 2, 3 and 4 to handleResponse.
 */
package app.editdocument

import app.viewutil.ViewUtils.decryptString
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.ParentDocumentDataResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentActivity

// Several screen callbacks in one class; [index] selects which one runs.
import app.viewutil.ViewUtils
class DocumentArgsLambda(
    val activity: EditProfileParentDocumentActivity,
    val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.getParcelable(decryptString(6531817552665745250L), ParentDocumentDataResponse::class.java)
            1 -> activity.getStringExtra(decryptString(6531817595615418210L))
            // These indexes return Unit after showing the loading indicator, so the Any? result
            // carries no data.
            2 -> showLoading()
            3 -> showLoading()
            else -> showLoading()
        }
    }

    /**
     * Every branch makes the same call, so the index picks a branch but never changes the effect.
     */
    fun showLoading() {
        when (index) {
            2 -> activity.showLoading()
            3 -> activity.showLoading()
            else -> activity.showLoading()
        }
    }
}
