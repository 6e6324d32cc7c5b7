/*
 * Handles the parent edit screen's callbacks by kind, casting p1 to the type that branch expects.
 */
package parentedit

import android.view.View
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.UpdateParentDataResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main.EditProfileParentMainDataActivity
import app.editdocument.NoOpViewLambda
import app.util.CommonUtils
import kotlin.jvm.internal.Lambda

// kind selects which of the screen's callbacks this instance acts as
class ParentEditResultHandler(
    val activity: EditProfileParentMainDataActivity,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val kind = this.kind
        val screen = activity

        when (kind) {
            // Success: hides loading, then the activity shows its update-success dialog.
            0 -> {
                val response = p1 as UpdateParentDataResponse
                screen.hideLoading()
                screen.showDialogUpdateSuccess()
            }
            // A message and an HttpException both end in the same save-failed dialog and differ
            // only in the no-op view callback they pass.
            1 -> {
                val message = p1 as String
                screen.hideLoading()
                CommonUtils.showSaveFailedDialog(screen, NoOpViewLambda.NO_OP_17)
            }
            2 -> {
                val error = p1 as HttpException
                screen.hideLoading()
                CommonUtils.showSaveFailedDialog(screen, NoOpViewLambda.NO_OP_18)
            }
            else -> {
                // View clicks: kind 3 runs updateParentData, and any other kind above 2 finishes
                // the activity.
                val view = p1 as View
                if (kind != 3) screen.finish() else screen.updateParentData()
            }
        }
        return unit
    }
}
