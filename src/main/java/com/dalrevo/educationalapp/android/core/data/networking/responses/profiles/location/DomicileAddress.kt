/*
 * Holds a domicile address parsed from JSON through Gson's SerializedName (imported as b_2), where
 * postalCode maps from the key postal_code, and carries it between Android components as a
 * Parcelable. All eight fields are nullable strings that default to null. writeToParcel writes
 * them in declaration order, and the nested Creator reads them back by position in that same
 * order.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location

import android.os.Parcel
import android.os.Parcelable
import displayutil.DisplayUtils
import com.google.gson.annotations.SerializedName as b_2
import app.viewutil.ViewUtils

data class DomicileAddress(
    @b_2("province") val province: String? = null,
    @b_2("city") val city: String? = null,
    @b_2("district") val district: String? = null,
    @b_2("name") val name: String? = null,
    @b_2("postal_code") val postalCode: String? = null,
    @b_2("village") val village: String? = null,
    @b_2("rt") val rt: String? = null,
    @b_2("rw") val rw: String? = null,
) : Parcelable {

    /**
     * Parcel strings carry no names, so this order from province to rw is the only thing that
     * matches each value to its field in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(name)
        parcel.writeString(postalCode)
        parcel.writeString(village)
        parcel.writeString(rt)
        parcel.writeString(rw)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces the data class's generated text. rw is the last field and is closed with ')'.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(ViewUtils.decryptString(6531576059539593058L))
        DisplayUtils.appendField(sb, province, 6531575947870443362L)
        DisplayUtils.appendField(sb, city, 6531575913510704994L)
        DisplayUtils.appendField(sb, district, 6531575861971097442L)
        DisplayUtils.appendField(sb, name, 6531575827611359074L)
        DisplayUtils.appendField(sb, postalCode, 6531575767481816930L)
        DisplayUtils.appendField(sb, village, 6531575720237176674L)
        DisplayUtils.appendField(sb, rt, 6531575694467372898L)
        return DisplayUtils.appendClosing(sb, rw, ')')
    }

    class Creator : Parcelable.Creator<DomicileAddress> {
        override fun createFromParcel(parcel: Parcel): DomicileAddress {
            // All eight values are strings, so swapping any two readString calls would give no
            // error and would silently put, say, the city into province.
            return DomicileAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DomicileAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomicileAddress> = Creator()
    }
}
