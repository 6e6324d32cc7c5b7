/*
 * Carries a name and id pair that Gson reads from JSON, and lets it pass between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the same order,
 * name before id.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective

import android.os.Parcel
import android.os.Parcelable
import app.viewutil.ViewUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import displayutil.DisplayUtils

data class PaymentFrequenciesResponse(
    @field:JsonFieldName("name")
    val name: String? = null,

    @field:JsonFieldName("id")
    val id: String? = null,
) : Parcelable {


    // Field labels are kept encoded and decoded when the text is built.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531534647464925026L))
        DisplayUtils.appendWithLabel(builder, name, 6531534505731004258L)
        return DisplayUtils.appendAndFinish(builder, id, ')')
    }


    override fun describeContents(): Int = 0

    /**
     * Both strings are written in declaration order and may be null; Creator reads them back in
     * exactly this order, so reordering one side swaps the two fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
    }

    class Creator : Parcelable.Creator<PaymentFrequenciesResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentFrequenciesResponse =
            PaymentFrequenciesResponse(
                name = parcel.readString(),
                id = parcel.readString()
            )

        override fun newArray(size: Int): Array<PaymentFrequenciesResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentFrequenciesResponse> = Creator()
    }
}
