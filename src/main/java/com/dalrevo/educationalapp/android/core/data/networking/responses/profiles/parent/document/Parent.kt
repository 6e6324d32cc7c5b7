/*
 * Carries the parent's id nested inside an added-document response, read by Gson from the id key.
 * It is written to a Parcel as a single string, which is all the Parcel constructor reads back, so
 * both sides must stay in step when a field is added.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document

import android.os.Parcel
import android.os.Parcelable
import display.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.viewutil.ViewUtils

data class Parent(
    @JsonFieldName("id")
    val id: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Appends id after the label text and closes with ')'.
        return DisplayUtils.finishWithValue(StringBuilder().append(ViewUtils.decryptString(6531572305738176354L)), id, ')')
    }

    companion object CREATOR : Parcelable.Creator<Parent> {
        override fun createFromParcel(parcel: Parcel): Parent {
            return Parent(parcel)
        }

        override fun newArray(size: Int): Array<Parent?> {
            return arrayOfNulls(size)
        }
    }
}
