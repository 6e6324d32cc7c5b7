/*
 * Handles the card-input screen's callbacks through one class, with the integer id choosing the
 * reaction. Ids 1 to 3 come from the card check, 4 and 5 from the installment lookup, and 6 to 8
 * from the charge. Id 0 and the other ids cover a result map and the chosen installment. Most
 * branches update the activity's m_CardIsValid flag or its loading state, and every branch casts
 * value without checking it first.
 */
package app.psb.payment

import android.content.Intent
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.midtrans.card.CheckCardResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.ChargeCreditCardResponse
import com.dalrevo.educationalapp.android.modules.ui.preview.webview.WebViewActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoActivity
import app.ui2.LiveDataHolder

import app.viewutil.ViewUtils
class CardInputCallback(
    private val activity: InputCardInfoActivity,
    private val id: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (id) {
            // The activity finishes only when the map holds exactly Boolean true under the key. In
            // that case the shared pending state is reset to an empty map beforehand. A missing
            // key or a non-Boolean value does nothing.
            0 -> {
                val map = value as Map<*, *>
                val key = ViewUtils.decryptString(6531833259361146722L)
                if (map.get(key) == true) {
                    LiveDataHolder.pendingState.value = emptyMap<Any?, Any?>()
                    activity.finish()
                }
            }
            1 -> {
                val response = value as CheckCardResponse
                // All card marks are cleared before the one for the returned type is set, so only
                // one card is shown as active. A null type becomes the text "null".
                activity.setAllCardInactive()
                activity.setActiveCard(response.type.toString())
                activity.m_CardIsValid = true
            }
            2 -> {
                val msg = value as String
                activity.showError(msg)
            }
            3 -> {
                val httpErr = value as HttpException
                activity.setAllCardInactive()
                val statusCode = httpErr.statusCode
                // Only a 404 status writes the invalid-number message onto binding c. Every other
                // HTTP error just clears the card marks and marks the card invalid.
                if (statusCode != null && statusCode == 404) {
                    val err = activity.getBinding().c
                    val errorMsg = activity.getString(R.string.credit_card_number_is_invalid)
                    err.setErrorMessage(errorMsg)
                }
                activity.m_CardIsValid = false
            }
            4 -> {
                val installmentList = value as List<Number>
                // The dropdown is rebuilt from scratch: first a fixed entry, then one
                // R.string.times label per number. Each number is truncated with toInt, so the
                // list 3, 6.0 and 12.9 produces labels for 3, 6 and 12.
                activity.getBinding().f.clearItems()
                val dropdown = activity.getBinding().f
                val firstItem = ViewUtils.decryptString(6531657728342726498L)
                dropdown.addItems(mutableListOf(firstItem))
                val arrayList = ArrayList<String>(installmentList.size)
                val iter = installmentList.iterator()
                while (iter.hasNext()) {
                    val number = iter.next()
                    val formatted = activity.getString(
                        R.string.times,
                        number.toInt().toString()
                    )
                    arrayList.add(formatted)
                }
                activity.getBinding().f.addItems(arrayList)
                activity.m_CardIsValid = true
            }
            // A failed installment lookup only marks the card invalid and leaves the dropdown as
            // it was.
            5 -> {
                val httpErr = value as HttpException
                activity.m_CardIsValid = false
            }
            6 -> {
                val chargeResponse = value as ChargeCreditCardResponse
                // Loading is hidden before the redirect URL is opened through the m_WebViewPayment
                // launcher. A null redirectUrl is passed as the text "null".
                activity.hideLoading()
                val launcher = activity.m_WebViewPayment
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra(
                    WebViewActivity.URL,
                    chargeResponse.redirectUrl.toString()
                )
                intent.putExtra(WebViewActivity.TITLE, ViewUtils.decryptString(6531657307435931490L))
                launcher.launch(intent)
            }
            7 -> {
                val errMsg = value as String
                activity.hideLoading()
                activity.showError(errMsg)
            }
            8 -> {
                val httpErr2 = value as HttpException
                activity.hideLoading()
                activity.showError(httpErr2.message.toString())
            }
            else -> {
                // Any id outside 0 to 8 treats value as the selected installment text.
                // checkFormIsValid runs before m_Installment changes. Text containing the fixed
                // marker maps to a fixed value, and any other text keeps only its first character.
                // An empty string throws.
                val msgA = value as String
                activity.checkFormIsValid()
                if (msgA.contains(ViewUtils.decryptString(6531656641716000610L))) {
                    activity.m_Installment = ViewUtils.decryptString(6531656585881425762L)
                } else {
                    activity.m_Installment = msgA.get(0).toString()
                }
            }
        }
    }
}
