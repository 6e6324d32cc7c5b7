/*
 * Click listener that passes the activity, shared state reference, dialog item and clicked view to
 * one of two static ListPortfolioActivity functions, chosen by mode.
 */
package app.ui.portfolio

import android.view.View
import dialogs.AddDocumentBottomSheetDialog
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioActivity

class PortfolioClickListener(
    private val activity: ListPortfolioActivity,
    private val stateRef: kotlin.jvm.internal.Ref.ObjectRef<*>,
    private val item: AddDocumentBottomSheetDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Mode 0 selects a student; every other mode value applies a sorting choice.
        when(mode) {
            0 -> ListPortfolioActivity.selectStudent(activity, stateRef, item, view)
            else -> ListPortfolioActivity.applySortingChoice(activity, stateRef, item, view)
        }
    }
}
