/*
 * Payment settings record parsed by Gson: two payment frequencies, a bank type and an id, each
 * null when its key is missing; it is Parcelable for passing between Android components.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective

import android.os.Parcelable
import builders.StringBuilders
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

import app.viewutil.ViewUtils
@Parcelize
data class InputSchoolPaymentResponse(
    @b_2("payment_frequency_2")
    val paymentFrequency2: String? = null,

    @b_2("payment_frequency_1")
    val paymentFrequency1: String? = null,

    @b_2("bank_type")
    val bankType: String? = null,

    @b_2("id")
    val id: String? = null
) : Parcelable {
    // The field labels are kept as encoded strings.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531535059781785442L))
        // Frequency 2 is written before frequency 1, following the declaration order rather than
        // the numbering.
        StringBuilders.appendValueThenLabel(builder, paymentFrequency2, 6531534862213289826L)
        StringBuilders.appendValueThenLabel(builder, paymentFrequency1, 6531534772018976610L)
        StringBuilders.appendValueThenLabel(builder, bankType, 6531534720479369058L)
        // The id closes the text with ')', and the call returns the finished string.
        return StringBuilders.appendValueAndClose(builder, id, ')')
    }
}
