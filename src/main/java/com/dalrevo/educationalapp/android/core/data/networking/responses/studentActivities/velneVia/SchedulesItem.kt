/*
 * Represents one schedule entry read from JSON by Gson, holding a nested Note and five nullable
 * strings. It is passed between Android components as a Parcelable. The nested Note is written
 * inline after a presence marker, so writeToParcel and createFromParcel must keep the same field
 * order and the same marker handling.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import k4.DisplayUtils
import app.viewutil.ViewUtils

data class SchedulesItem(

	@field:JsonFieldName("time")
	val time: String? = null,

	@field:JsonFieldName("note")
	val note: Note? = null,

	@field:JsonFieldName("teacherName")
	val teacherName: String? = null,

	@field:JsonFieldName("name")
	val name: String? = null,

	@field:JsonFieldName("code")
	val code: String? = null,

	@field:JsonFieldName("category")
	val category: String? = null
) : Parcelable {
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append(ViewUtils.decryptString(6531520830555133794L))
		DisplayUtils.appendField(builder, time, 6531520744655787874L)
		// note is appended through its own toString, or as "null", and not through appendField, so
		// a separate label follows it.
		builder.append(note)
		builder.append(ViewUtils.decryptString(6531520710296049506L))
		DisplayUtils.appendField(builder, teacherName, 6531520645871540066L)
		DisplayUtils.appendField(builder, name, 6531520611511801698L)
		DisplayUtils.appendField(builder, code, 6531520577152063330L)
		return DisplayUtils.appendClosing(builder, category, ')')
	}


	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(time)
			// The marker 0 or 1 tells the reader whether a Note follows. Note.writeToParcel writes
			// its fields inline with no class name, so the reader must call Note.CREATOR directly
			// instead of using readParcelable.
			if (note == null) {
				writeInt(0)
			} else {
				writeInt(1)
				note.writeToParcel(this, flags)
			}
			writeString(teacherName)
			writeString(name)
			writeString(code)
			writeString(category)
		}
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<SchedulesItem> {
		override fun createFromParcel(parcel: Parcel): SchedulesItem = with(parcel) {
			// Arguments are evaluated top to bottom, matching the write order. A marker of 0
			// yields a null note and skips reading any Note fields.
			SchedulesItem(
				time = readString(),
				note = if (readInt() == 0) null else Note.CREATOR.createFromParcel(this),
				teacherName = readString(),
				name = readString(),
				code = readString(),
				category = readString()
			)
		}

		/**
		 * Supplies a null-filled array of the requested size for Parcel array reads.
		 */
		override fun newArray(size: Int): Array<SchedulesItem?> = arrayOfNulls(size)
	}
}
