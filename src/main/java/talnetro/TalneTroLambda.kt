/*
 * Zero-argument callbacks for the detail screen, chosen by case index: 0 closes the activity, 1
 * shows loading, and any other index returns the SspResponse stored under SSP_DATA, read through
 * the activity's getParcelable with an explicit class.
 */
package talnetro

import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.detailSSP.DetailTalneTroActivity

internal class TalneTroLambda(
    private val activity: DetailTalneTroActivity,
    private val caseIndex: Int
) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.showLoading()
            }
            else -> {
                activity.getParcelable(
                    DetailTalneTroActivity.SSP_DATA,
                    SspResponse::class.java
                )
            }
        }
    }
}
