/*
 * Acts as a zero-argument action for the card-input activity. Id 0 shows loading and returns Unit,
 * and CardChargeCoroutine uses it as its loading handler. Any other id returns the SspResponse
 * parcelable read from the activity under a key from ViewUtils.decryptString, or null.
 */
package app.psb.payment

import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoActivity

import app.viewutil.ViewUtils
class SspResponseLoader(
    private val activity: InputCardInfoActivity,
    private val id: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                activity.showLoading()
                return Unit
            }
            else -> {
                val bundleKey = ViewUtils.decryptString(6531656560111621986L)
                val bundle: SspResponse? = activity.getParcelable(bundleKey, SspResponse::class.java)
                return bundle
            }
        }
    }
}
