/*
 * Holds one active extracurricular record that Gson fills from JSON keys named in the annotations,
 * leaving absent keys null. As a Parcelable, writeToParcel writes the fields in declaration order,
 * putting an int marker before each nullable non-string value. CREATOR reads them back in that
 * same order and hands the nested Extracurricular to that class's own creator.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular

import android.os.Parcel
import android.os.Parcelable
import display.DisplayUtils
import app.viewutil.ViewUtils
import com.google.gson.annotations.SerializedName as b_2

data class ActiveExtracurricularResponse(
    @field:b_2("class_year")
    val classYear: String? = null,
    @field:b_2("coach_name")
    val coachName: String? = null,
    @field:b_2("is_active")
    val isActive: Boolean? = null,
    @field:b_2("name")
    val name: String? = null,
    @field:b_2("description")
    val description: String? = null,
    @field:b_2("id")
    val id: String? = null,
    @field:b_2("extracurricular")
    val extracurricular: Extracurricular? = null
) : Parcelable {
    /**
     * The fields are added one by one through DisplayUtils helpers, each with its own numeric
     * argument. The nested extracurricular goes in through its own toString, or as "null" when
     * absent.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(ViewUtils.decryptString(6531523691003352930L))
        DisplayUtils.appendField(sb, classYear, 6531523514909693794L)
        DisplayUtils.appendField(sb, coachName, 6531523459075118946L)
        DisplayUtils.appendBooleanField(
            sb,
            isActive,
            6531523407535511394L
        )
        DisplayUtils.appendField(sb, name, 6531523373175773026L)
        DisplayUtils.appendField(sb, description, 6531523308751263586L)
        DisplayUtils.appendField(sb, id, 6531523282981459810L)
        sb.append(extracurricular)
        sb.append(')')
        return sb.toString()
    }

    /**
     * A Parcel stores no field names, so this write order must match createFromParcel exactly; add
     * or move a field in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(classYear)
        out.writeString(coachName)
        // Marker 0 means null. The reader reads this marker first, then a second int only if the
        // marker is nonzero, and treats any nonzero value as true.
        if (isActive == null) {
            out.writeInt(0)
        } else {
            DisplayUtils.writeBooleanFlag(out, 1, isActive)
        }
        out.writeString(name)
        out.writeString(description)
        out.writeString(id)
        // Marker 1 is followed by the nested fields inline, which Extracurricular.createFromParcel
        // reads from the same parcel.
        if (extracurricular == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            extracurricular.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveExtracurricularResponse> {
        override fun createFromParcel(parcel: Parcel) = ActiveExtracurricularResponse(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                Extracurricular.createFromParcel(parcel)
            }
        )
        override fun newArray(size: Int): Array<ActiveExtracurricularResponse?> {
            return arrayOfNulls(size)
        }
    }
}
