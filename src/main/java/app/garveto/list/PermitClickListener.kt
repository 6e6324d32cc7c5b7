/*
 * Forwards a click to one of two static handlers on ListGarveToActivity, chosen by kind: 0 goes to
 * onStudentOptionClick and every other kind to onSortingOptionClick. Both receive the activity,
 * the ObjectRef, the bottom sheet dialog and the clicked view.
 */
package app.garveto.list

import android.view.View
import dialogs.AddDocumentBottomSheetDialog
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity
import kotlin.jvm.internal.Ref

class PermitClickListener(
    private val activity: ListGarveToActivity,
    private val state: Ref.ObjectRef<Any?>,
    private val callback: AddDocumentBottomSheetDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> ListGarveToActivity.onStudentOptionClick(activity, state, callback, view)
            else -> ListGarveToActivity.onSortingOptionClick(activity, state, callback, view)
        }
    }
}
