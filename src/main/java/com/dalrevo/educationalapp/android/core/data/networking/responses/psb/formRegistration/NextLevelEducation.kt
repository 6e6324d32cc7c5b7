/*
 * Holds an education level entry decoded by Gson, whose id, name, code and type name are all
 * nullable Strings.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class NextLevelEducation(
    @b_2("id") val id: String? = null,
    @b_2("name") val name: String? = null,
    @b_2("code") val code: String? = null,
    @b_2("type_name") val typeName: String? = null,
) : Parcelable
