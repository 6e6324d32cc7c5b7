/*
 * Groups a parent's main documents and other documents from the server into two nullable lists
 * that Gson fills, and makes the whole group Parcelable. Each list is written as a presence int,
 * then its size, then every item in order. The Parcel constructor reads the same layout back,
 * using the parcelize creator for main items and the explicit CREATOR for the others.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document

import android.os.Parcel
import android.os.Parcelable
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.DocumentOthersItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import display.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.viewutil.ViewUtils
import kotlinx.parcelize.parcelableCreator

data class ParentDocumentDataResponse(
    @JsonFieldName("document")
    val document: List<MainDocumentItem>? = null,
    @JsonFieldName("documentOthers")
    val documentOthers: List<DocumentOthersItem>? = null
) : Parcelable {
    /**
     * A 0 marker restores the list as null, so null and empty lists survive the round trip as
     * different values. An empty list is written as 1, 0 and read back with zero repeat
     * iterations.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<MainDocumentItem>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<MainDocumentItem>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<DocumentOthersItem>().apply {
            repeat(parcel.readInt()) {
                add(DocumentOthersItem.CREATOR.createFromParcel(parcel))
            }
        },
    ) 

    /**
     * document must be written before documentOthers because the constructor reads them in that
     * order; each item writes itself with the same flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        document?.also { items ->
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        } ?: run { parcel.writeInt(0) }
        documentOthers?.also { items ->
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * document goes through the list helper with its label, while documentOthers is appended using
     * the list's own toString before the closing ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531572211248895842L))
        DisplayUtils.appendListAndLabel(builder, document, 6531572052335105890L)
        return builder.append(documentOthers).append(')').toString()
    }

    companion object CREATOR : Parcelable.Creator<ParentDocumentDataResponse> {
        override fun createFromParcel(parcel: Parcel): ParentDocumentDataResponse {
            return ParentDocumentDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<ParentDocumentDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
