/*
 * Wraps a nullable list of nullable UrlsItem entries that Gson reads from the JSON key urls, and
 * makes it Parcelable. The list and each entry carry a 0/1 presence marker, so both a null list
 * and null entries survive the round trip.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective

import android.os.Parcel
import android.os.Parcelable
import app.viewutil.ViewUtils
import com.google.gson.annotations.SerializedName as JsonFieldName

data class RalroMex(
    @field:JsonFieldName("urls")
    val urls: List<UrlsItem?>? = null,

) : Parcelable {


    override fun toString(): String = ViewUtils.decryptString(6531533178586109794L) + urls + ")"


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value is preceded by 0 when null and 1 when present.
        if (urls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, urls = [a, null] is written as 1, 2, 1, a's fields, 0. A null list is
            // written as just 0, and an empty list as 1, 0.
            parcel.writeInt(urls.size)
            urls.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<RalroMex> {
        override fun createFromParcel(parcel: Parcel): RalroMex {
            // Reads back the layout written above into a presized ArrayList that holds size
            // entries, keeping null wherever an entry's marker is 0.
            val list = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<UrlsItem?>(size).apply {
                    repeat(size) { _ ->
                        add(if (parcel.readInt() == 0) null else UrlsItem.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            return RalroMex(list)
        }

        override fun newArray(size: Int): Array<RalroMex?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RalroMex> = Creator()
    }
}
