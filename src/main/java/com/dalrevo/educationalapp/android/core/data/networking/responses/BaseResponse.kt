/*
 * Generic envelope for an API reply that maps the JSON keys status_code, message and data onto a
 * typed payload T.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses

import com.google.gson.annotations.SerializedName as JsonFieldName
import app.viewutil.ViewUtils
/**
 * data has no default and stays nullable, so callers must null-check it whatever statusCode says.
 */
data class BaseResponse<T>(
    @field:JsonFieldName("status_code")
    val statusCode: Int = 0,

    @field:JsonFieldName("message")
    val message: String = ViewUtils.decryptString(6531584451905689442L),

    @field:JsonFieldName("data")
    val data: T?,
)
