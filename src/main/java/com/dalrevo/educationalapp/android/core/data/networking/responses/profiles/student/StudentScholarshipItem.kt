/*
 * Holds one scholarship entry of a student profile response: four nullable strings that Gson fills
 * from the JSON keys id, year, name and from. It is a Parcelable so it can be passed between
 * Android components. writeToParcel and Creator.createFromParcel must keep the same field order.
 * equals and hashCode use the same four fields, so equal items always hash alike.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import k4.DisplayUtils
import app.viewutil.ViewUtils

data class StudentScholarshipItem(
    @b_2("id")
    val id: String? = null,
    @b_2("year")
    val year: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("from")
    val from: String? = null
) : Parcelable {

    /**
     * Starts with a prefix from ViewUtils.decryptString, then appends each field through
     * DisplayUtils with a numeric key per field; appendLast adds from and the closing ')'.
     */
    override fun toString(): String {
        val builder = kotlin.text.StringBuilder()
        builder.append(ViewUtils.decryptString(6531550259671045986L))
        DisplayUtils.appendField(builder, id, 6531550143706928994L)
        DisplayUtils.appendField(builder, year, 6531550109347190626L)
        DisplayUtils.appendField(builder, name, 6531550074987452258L)
        return DisplayUtils.appendLast(builder, from, ')')
    }

    /**
     * Returns 0 because none of the fields are file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem) return false
        if (id != other.id) return false
        if (year != other.year) return false
        if (name != other.name) return false
        if (from != other.from) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and each step multiplies by 31 before adding. For example, an
        // id hash of 1 with every other field null gives 1, 31, 961, 29791.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (from?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are written in declaration order. A null string is written as null and readString
     * returns null, so nulls survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(year)
        dest.writeString(name)
        dest.writeString(from)
    }

    class Creator : Parcelable.Creator<com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem> {
        /**
         * Reads the four strings in the order writeToParcel wrote them; changing either order
         * would put values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem = com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem(
            id = parcel.readString(),
            year = parcel.readString(),
            name = parcel.readString(),
            from = parcel.readString(),
        )
        override fun newArray(size: Int): Array<com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that exact name
         * when it rebuilds the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem> =
            Creator()
    }
}
