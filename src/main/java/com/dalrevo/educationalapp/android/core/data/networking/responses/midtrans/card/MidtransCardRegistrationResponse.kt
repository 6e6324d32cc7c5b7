/*
 * Holds the reply to a card registration, with status message, status code, token id and hash as
 * nullable strings filled by Gson. It is Parcelable: writeToParcel writes the four values in
 * declaration order and Creator.createFromParcel passes four reads to the constructor in that same
 * order, so any field added or moved must be changed in both places. CREATOR in the companion is
 * the entry point Android uses to rebuild it.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.midtrans.card

import android.os.Parcel
import android.os.Parcelable
import display.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.viewutil.ViewUtils
data class MidtransCardRegistrationResponse(

    @JsonFieldName("status_message") val statusMessage: String? = null,

    @JsonFieldName("status_code") val statusCode: String? = null,

    @JsonFieldName("token_id") val tokenId: String? = null,

    @JsonFieldName("hash") val hash: String? = null

) : Parcelable {
    override fun describeContents() = 0

    /**
     * Null values are written as null and read back as null, so an absent token id survives the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusMessage)
        parcel.writeString(statusCode)
        parcel.writeString(tokenId)
        parcel.writeString(hash)
    }

    // Field labels are stored encoded and decoded at runtime
    override fun toString(): String {
        // Header, then three labelled fields by key, with hash last through appendLast and ')'.
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531581527032960866L))
        DisplayUtils.appendField(builder, statusMessage, 6531581320874530658L)
        DisplayUtils.appendField(builder, statusCode, 6531581260744988514L)
        DisplayUtils.appendField(builder, tokenId, 6531581213500348258L)
        return DisplayUtils.appendLast(builder, hash, ')')
    }

    /**
     * Four reads, one per written string, in the same order.
     */
    class Creator : Parcelable.Creator<MidtransCardRegistrationResponse> {
        override fun createFromParcel(parcel: Parcel) = MidtransCardRegistrationResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<MidtransCardRegistrationResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MidtransCardRegistrationResponse> = Creator()
    }
}
