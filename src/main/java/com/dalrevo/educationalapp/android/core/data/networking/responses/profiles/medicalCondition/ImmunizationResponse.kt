/*
 * Describes one immunization record decoded by Gson. All four fields are nullable strings, so a
 * missing key yields null.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.medicalCondition

import com.google.gson.annotations.SerializedName as b_2

data class ImmunizationResponse(
    @b_2("code")
    val code: String? = null,
    @b_2("typeName")
    val typeName: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("id")
    val id: String? = null,
)
