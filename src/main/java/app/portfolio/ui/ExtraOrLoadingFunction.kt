/*
 * A zero-argument callback whose index chooses between reading one of four string extras from the
 * list-portfolio activity and switching that activity into its loading state.
 */
package app.portfolio.ui

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity
import kotlin.jvm.internal.Lambda

// Indices 0..3 read an intent extra of the activity, every other index shows the loading state
import app.viewutil.ViewUtils
class ExtraOrLoadingFunction(
    val activity: ListPortfolioDocumentActivity,
    val index: Int
) : Lambda<Any?>(0), () -> Any? {
    fun showLoadingState() {
        activity.showLoading()
    }

    /**
     * Indices other than 0, 1 and 2 fall to the last key, so index 3 and any other value read the
     * same extra; invoke only calls this for 0..3.
     */
    fun getExtra(): String? {
        return when (index) {
            0 -> activity.getStringExtra(ViewUtils.decryptString(6532111418623104866L))
            1 -> activity.getStringExtra(ViewUtils.decryptString(6532111328428791650L))
            2 -> activity.getStringExtra(ViewUtils.decryptString(6532111272594216802L))
            else -> activity.getStringExtra(ViewUtils.decryptString(6532111199579772770L))
        }
    }

    /**
     * Returns the extra as a String for 0..3, and Unit otherwise because showLoadingState returns
     * nothing; the coroutine files pass 4 to 7, so there it only shows loading.
     */
    override fun invoke(): Any? {
        return when (index) {
            in 0..3 -> getExtra()
            else -> {
                showLoadingState()
            }
        }
    }

}
