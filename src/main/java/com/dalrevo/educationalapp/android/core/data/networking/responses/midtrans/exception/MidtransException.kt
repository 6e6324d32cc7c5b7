/*
 * Holds an error body that Gson fills from the JSON keys status_message, status_code,
 * validation_messages and id. Every field is nullable and defaults to null, so a missing key
 * leaves null. As a Parcelable it can pass between Android components: writeToParcel writes the
 * four fields in a fixed order and Creator reads them back in that same order, so both must change
 * together.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.midtrans.exception

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import text.FieldAppender

import app.viewutil.ViewUtils
data class MidtransException(
    @JsonFieldName("status_message")
    val statusMessage: String? = null,
    @JsonFieldName("status_code")
    val statusCode: String? = null,
    @JsonFieldName("validation_messages")
    val validationMessages: List<String>? = null,
    @JsonFieldName("id")
    val id: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MidtransException> = Creator()
    }

    class Creator : Parcelable.Creator<MidtransException> {
        override fun createFromParcel(parcel: Parcel): MidtransException {
            return MidtransException(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MidtransException?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusMessage)
        parcel.writeString(statusCode)
        parcel.writeStringList(validationMessages)
        parcel.writeString(id)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531581131895969634L))
        FieldAppender.appendField(builder, statusMessage, 6531580990162048866L)
        FieldAppender.appendField(builder, statusCode, 6531580930032506722L)
        FieldAppender.appendList(builder, validationMessages, 6531580835543226210L)
        return FieldAppender.appendLast(builder, id, ')')
    }
}
