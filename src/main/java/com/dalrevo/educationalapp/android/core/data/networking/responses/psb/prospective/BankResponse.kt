/*
 * Bank name and id as parsed by Gson from JSON, each null if its key is absent, and Parcelable so
 * it can be handed between Android components.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective

import android.os.Parcelable
import builders.StringBuilders
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

import app.viewutil.ViewUtils
@Parcelize
data class BankResponse (
  @b_2("name")
  val name: String? = null,
  @b_2("id")
  val id: String? = null
): Parcelable {
  // The field labels are kept as encoded strings.
  override fun toString(): String {
    val builder = StringBuilder()
    // The opening text is produced at run time from a numeric key.
    builder.append(ViewUtils.decryptString(6531535974609819490L))
    StringBuilders.appendValueThenLabel(builder, name, 6531535893005440866L)
    return StringBuilders.appendValueAndClose(builder, id, ')')
  }
}
