/*
 * Holds one registered extracurricular record that Gson fills from JSON. Each field maps to a
 * snake_case key and stays null when that key is missing. The record can also pass through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and the private Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Both sides must change
 * together, or every later read shifts.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class RegisteredExtracurricularResponse(

	@field:JsonFieldName("class_year")
	val classYear: String? = null,

	@field:JsonFieldName("coach_name")
	val coachName: String? = null,

	@field:JsonFieldName("grade_level")
	val gradeLevel: String? = null,

	@field:JsonFieldName("is_active")
	val isActive: Boolean? = null,

	@field:JsonFieldName("name")
	val name: String? = null,

	@field:JsonFieldName("description")
	val description: String? = null,

	@field:JsonFieldName("id")
	val id: String? = null,

	@field:JsonFieldName("extracurricular")
	val extracurricular: Extracurricular? = null
) : Parcelable {
	// Nullable values are preceded by a presence flag (0 = null)
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() != 0) Extracurricular.CREATOR.createFromParcel(parcel) else null
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(classYear)
		parcel.writeString(coachName)
		parcel.writeString(gradeLevel)
		// A Parcel has no nullable boolean, so isActive takes two ints: the flag 1, then 1 or 0.
		// For example, false writes 1,0 and null writes only 0.
		if (isActive == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isActive) 1 else 0)
		}
		parcel.writeString(name)
		parcel.writeString(description)
		parcel.writeString(id)
		// The nested record is written inline after its flag and read back through
		// Extracurricular.CREATOR, so its own reader must consume exactly what its writeToParcel
		// wrote.
		if (extracurricular == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			extracurricular.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<RegisteredExtracurricularResponse> {
			override fun createFromParcel(parcel: Parcel): RegisteredExtracurricularResponse = RegisteredExtracurricularResponse(parcel)
			override fun newArray(size: Int): Array<RegisteredExtracurricularResponse?> = arrayOfNulls(size)
		}
	}
}
