/*
 * Maps an error body with the keys path, message, timestamp and statusCode; every field is
 * nullable, so a partial body still maps.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonFieldName

@Parcelize
data class HttpException(
    @field:JsonFieldName("path")
    val path: String? = null,

    @field:JsonFieldName("message")
    val message: String? = null,

    @field:JsonFieldName("timestamp")
    val timestamp: String? = null,

    @field:JsonFieldName("statusCode")
    val statusCode: Int? = null,
) : Parcelable
