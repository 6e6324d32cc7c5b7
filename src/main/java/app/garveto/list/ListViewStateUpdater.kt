/*
 * Adjusts the permit list screen's views after a load. Kind 0 hides the shimmer placeholder and
 * shows the permit RecyclerView, while any other kind leaves the binding untouched, and invoke
 * always returns Unit.
 */
package app.garveto.list

import app.functional.ZeroArgFunction
import app.viewext.hideView
import app.viewext.showView
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity

class ListViewStateUpdater(
    private val activity: ListGarveToActivity,
    private val kind: Int
) : ZeroArgFunction {

    override fun invoke(): Any? {
        update()
        return Unit
    }

    private fun update() {
        when (kind) {
            0 -> {
                with(activity.binding) {
                    hideView(shimmerLoading)
                    showView(rvListPermitApplications)
                }
            }
            else -> {
                with(activity.binding) {
                }
            }
        }
    }
}
