/*
 * Groups a student's document lists: document holds MainDocumentItem entries and documentOthers
 * holds DocumentOthersItem entries, each null when the JSON lacks the key.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize
import app.viewutil.ViewUtils

@Parcelize
data class StudentDocumentDataResponse(
    @field:b_2(value = "document")
    val document: List<MainDocumentItem>? = null,

    @field:b_2(value = "documentOthers")
    val documentOthers: List<DocumentOthersItem>? = null
) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531550547433854818L))
        builder.append(document)
        builder.append(ViewUtils.decryptString(6531550384225097570L))
        // Each list prints through its own toString, so MainDocumentItem elements show their own
        // label text; a null list prints as null.
        return builder.append(documentOthers).append(')').toString()
    }
}
