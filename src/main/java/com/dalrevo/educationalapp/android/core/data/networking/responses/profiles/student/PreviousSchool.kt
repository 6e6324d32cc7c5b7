/*
 * Wraps one previous school's name, read by Gson from the name key and made Parcelable; its
 * toString joins a ViewUtils.decryptString label, the name and a closing parenthesis.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize
import app.viewutil.ViewUtils

@Parcelize
data class PreviousSchool(
    @field:b_2(value = "name")
    val name: String? = null
) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder().append(ViewUtils.decryptString(6531555654149969762L))
        builder.append(name)
        builder.append(')')
        return builder.toString()
    }
}
