/*
 * Describes one day's response: its day name, date and title, a holiday flag, an announcement
 * summary, a list of schedule entries and a status, as Gson parses them from camelCase JSON keys.
 * It is also Parcelable. writeToParcel flattens each field in declaration order, and the private
 * constructor, reached via CREATOR, reads the same sequence back. Nested objects are handed to
 * Announcements.CREATOR and SchedulesItem.CREATOR.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class VelneViaResponse(

	@field:JsonFieldName("dayName")
	var dayName: String? = null,

	@field:JsonFieldName("date")
	val date: String? = null,

	@field:JsonFieldName("title")
	val title: String? = null,

	@field:JsonFieldName("isHoliday")
	val isHoliday: Boolean? = null,

	@field:JsonFieldName("announcements")
	val announcements: Announcements? = null,

	@field:JsonFieldName("schedules")
	val schedules: List<SchedulesItem?>? = null,

	@field:JsonFieldName("status")
	val status: Boolean? = null
) : Parcelable {
	// Nullable values (and list items) are preceded by a presence flag (0 = null)
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else Announcements.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else arrayListOf<SchedulesItem?>().apply {
			// The count read here bounds the loop, so it must be the size written before the
			// items. For example, the list [item, null] arrives as flag 1, size 2, then 1 and the
			// item's fields, then 0.
			val size = parcel.readInt()
			repeat(size) {
				add(if (parcel.readInt() == 0) null else SchedulesItem.CREATOR.createFromParcel(parcel))
			}
		},
		if (parcel.readInt() == 0) null else parcel.readInt() != 0
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(dayName)
		parcel.writeString(date)
		parcel.writeString(title)
		if (isHoliday == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isHoliday) 1 else 0)
		}
		if (announcements == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			announcements.writeToParcel(parcel, flags)
		}
		if (schedules == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(schedules.size)
			// Each item carries its own flag, so null entries survive the round trip at their
			// original positions.
			for (item in schedules) {
				if (item == null) {
					parcel.writeInt(0)
					continue
				}
				parcel.writeInt(1)
				item.writeToParcel(parcel, flags)
			}
		}
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (status) 1 else 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<VelneViaResponse> {
			override fun createFromParcel(parcel: Parcel): VelneViaResponse = VelneViaResponse(parcel)
			override fun newArray(size: Int): Array<VelneViaResponse?> = arrayOfNulls(size)
		}
	}
}
