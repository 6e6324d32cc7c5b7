/*
 * Name and code pair nested under the role key of LoginResponse; both are nullable.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.auth

import com.google.gson.annotations.SerializedName as JsonFieldName

data class Role(
    @field:JsonFieldName("name")
    val name: String? = null,

    @field:JsonFieldName("code")
    val code: String? = null,
)
