/*
 * Holds a destination school entry decoded by Gson.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import com.google.gson.annotations.SerializedName as b_2

/**
 * isSpecialSchool is a Boolean?, so a missing key reads as null rather than false.
 */
data class SchoolDestinationResponse(
    @b_2("name") val name: String? = null,
    @b_2("id") val id: String? = null,
    @b_2("is_special_school") val isSpecialSchool: Boolean? = null,
    @b_2("title") val title: String? = null,
    @b_2("information") val information: String? = null,
)
