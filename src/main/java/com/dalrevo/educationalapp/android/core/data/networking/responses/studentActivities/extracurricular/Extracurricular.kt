/*
 * Holds one extracurricular offering, such as its sessions, quota, time range and foundation, that
 * Gson fills from the annotated JSON keys, with absent keys left null. It is also parcelled on its
 * own or nested inside ActiveExtracurricularResponse. writeToParcel writes strings directly and
 * puts an int marker (0 for null, 1 for present) before each nullable Boolean or Int.
 * createFromParcel must read in exactly the same order, or every later field shifts.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular

import android.os.Parcel
import android.os.Parcelable
import display.DisplayUtils
import app.viewutil.ViewUtils
import com.google.gson.annotations.SerializedName as b_2

data class Extracurricular(
    @field:b_2("session")
    val session: List<String>? = null,
    @field:b_2("is_paid_excur")
    val isPaidExcur: Boolean? = null,
    @field:b_2("description")
    val description: String? = null,
    @field:b_2("foundation_id")
    val foundationId: String? = null,
    @field:b_2("type")
    val type: String? = null,
    @field:b_2("remaining_quota")
    val remainingQuota: Int? = null,
    @field:b_2("quota")
    val quota: Int? = null,
    @field:b_2("session_time_start")
    val sessionTimeStart: String? = null,
    @field:b_2("session_time_end")
    val sessionTimeEnd: String? = null,
    @field:b_2("updated_at")
    val updatedAt: String? = null,
    @field:b_2("name")
    val name: String? = null,
    @field:b_2("id")
    val id: String? = null,
    @field:b_2("foundation_name")
    val foundationName: String? = null
) : Parcelable {
    /**
     * The text is built from DisplayUtils helpers, each given its own numeric argument. The two
     * quota ints are appended directly, so a null quota shows as "null". appendLast finishes with
     * foundationName and the closing parenthesis.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(ViewUtils.decryptString(6531523154132440930L))
        DisplayUtils.appendListField(sb, session, 6531523046758258530L)
        DisplayUtils.appendBooleanField(sb, isPaidExcur, 6531522982333749090L)
        DisplayUtils.appendField(sb, description, 6531522917909239650L)
        DisplayUtils.appendField(sb, foundationId, 6531522849189762914L)
        DisplayUtils.appendField(sb, type, 6531522814830024546L)
        sb.append(remainingQuota)
        sb.append(ViewUtils.decryptString(6531522737520613218L))
        sb.append(quota)
        sb.append(ViewUtils.decryptString(6531522698865907554L))
        DisplayUtils.appendField(sb, sessionTimeStart, 6531522612966561634L)
        DisplayUtils.appendField(sb, sessionTimeEnd, 6531522535657150306L)
        DisplayUtils.appendField(sb, updatedAt, 6531522479822575458L)
        DisplayUtils.appendField(sb, name, 6531522445462837090L)
        DisplayUtils.appendField(sb, id, 6531522419693033314L)
        return DisplayUtils.appendLast(sb, foundationName, ')')
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeStringList writes a length of -1 for a null list, and createStringArrayList
        // turns that back into null. An empty list comes back as an empty list, so null and empty
        // stay distinct.
        out.writeStringList(session)
        // The reader takes marker 0 as null. Otherwise it reads one more int, and any nonzero
        // value becomes true.
        if (isPaidExcur == null) {
            out.writeInt(0)
        } else {
            DisplayUtils.writeBooleanFlag(out, 1, isPaidExcur)
        }
        out.writeString(description)
        out.writeString(foundationId)
        out.writeString(type)
        // Example: remainingQuota 5 writes 1 then 5, while null writes only 0. The reader skips
        // the second read when it sees 0, and a present 0 still writes 1 then 0.
        if (remainingQuota == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(remainingQuota)
        }
        // Same marker scheme as remainingQuota, so a quota of 0 stays distinct from a missing
        // quota.
        if (quota == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quota)
        }
        out.writeString(sessionTimeStart)
        out.writeString(sessionTimeEnd)
        out.writeString(updatedAt)
        out.writeString(name)
        out.writeString(id)
        out.writeString(foundationName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Extracurricular> {
        /**
         * Arguments are read in constructor order, which is also the write order; swapping two
         * String reads would silently swap their values, since nothing checks types.
         */
        override fun createFromParcel(parcel: Parcel) = Extracurricular(
            parcel.createStringArrayList(),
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
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        /**
         * Needed by the Parcelable framework for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Extracurricular?> {
            return arrayOfNulls(size)
        }
    }
}
