/*
 * Models one dashboard banner decoded from JSON, with each nullable string bound to its JSON key,
 * and makes it Parcelable so it can travel between Android components. writeToParcel and
 * Creator.createFromParcel mirror each other by position, so the two must change together.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard

import android.os.Parcel
import android.os.Parcelable
import app.displayutil.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.viewutil.ViewUtils

/**
 * All eight properties default to null, so a key absent from the JSON stays null instead of
 * failing.
 */
data class BannerResponse(

	@JsonFieldName("fileName")
	val fileName: String? = null,

	@JsonFieldName("school")
	val school: String? = null,

	@JsonFieldName("schoolId")
	val schoolId: String? = null,

	@JsonFieldName("description")
	val description: String? = null,

	@JsonFieldName("fileUrl")
	val fileUrl: String? = null,

	@JsonFieldName("id")
	val id: String? = null,

	@JsonFieldName("title")
	val title: String? = null,

	@JsonFieldName("category")
	val category: String? = null
) : Parcelable {
	override fun toString(): String {
		// Field labels are kept encoded and decoded at runtime.
		val builder = StringBuilder()
		// Starts with the first decoded text, then appends each property beside its label; the
		// last call adds category and closes with ')'.
		builder.append(ViewUtils.decryptString(6531583919329744738L))
		DisplayUtils.appendValueAndLabel(builder, fileName, 6531583811955562338L)
		DisplayUtils.appendValueAndLabel(builder, school, 6531583769005889378L)
		DisplayUtils.appendValueAndLabel(builder, schoolId, 6531583717466281826L)
		DisplayUtils.appendValueAndLabel(builder, description, 6531583653041772386L)
		DisplayUtils.appendValueAndLabel(builder, fileUrl, 6531583605797132130L)
		DisplayUtils.appendValueAndLabel(builder, id, 6531583580027328354L)
		DisplayUtils.appendValueAndLabel(builder, title, 6531583541372622690L)
		return DisplayUtils.appendValueAndClose(builder, category, ')')
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Write order is the parcel format: it must match the constructor order used in
	 * createFromParcel, or later values land in the wrong fields.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(fileName)
		dest.writeString(school)
		dest.writeString(schoolId)
		dest.writeString(description)
		dest.writeString(fileUrl)
		dest.writeString(id)
		dest.writeString(title)
		dest.writeString(category)
	}

	class Creator : Parcelable.Creator<BannerResponse> {
		override fun createFromParcel(parcel: Parcel): BannerResponse {
			return BannerResponse(
				parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<BannerResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BannerResponse> = Creator()
	}
}
