/*
 * Parcelable holder for one attachment's three nullable strings, each defaulting to null so
 * partial data still constructs.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities.studentActivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileAttachment(
    val fileAttachment: String? = null,

    val description: String? = null,

    val id: String? = null
) : Parcelable
