/*
 * Holds a job entry parsed from JSON through Gson's SerializedName (imported as b_2), and lets it
 * pass between Android components as a Parcelable. Every field is a nullable string that defaults
 * to null, so a key missing from the JSON leaves its field null.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.jobs

import android.os.Parcel
import android.os.Parcelable
import displayutil.DisplayUtils
import com.google.gson.annotations.SerializedName as b_2
import app.viewutil.ViewUtils

data class JobResponse(
    @b_2("code") val code: String? = null,
    @b_2("typeName") val typeName: String? = null,
    @b_2("name") val name: String? = null,
    @b_2("id") val id: String? = null,
) : Parcelable {

    /**
     * The four strings go out in the order code, typeName, name, id. createFromParcel reads them
     * back by position, so the two lists must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(typeName)
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(ViewUtils.decryptString(6531576295762794338L))
        DisplayUtils.appendField(sb, code, 6531576218453383010L)
        DisplayUtils.appendField(sb, typeName, 6531576166913775458L)
        DisplayUtils.appendField(sb, name, 6531576132554037090L)
        return DisplayUtils.appendClosing(sb, id, ')')
    }

    class Creator : Parcelable.Creator<JobResponse> {
        override fun createFromParcel(parcel: Parcel): JobResponse {
            return JobResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JobResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobResponse> = Creator()
    }
}
