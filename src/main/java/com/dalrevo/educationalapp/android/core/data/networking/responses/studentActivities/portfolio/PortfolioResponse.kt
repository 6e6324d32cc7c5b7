/*
 * Holds one portfolio entry that Gson decodes from JSON, with all fields nullable and null by
 * default. As a Parcelable it writes its fields to a Parcel in declaration order, and
 * Creator.createFromParcel rebuilds it by reading them in that same order, so the two sequences
 * must stay aligned. The nullable Int totalDocument is written with a flag in front of its value,
 * because Parcel has no nullable int. toString builds a field-by-field dump through DisplayUtils
 * and ViewUtils.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import util.DisplayUtils
import app.viewutil.ViewUtils

@Suppress("unused", "PropertyName", "KotlinRedundantDiagnosticSuppress")
data class PortfolioResponse(
    @b_2("standard")
    val standard: String? = null,
    @b_2("start_time_period")
    val startTimePeriod: String? = null,
    @b_2("total_document")
    val totalDocument: Int? = null,
    @b_2("event_name")
    val eventName: String? = null,
    @b_2("occupation")
    val occupation: String? = null,
    @b_2("end_time_period")
    val endTimePeriod: String? = null,
    @b_2("id")
    val id: String? = null,
    @b_2("event_category_id")
    val eventCategoryId: String? = null,
    @b_2("event_category_name")
    val eventCategoryName: String? = null,
    @b_2("event_sub_category_id")
    val eventSubCategoryId: String? = null,
    @b_2("event_sub_category_name")
    val eventSubCategoryName: String? = null,
    @b_2("status")
    val status: String? = null,
    @b_2("created_at")
    val createdAt: String? = null,
    @b_2("updated_at")
    val updatedAt: String? = null
) : Parcelable {

    /**
     * totalDocument is appended directly rather than through DisplayUtils, so a null prints as the
     * text null, and its separator comes from a separate ViewUtils.decryptString call; updatedAt
     * closes the output with ')'.
     */
    override fun toString(): String = buildString {
        append(ViewUtils.decryptString(6531515904227645282L))
        DisplayUtils.appendField(this, standard, 6531515783968560994L)
        DisplayUtils.appendField(this, startTimePeriod, 6531515702364182370L)
        append(totalDocument)
        append(ViewUtils.decryptString(6531515629349738338L))
        DisplayUtils.appendField(this, eventName, 6531515573515163490L)
        DisplayUtils.appendField(this, occupation, 6531515513385621346L)
        DisplayUtils.appendField(this, endTimePeriod, 6531515440371177314L)
        DisplayUtils.appendField(this, id, 6531515414601373538L)
        DisplayUtils.appendField(this, eventCategoryId, 6531515332996994914L)
        DisplayUtils.appendField(this, eventCategoryName, 6531515242802681698L)
        DisplayUtils.appendField(this, eventSubCategoryId, 6531515148313401186L)
        DisplayUtils.appendField(this, eventSubCategoryName, 6531515045234186082L)
        DisplayUtils.appendField(this, status, 6531515002284513122L)
        DisplayUtils.appendField(this, createdAt, 6531514946449938274L)
        DisplayUtils.appendClose(this, updatedAt, ')')
    }

    /**
     * 0 means no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(standard)

        dest.writeString(startTimePeriod)

        // 0 marks a null value, 1 a present one followed by the value
        if (totalDocument == null) dest.writeInt(0) else {
            // Example: totalDocument = 5 writes 1 then 5, while null writes only 0, so the reader
            // must check the flag before it reads any value.
            dest.writeInt(1)
            dest.writeInt(totalDocument)
        }

        dest.writeString(eventName)

        dest.writeString(occupation)

        dest.writeString(endTimePeriod)

        dest.writeString(id)

        dest.writeString(eventCategoryId)

        dest.writeString(eventCategoryName)

        dest.writeString(eventSubCategoryId)

        dest.writeString(eventSubCategoryName)

        dest.writeString(status)

        dest.writeString(createdAt)

        dest.writeString(updatedAt)
    }

    class Creator : Parcelable.Creator<PortfolioResponse> {
        /**
         * Reads follow writeToParcel exactly. For totalDocument, takeIf accepts any nonzero flag
         * and only then reads the value: a 0 flag uses one int and gives null, while 1 then 5 uses
         * two ints and gives 5.
         */
        override fun createFromParcel(parcel: Parcel): PortfolioResponse = PortfolioResponse(
            standard = parcel.readString(),
            startTimePeriod = parcel.readString(),
            totalDocument = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            eventName = parcel.readString(),
            occupation = parcel.readString(),
            endTimePeriod = parcel.readString(),
            id = parcel.readString(),
            eventCategoryId = parcel.readString(),
            eventCategoryName = parcel.readString(),
            eventSubCategoryId = parcel.readString(),
            eventSubCategoryName = parcel.readString(),
            status = parcel.readString(),
            createdAt = parcel.readString(),
            updatedAt = parcel.readString(),
        )

        /**
         * Gives the platform an array of nulls to fill when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<PortfolioResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortfolioResponse> = Creator()
    }
}
