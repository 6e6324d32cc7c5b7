/*
 * Holds one approval-status record that Gson fills from the JSON keys named in the SerializedName
 * annotations, and lets it pass between Android components as a Parcelable. writeToParcel writes
 * the five nullable strings in declaration order, and Creator.createFromParcel reads them back in
 * that same order, so the two lists must change together.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.personalData

import android.os.Parcel
import android.os.Parcelable
import displayutil.DisplayUtils
import com.google.gson.annotations.SerializedName as b_2
import app.viewutil.ViewUtils

data class ApprovedStatusResponse(
    @b_2("accountId")
    val accountId: String? = null,
    @b_2("statusApproval")
    val statusApproval: String? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("value")
    val value: String? = null,
    @b_2("key")
    val key: String? = null
) : Parcelable {
    override fun toString(): String {
        val builder = StringBuilder()
        // The text starts with the string returned by ViewUtils.decryptString, then gets one
        // DisplayUtils call per field, each with its own numeric argument; the last field goes
        // through finish along with the closing ')'.
        builder.append(ViewUtils.decryptString(6531571395205109602))
        DisplayUtils.appendString(builder, accountId, 6531571249176221538)
        DisplayUtils.appendString(builder, statusApproval, 6531571171866810210)
        DisplayUtils.appendString(builder, type, 6531571137507071842)
        DisplayUtils.appendString(builder, value, 6531571098852366178)
        return DisplayUtils.finish(builder, key, ')')
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write here must match the readString at the same position in Creator; adding or
        // moving a field on one side only shifts every later value.
        parcel.writeString(accountId)
        parcel.writeString(statusApproval)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(key)
    }

    class Creator : Parcelable.Creator<ApprovedStatusResponse> {
        override fun createFromParcel(parcel: Parcel): ApprovedStatusResponse {
            return ApprovedStatusResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApprovedStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApprovedStatusResponse> = Creator()
    }
}
