/*
 * Maps the login reply: tokens, account identity, linked students and a nested Role, with
 * snake_case JSON keys bound to camelCase properties.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.auth

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable and defaults to null, so an absent key yields null; students holds plain
 * strings.
 */
data class LoginResponse(
    @field:JsonFieldName("access_token")
    val accessToken: String? = null,

    @field:JsonFieldName("sub")
    val sub: String? = null,

    @field:JsonFieldName("refresh_token")
    val refreshToken: String? = null,

    @field:JsonFieldName("email")
    val email: String? = null,

    @field:JsonFieldName("language")
    val language: String? = null,

    @field:JsonFieldName("students")
    val students: List<String>? = null,

    @field:JsonFieldName("parent_student_id")
    val parentStudentId: String? = null,

    @field:JsonFieldName("family_number")
    val familyNumber: String? = null,

    @field:JsonFieldName("display_name")
    val displayName: String? = null,

    @field:JsonFieldName("role")
    val role: Role? = null,
)
