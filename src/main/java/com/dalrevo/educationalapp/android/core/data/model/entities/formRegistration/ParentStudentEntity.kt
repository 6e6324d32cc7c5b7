/*
 * Lets a parent's phone number, id and email pass through an Android Parcel; writeToParcel and
 * Creator.createFromParcel handle the three strings in one shared order: phoneNumber, id, email.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration

import android.os.Parcel
import android.os.Parcelable

data class ParentStudentEntity(
    val phoneNumber: String? = null,
    val id: String? = null,
    val email: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentStudentEntity> = Creator()
    }

    class Creator : Parcelable.Creator<ParentStudentEntity> {
        /**
         * Swapping any two reads would silently put, say, the email into id, since all three
         * fields are strings and nothing checks them.
         */
        override fun createFromParcel(parcel: Parcel) =
            ParentStudentEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ParentStudentEntity?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(id)
        parcel.writeString(email)
    }

    override fun describeContents() = 0
}
