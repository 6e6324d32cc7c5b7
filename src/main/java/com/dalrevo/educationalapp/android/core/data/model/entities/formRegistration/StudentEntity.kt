/*
 * Parcels a student's birth date, full name and id as three nullable strings, written by
 * writeToParcel and read back by Creator.createFromParcel in that one order.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration

import android.os.Parcel
import android.os.Parcelable

data class StudentEntity(
    val birthDate: String? = null,
    val fullName: String? = null,
    val id: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudentEntity> = Creator()
    }

    class Creator : Parcelable.Creator<StudentEntity> {
        override fun createFromParcel(parcel: Parcel) =
            StudentEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        /**
         * Returns an array of the requested size filled with nulls, which the framework uses when
         * unparcelling arrays of StudentEntity.
         */
        override fun newArray(size: Int): Array<StudentEntity?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthDate)
        parcel.writeString(fullName)
        parcel.writeString(id)
    }


    override fun describeContents() = 0
}
