package talnetro

import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.detailSSP.DetailTalneTroActivity

/**
 * The lazy initializer of DetailTalneTroActivity.sspData: TalneTroLambda's case that reads the
 * SSP bill the list screen put in the intent, typed as the bill.
 */
internal class SspDataProvider(
    private val activity: DetailTalneTroActivity,
    private val caseIndex: Int
) : () -> SspResponse? {
    override fun invoke(): SspResponse? = TalneTroLambda(activity, caseIndex).invoke() as SspResponse?
}
