/*
 * Registration form detail parsed by Gson from JSON: a tariff category, a bank given by both id
 * and name, and two payment frequencies, each given by a code and a display name. Every property
 * defaults to null, so a missing key yields null rather than a failure, and Parcelize makes the
 * object Parcelable. Its toString writes the properties into one builder in declaration order.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective

import android.os.Parcelable
import builders.StringBuilders
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

import app.viewutil.ViewUtils
@Parcelize
data class FormRegistrationDetail (
  @b_2("id")
  val id: String? = null,
  @b_2("category_tarif")
  val categoryTarif: String? = null,
  @b_2("bank_id")
  val bankId: String? = null,
  @b_2("bank_name")
  val bankName: String? = null,
  @b_2("payment_frequency_of_1")
  val paymentFrequencyOf1: String? = null,
  @b_2("payment_frequency_of_1_name")
  val paymentFrequencyOf1Name: String? = null,
  @b_2("payment_frequency_of_2")
  val paymentFrequencyOf2: String? = null,
  @b_2("payment_frequency_of_2_name")
  val paymentFrequencyOf2Name: String? = null
): Parcelable {
  // The field labels are kept as encoded strings.
  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(ViewUtils.decryptString(6531535819990996834L))
    // Each call adds to the same builder, so the order of these lines fixes the order in the
    // output.
    StringBuilders.appendValueThenLabel(builder, id, 6531535704026879842L)
    StringBuilders.appendValueThenLabel(builder, categoryTarif, 6531535631012435810L)
    StringBuilders.appendValueThenLabel(builder, bankId, 6531535588062762850L)
    StringBuilders.appendValueThenLabel(builder, bankName, 6531535536523155298L)
    StringBuilders.appendValueThenLabel(builder, paymentFrequencyOf1, 6531535437738907490L)
    StringBuilders.appendValueThenLabel(builder, paymentFrequencyOf1Name, 6531535321774790498L)
    StringBuilders.appendValueThenLabel(builder, paymentFrequencyOf2, 6531535222990542690L)
    return StringBuilders.appendValueAndClose(builder, paymentFrequencyOf2Name, ')')
  }
}
