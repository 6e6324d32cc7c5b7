/*
 * Models a student card decoded from JSON, mapping snake_case keys such as type_of_blood and
 * photo_url onto nullable string properties, and makes it Parcelable for passing between Android
 * components. The seven strings are written and read back in declaration order.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard

import android.os.Parcel
import android.os.Parcelable
import app.displayutil.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.viewutil.ViewUtils

data class StudentCardResponse(

	@JsonFieldName("type_of_blood")
	val typeOfBlood: String? = null,

	@JsonFieldName("grade_level")
	val gradeLevel: String? = null,

	@JsonFieldName("level_name")
	val levelName: String? = null,

	@JsonFieldName("school")
	val school: String? = null,

	@JsonFieldName("name")
	val name: String? = null,

	@JsonFieldName("nsp")
	val nsp: String? = null,

	@JsonFieldName("photo_url")
	val photoUrl: String? = null
) : Parcelable {
	override fun toString(): String {
		// Field labels are kept encoded and decoded at runtime.
		val builder = StringBuilder()
		// Same shape as the banner's text: an opening decoded string, one labelled entry per
		// property, and photoUrl appended last with a closing ')'.
		builder.append(ViewUtils.decryptString(6531583442588374882L))
		DisplayUtils.appendValueAndLabel(builder, typeOfBlood, 6531583300854454114L)
		DisplayUtils.appendValueAndLabel(builder, gradeLevel, 6531583240724911970L)
		DisplayUtils.appendValueAndLabel(builder, levelName, 6531583184890337122L)
		DisplayUtils.appendValueAndLabel(builder, school, 6531583141940664162L)
		DisplayUtils.appendValueAndLabel(builder, name, 6531583107580925794L)
		DisplayUtils.appendValueAndLabel(builder, nsp, 6531583077516154722L)
		return DisplayUtils.appendValueAndClose(builder, photoUrl, ')')
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each write matches the constructor parameter at the same position in createFromParcel; a
	 * null property is written as null and read back as null.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(typeOfBlood)
		dest.writeString(gradeLevel)
		dest.writeString(levelName)
		dest.writeString(school)
		dest.writeString(name)
		dest.writeString(nsp)
		dest.writeString(photoUrl)
	}

	class Creator : Parcelable.Creator<StudentCardResponse> {
		override fun createFromParcel(parcel: Parcel): StudentCardResponse {
			return StudentCardResponse(
				parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString(), parcel.readString(), parcel.readString()
			)
		}

		/**
		 * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
		 * for typed arrays.
		 */
		override fun newArray(size: Int): Array<StudentCardResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<StudentCardResponse> = Creator()
	}
}
