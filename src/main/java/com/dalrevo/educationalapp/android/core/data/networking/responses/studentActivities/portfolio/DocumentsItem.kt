package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One uploaded document of an achievement portfolio. It holds the
 * members its readers use; the JSON names follow the other portfolio models.
 */
@Parcelize
data class DocumentsItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("original_name")
    val originalName: String? = null,
    @SerializedName("path_document")
    val pathDocument: String? = null,
    @SerializedName("description")
    val description: String? = null,
) : Parcelable
