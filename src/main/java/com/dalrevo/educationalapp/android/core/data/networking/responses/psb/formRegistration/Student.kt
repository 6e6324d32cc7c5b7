/*
 * Student record bound from JSON by Gson, with each property mapped to a snake_case key and left
 * null when that key is absent; Parcelize makes it passable between Android components.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import android.os.Parcelable
import builders.StringBuilders
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

import app.viewutil.ViewUtils
@Parcelize
data class Student (
  @b_2("birth_date")
  val birthDate: String? = null,
  @b_2("full_name")
  val fullName: String? = null,
  @b_2("id")
  val id: String? = null
): Parcelable {
  // The field labels are kept as encoded strings.
  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(ViewUtils.decryptString(6531539548022609762L))
    StringBuilders.appendValueThenLabel(builder, birthDate, 6531539466418231138L)
    StringBuilders.appendValueThenLabel(builder, fullName, 6531539414878623586L)
    // Appends id last and closes with ')', returning the finished text, so any new property must
    // be appended above this call.
    return StringBuilders.appendValueAndClose(builder, id, ')')
  }
}
