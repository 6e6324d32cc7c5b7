/*
 * Carries a student's scholarship list together with their id and full name, filled by Gson from
 * the JSON keys scholarship, id and fullname, and parcelable for passing between Android
 * components. Both the list and each of its entries may be null. writeToParcel therefore frames
 * them with int markers and hands every present entry to StudentScholarshipItem.writeToParcel.
 * Creator reads the same markers in the same order and rebuilds the entries through
 * StudentScholarshipItem.CREATOR. equals and hashCode use all three fields, and the list is
 * compared element by element.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import k4.DisplayUtils
import app.viewutil.ViewUtils

data class StudentScholarshipResponse(
    @b_2("scholarship")
    val scholarship: kotlin.collections.List<com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem?>? = null,
    @b_2("id")
    val id: String? = null,
    @b_2("fullname")
    val fullName: String? = null
) : Parcelable {

    override fun toString(): String {
        val builder = kotlin.text.StringBuilder()
        // Follows the same scheme as the item's toString. The list goes through appendListField,
        // and fullName ends the text with ')'.
        builder.append(ViewUtils.decryptString(6531549993383073634L))
        DisplayUtils.appendListField(builder, scholarship, 6531549821584381794L)
        DisplayUtils.appendField(builder, id, 6531549795814578018L)
        return DisplayUtils.appendLast(builder, fullName, ')')
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipResponse) return false
        if (scholarship != other.scholarship) return false
        if (id != other.id) return false
        if (fullName != other.fullName) return false
        return true
    }

    override fun hashCode(): Int {
        // The list hashes by its contents and order, so two responses with equal entries in the
        // same order hash alike.
        var result = scholarship?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Marker 0 means a null list. Marker 1 is followed by the size and then one marker per
        // entry. For example, [item, null] writes 1, 2, 1, the item's four strings, 0, then id and
        // fullName.
        if (scholarship == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(scholarship.size)
            scholarship.forEach { item ->
                if (item == null) dest.writeInt(0) else {
                    // A null entry writes only its 0 marker and no strings, so the reader must
                    // check each marker before reading an item.
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
        // These strings come after the whole list block, so the reader must consume the full list
        // before it reaches them.
        dest.writeString(id)
        dest.writeString(fullName)
    }

    class Creator : Parcelable.Creator<com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipResponse> {
        override fun createFromParcel(parcel: Parcel): com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipResponse = com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipResponse(
            scholarship = when (parcel.readInt()) {
                // Any marker other than 0 is read as a present list. A size of 0 then yields an
                // empty list, which stays distinct from null.
                0 -> null
                else -> mutableListOf<com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem?>().apply {
                    // Reads the size once, then for each slot reads a marker and adds either null
                    // or an item rebuilt from the parcel.
                    repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem.CREATOR.createFromParcel(parcel)) }
                }
            },
            id = parcel.readString(),
            fullName = parcel.readString(),
        )
        override fun newArray(size: Int): Array<com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds this by name to recreate the response, and the nested items, from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipResponse> =
            Creator()
    }
}
