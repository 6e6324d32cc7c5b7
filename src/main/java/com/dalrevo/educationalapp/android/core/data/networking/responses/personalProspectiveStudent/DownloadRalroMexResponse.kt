/*
 * Holds the three optional text fields of one download entry, which Gson fills from JSON through
 * the aliased SerializedName annotation, and lets the entry be passed through an Android Parcel.
 * The order in writeToParcel (extention, description, url) is the wire format, because
 * createFromParcel reads the strings back by position. Equality and hashing compare all three
 * fields, and a null matches a null.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import k4.DisplayUtils
import app.viewutil.ViewUtils

data class DownloadRalroMexResponse(
        @JsonFieldName("extention")
    val extention: String? = null,

        @JsonFieldName("description")
    val description: String? = null,

        @JsonFieldName("url")
    val url: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadRalroMexResponse) return false
        if (extention != other.extention) return false
        if (description != other.description) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 before each multiply-by-31 step. With all three fields null the hash
        // is 0, and with only url set it equals url.hashCode().
        var result = extention?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    // Field labels are kept encoded and decoded at runtime
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531579456858724194L))
        DisplayUtils.appendFieldValue(builder, extention, 6531579272175130466L)
        DisplayUtils.appendFieldValue(builder, description, 6531579207750621026L)
        return DisplayUtils.appendLastValue(builder, url, ')')
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it as null, so absent fields
        // survive the round trip without a separate presence flag.
        parcel.writeString(extention)
        parcel.writeString(description)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadRalroMexResponse> {
            override fun createFromParcel(parcel: Parcel): DownloadRalroMexResponse {
                return DownloadRalroMexResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // The slots start as null until the framework fills them, so the element type is
            // nullable.
            override fun newArray(size: Int): Array<DownloadRalroMexResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
