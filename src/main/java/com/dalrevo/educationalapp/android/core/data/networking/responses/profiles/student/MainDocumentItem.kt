/*
 * Holds one document entry of a student profile response. Gson fills each property from the JSON
 * key in its SerializedName annotation, imported as b_2, and Parcelize generates the Parcelable
 * code. Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize
import app.viewutil.ViewUtils

/**
 * docUrl, docTitle and documentName are var, so they can change after parsing. The generated
 * equals and hashCode read them, so changing one alters the hash of an item already held in a
 * hash-based set or map.
 */
@Parcelize
data class MainDocumentItem(
    @field:b_2(value = "note")
    val note: String? = null,

    @field:b_2(value = "docUrl")
    var docUrl: String? = null,

    @field:b_2(value = "documentId")
    val documentId: String? = null,

    @field:b_2(value = "docTitle")
    var docTitle: String? = null,

    @field:b_2(value = "information")
    val information: String? = null,

    @field:b_2(value = "id")
    val id: String? = null,

    @field:b_2(value = "documentName")
    var documentName: String? = null,

    @field:b_2(value = "required")
    val required: Boolean? = null,

    @field:b_2(value = "statusApproval")
    val statusApproval: String? = null
) : Parcelable {

    // Field labels are kept as encoded strings and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531556242560489314L))
        builder.append(note)
        builder.append(ViewUtils.decryptString(6531556143776241506L))
        builder.append(docUrl)
        builder.append(ViewUtils.decryptString(6531556100826568546L))
        builder.append(documentId)
        builder.append(ViewUtils.decryptString(6531556040697026402L))
        builder.append(docTitle)
        builder.append(ViewUtils.decryptString(6531555989157418850L))
        builder.append(information)
        builder.append(ViewUtils.decryptString(6531555924732909410L))
        builder.append(id)
        builder.append(ViewUtils.decryptString(6531555898963105634L))
        builder.append(documentName)
        builder.append(ViewUtils.decryptString(6531555830243628898L))
        // StringBuilder appends a null required, like any other null field, as the text null.
        builder.append(required)
        builder.append(ViewUtils.decryptString(6531555778704021346L))
        builder.append(statusApproval)
        builder.append(')')
        return builder.toString()
    }
}
