/*
 * Models one family card document entry returned by the server, mapped by Gson from the annotated
 * JSON keys and made Parcelable so it can travel between components. Every field is a nullable
 * string except required, which is a nullable boolean. writeToParcel and the Parcel constructor
 * agree on field order and on a presence int in front of the boolean, so changing one side needs
 * the same change on the other.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document

import android.os.Parcel
import android.os.Parcelable
import display.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.viewutil.ViewUtils

data class GetFamilyCardResponse(
    @JsonFieldName("note")
    val note: String? = null,
    @JsonFieldName("docUrl")
    val docUrl: String? = null,
    @JsonFieldName("documentId")
    val documentId: String? = null,
    @JsonFieldName("docTitle")
    val docTitle: String? = null,
    @JsonFieldName("id")
    val id: String? = null,
    @JsonFieldName("documentName")
    val documentName: String? = null,
    @JsonFieldName("required")
    val required: Boolean? = null,
    @JsonFieldName("statusApproval")
    val statusApproval: String? = null
) : Parcelable {
    /**
     * Reads the six strings first, then the boolean slot. A first int of 0 gives null; otherwise
     * the next int decides, with nonzero meaning true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(note)
        parcel.writeString(docUrl)
        parcel.writeString(documentId)
        parcel.writeString(docTitle)
        parcel.writeString(id)
        parcel.writeString(documentName)
        // For null, only a single 0 is written, by the shared writeInt below. For non-null, the
        // marker 1 comes first and then 1 or 0 for the value; for example, false writes 1 then 0.
        val required = this.required
        val value: Int
        if (required == null) {
            value = 0
        } else {
            parcel.writeInt(1)
            value = if (required) 1 else 0
        }
        parcel.writeInt(value)
        parcel.writeString(statusApproval)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Appends label text and each field in declaration order, ending with statusApproval and a
     * closing ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531572851199022946L))
        DisplayUtils.appendValueAndLabel(builder, note, 6531572730939938658L)
        DisplayUtils.appendValueAndLabel(builder, docUrl, 6531572687990265698L)
        DisplayUtils.appendValueAndLabel(builder, documentId, 6531572627860723554L)
        DisplayUtils.appendValueAndLabel(builder, docTitle, 6531572576321116002L)
        DisplayUtils.appendValueAndLabel(builder, id, 6531572550551312226L)
        DisplayUtils.appendValueAndLabel(builder, documentName, 6531572481831835490L)
        DisplayUtils.appendBooleanAndLabel(builder, required, 6531572430292227938L)
        return DisplayUtils.finishWithValue(builder, statusApproval, ')')
    }

    companion object CREATOR : Parcelable.Creator<GetFamilyCardResponse> {
        override fun createFromParcel(parcel: Parcel): GetFamilyCardResponse {
            return GetFamilyCardResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetFamilyCardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
