/*
 * Describes one medical history entry decoded by Gson. It uses the same four JSON keys as
 * ImmunizationResponse, and each field is null when its key is missing.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.medicalCondition

import com.google.gson.annotations.SerializedName as b_2

data class MedicalHistoryResponse(
    @b_2("code")
    val code: String? = null,
    @b_2("typeName")
    val typeName: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("id")
    val id: String? = null,
)
