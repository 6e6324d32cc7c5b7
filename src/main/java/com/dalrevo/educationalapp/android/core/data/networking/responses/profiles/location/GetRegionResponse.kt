/*
 * Holds a region record parsed from JSON through Gson's SerializedName (imported as b_2), mixing
 * strings with nullable Int, Double and Boolean fields, and makes it a Parcelable. writeToParcel
 * and the nested Creator walk the eleven fields in the same declared order. Strings go straight
 * through, while each number or flag is framed by a marker so that null survives the trip. Any
 * change to a field's type or position has to be made in both places.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location

import android.os.Parcel
import android.os.Parcelable
import displayutil.DisplayUtils
import com.google.gson.annotations.SerializedName as b_2
import app.viewutil.ViewUtils

data class GetRegionResponse(
    @b_2("elevation") val elevation: Int? = null,
    @b_2("code") val code: String? = null,
    @b_2("province") val province: String? = null,
    @b_2("city") val city: String? = null,
    @b_2("district") val district: String? = null,
    @b_2("latitude") val latitude: Double? = null,
    @b_2("geometry") val geometry: Boolean? = null,
    @b_2("postal") val postal: Int? = null,
    @b_2("village") val village: String? = null,
    @b_2("slug") val slug: String? = null,
    @b_2("longitude") val longitude: Double? = null,
) : Parcelable {

    // Each nullable number or flag is preceded by a presence marker (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the field into a local val lets the else branch treat it as a non-null Int. The
        // same pattern repeats for latitude, geometry, postal and longitude.
        val elevation = this.elevation
        if (elevation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(elevation)
        }
        parcel.writeString(code)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        val latitude = this.latitude
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        val geometry = this.geometry
        if (geometry == null) {
            parcel.writeInt(0)
        } else {
            // Creator reads this flag back as the marker 1 followed by one int, and takes any
            // nonzero value as true.
            DisplayUtils.writeIntAndBoolean(parcel, 1, geometry)
        }
        val postal = this.postal
        if (postal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postal)
        }
        parcel.writeString(village)
        parcel.writeString(slug)
        val longitude = this.longitude
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable numbers are appended directly, so a null elevation, latitude, postal or longitude
     * shows as the text null rather than being skipped.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(ViewUtils.decryptString(6531575621452928866L))
        sb.append(elevation)
        sb.append(ViewUtils.decryptString(6531575496898877282L))
        DisplayUtils.appendField(sb, code, 6531575462539138914L)
        DisplayUtils.appendField(sb, province, 6531575410999531362L)
        DisplayUtils.appendField(sb, city, 6531575376639792994L)
        DisplayUtils.appendField(sb, district, 6531575325100185442L)
        sb.append(latitude)
        sb.append(ViewUtils.decryptString(6531575273560577890L))
        DisplayUtils.appendBooleanField(sb, geometry, 6531575222020970338L)
        sb.append(postal)
        sb.append(ViewUtils.decryptString(6531575179071297378L))
        DisplayUtils.appendField(sb, village, 6531575131826657122L)
        DisplayUtils.appendField(sb, slug, 6531575097466918754L)
        return sb.append(longitude).append(')').toString()
    }

    class Creator : Parcelable.Creator<GetRegionResponse> {
        override fun createFromParcel(parcel: Parcel): GetRegionResponse {
            // Arguments are evaluated left to right, so each marker is read before its value.
            // Example: elevation = null and code = "A" were written as int 0, then string "A". The
            // first readInt returns 0, which gives null with no further read, and the next
            // readString returns "A".
            return GetRegionResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<GetRegionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetRegionResponse> = Creator()
    }
}
