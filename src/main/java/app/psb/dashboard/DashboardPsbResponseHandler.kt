/*
 * Handles each outcome of the dashboard request, with the constructor index picking the branch.
 * Every branch first hides the loading indicator. Success opens the document-requirement sheet,
 * and error and exception show a message.
 */
package app.psb.dashboard

import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbActivity

internal class DashboardPsbResponseHandler(
    private val activity: DashboardPsbActivity,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            // Success ignores value and shows the sheet for the school type held in the view
            // model's label.
            0 -> {
                activity.hideLoading()
                activity.showBottomSheetDocumentRequirement(activity.viewModel.label)
            }

            // Error values arrive as plain message strings, while exceptions arrive as
            // HttpException and show their message text.
            1 -> {
                val msg = value as String
                activity.hideLoading()
                activity.showError(msg)
            }

            else -> {
                val ex = value as HttpException
                activity.hideLoading()
                activity.showError(ex.message.toString())
            }
        }
    }
}
