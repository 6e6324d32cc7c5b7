/*
 * Holds the server's reply after a parent document is added. Gson fills it from the JSON keys
 * named in the annotations, and it is Parcelable so it can be passed between Android components.
 * The Parcel constructor and writeToParcel must stay mirror images: fields are written and read in
 * the same order, and the nullable Parent and boolean each get a presence int in front. The nested
 * Parent is flattened inline through its own CREATOR and writeToParcel.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document

import android.os.Parcel
import android.os.Parcelable
import display.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.viewutil.ViewUtils

data class AddParentDocumentResponse(
    @JsonFieldName("number")
    val number: String? = null,
    @JsonFieldName("parent")
    val parent: Parent? = null,
    @JsonFieldName("documentType")
    val documentType: String? = null,
    @JsonFieldName("documentUrl")
    val documentUrl: String? = null,
    @JsonFieldName("documentId")
    val documentId: String? = null,
    @JsonFieldName("documentName")
    val documentName: String? = null,
    @JsonFieldName("id")
    val id: String? = null,
    @JsonFieldName("required")
    val required: Boolean? = null,
    @JsonFieldName("updatedAt")
    val updatedAt: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. A 0 marker means the value was
     * null; for the boolean slot, a marker of 1 followed by 0 yields false and 1 followed by 1
     * yields true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else Parent.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
    ) 

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        // The 1 or 0 marker tells the reader whether a Parent follows, so a null parent is not
        // mistaken for the next string.
        parent?.also { parcel.writeInt(1); it.writeToParcel(parcel, flags); } ?: run { parcel.writeInt(0) }
        parcel.writeString(documentType)
        parcel.writeString(documentUrl)
        parcel.writeString(documentId)
        parcel.writeString(documentName)
        parcel.writeString(id)
        // Copied to a local so the null check smart-casts. The constructor expects a lone 0 for
        // null, otherwise a marker int followed by an int that is nonzero for true, so the helper
        // call must keep that two-int layout.
        val required = this.required
        if (required == null) {
            parcel.writeInt(0)
        } else {
            DisplayUtils.writeFlagAndBoolean(parcel, 1, required)
        }
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds the readable form by appending label text and each field in declaration order. Parent
     * is added through its own toString, and the result is closed by ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531573482559215458L))
        DisplayUtils.appendValueAndLabel(builder, number, 6531573336530327394L)
        builder.append(parent)
        builder.append(ViewUtils.decryptString(6531573293580654434L))
        DisplayUtils.appendValueAndLabel(builder, documentType, 6531573224861177698L)
        DisplayUtils.appendValueAndLabel(builder, documentUrl, 6531573160436668258L)
        DisplayUtils.appendValueAndLabel(builder, documentId, 6531573100307126114L)
        DisplayUtils.appendValueAndLabel(builder, documentName, 6531573031587649378L)
        DisplayUtils.appendValueAndLabel(builder, id, 6531573005817845602L)
        DisplayUtils.appendBooleanAndLabel(builder, required, 6531572954278238050L)
        return DisplayUtils.finishWithValue(builder, updatedAt, ')')
    }

    /**
     * Named CREATOR so Android finds it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddParentDocumentResponse> {
        override fun createFromParcel(parcel: Parcel): AddParentDocumentResponse {
            return AddParentDocumentResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddParentDocumentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
