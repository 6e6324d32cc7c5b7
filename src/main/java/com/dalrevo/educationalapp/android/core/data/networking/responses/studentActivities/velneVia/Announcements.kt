/*
 * Models an announcement summary of an id, a title and an optional total count. Gson fills it from
 * the JSON keys, and it is flattened into a Parcel in the same order the private constructor reads
 * it back.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Announcements(

	@field:JsonFieldName("id")
	val id: String? = null,

	@field:JsonFieldName("title")
	val title: String? = null,

	@field:JsonFieldName("total")
	val total: Int? = null
) : Parcelable {
	// A nullable total is preceded by a presence flag (0 = null)
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(title)
		// A null total writes only the flag 0, while a total of 5 writes 1 then 5, so the reader
		// checks the flag before it reads a value.
		if (total == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(total)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Announcements> {
			override fun createFromParcel(parcel: Parcel): Announcements = Announcements(parcel)
			override fun newArray(size: Int): Array<Announcements?> = arrayOfNulls(size)
		}
	}
}
