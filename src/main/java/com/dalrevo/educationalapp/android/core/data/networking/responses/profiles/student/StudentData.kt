/*
 * Carries a student's full name and id from the JSON keys fullName and id, both null when absent,
 * and is Parcelable.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize
import app.viewutil.ViewUtils

@Parcelize
data class StudentData(
    @field:b_2(value = "fullName")
    val fullName: String? = null,

    @field:b_2(value = "id")
    val id: String? = null
) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
        // Output is a label, fullName, a second label, id, then ')'; a null value is printed as
        // null.
        builder.append(ViewUtils.decryptString(6531551080009799522L))
        builder.append(fullName)
        builder.append(ViewUtils.decryptString(6531550985520519010L))
        builder.append(id)
        builder.append(')')
        return builder.toString()
    }
}
