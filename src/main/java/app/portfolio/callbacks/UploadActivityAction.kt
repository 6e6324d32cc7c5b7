/*
 * Adapts the upload activity to zero-argument callbacks. Kind 0 returns one string intent extra
 * and kind 1 another, both through getExtra. Every other kind shows the activity's loading
 * indicator and returns Unit.
 */
package app.portfolio.callbacks

import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity

/** Zero-argument callbacks of [UploadPortfolioDocumentActivity]; [kind] selects the behaviour. */
class UploadActivityAction(
    val activity: UploadPortfolioDocumentActivity,
    val kind: Int
) : () -> Any? {

    /**
     * Only kind 0 reads the first key; any other kind, including 1, reads the second.
     */
    fun getExtra() = when (kind) {
        0 -> activity.getStringExtra(ViewUtils.decryptString(6532093280976213858L))
        else -> activity.getStringExtra(ViewUtils.decryptString(6532093216551704418L))
    }

    override fun invoke(): Any? = when (kind) {
        0 -> getExtra()
        1 -> getExtra()
        2 -> startLoading()
        3 -> startLoading()
        4 -> startLoading()
        5 -> startLoading()
        else -> startLoading()
    }

    /**
     * Every branch calls showLoading, so the result is the same whatever kind this callback holds.
     */
    fun startLoading() {
        when (kind) {
            2 -> { activity.showLoading() }
            3 -> { activity.showLoading() }
            4 -> { activity.showLoading() }
            5 -> { activity.showLoading() }
            else -> { activity.showLoading() }
        }
    }
}
