/*
 * Maps a JSON object's name and id to nullable Strings, and absent keys stay null.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import com.google.gson.annotations.SerializedName as b_2

data class LevelAcademicResponse(
    @b_2("name") val name: String? = null,
    @b_2("id") val id: String? = null,
)
