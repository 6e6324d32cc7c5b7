package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import g9.b_2

/**
 * Each field defaults to null, so callers must null-check id before use.
 */
data class LevelAcademicResponse(
    @b_2("name") val name: String? = null,
    @b_2("id") val id: String? = null,
)
