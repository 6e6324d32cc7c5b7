/*
 * Holds a note's title and description from JSON and copies them through a Parcel as two strings,
 * written and read in the same order.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Note(

	@field:JsonFieldName("title")
	val title: String? = null,

	@field:JsonFieldName("description")
	val description: String? = null
) : Parcelable {
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()
	)

	/**
	 * Parcel strings may be null, so no presence flags are needed here, but the
	 * title-then-description order must match the private constructor.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(description)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Note> {
			override fun createFromParcel(parcel: Parcel): Note = Note(parcel)
			override fun newArray(size: Int): Array<Note?> = arrayOfNulls(size)
		}
	}
}
