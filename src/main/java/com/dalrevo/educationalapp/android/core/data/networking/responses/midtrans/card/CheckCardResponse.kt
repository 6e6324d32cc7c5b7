/*
 * Carries a card check result as two nullable strings that Gson fills and that can be parcelled;
 * writeToParcel writes niceType then type, and Creator reads them back in that same order, so
 * reordering either side swaps the values.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.midtrans.card

import android.os.Parcel
import android.os.Parcelable
import display.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.viewutil.ViewUtils
data class CheckCardResponse(

    @JsonFieldName("niceType") val niceType: String? = null,

    @JsonFieldName("type") val type: String? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(niceType)
        parcel.writeString(type)
    }

    // Field labels are stored encoded and decoded at runtime
    override fun toString(): String {
        // Header from one key, niceType via appendField, and type last via appendLast with ')'.
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531581728896423778L))
        DisplayUtils.appendField(builder, niceType, 6531581608637339490L)
        return DisplayUtils.appendLast(builder, type, ')')
    }

    class Creator : Parcelable.Creator<CheckCardResponse> {
        override fun createFromParcel(parcel: Parcel) = CheckCardResponse(
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<CheckCardResponse>(size)
    }

    companion object {
        /**
         * Static field form is what the framework looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckCardResponse> = Creator()
    }
}
