/*
 * Holds an achievement's name and id, mapped from the JSON keys name and id, and lets it cross
 * Android Parcel boundaries. writeToParcel writes the two strings as name then id, and
 * Creator.createFromParcel reads them back by position in that same order, so the two must always
 * change together.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio

import android.os.Parcel
import android.os.Parcelable
import app.viewutil.ViewUtils
import display.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Achievement(

	@JsonFieldName("name") val name: String? = null,
	@JsonFieldName("id") val id: String? = null

): Parcelable {
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<Achievement> = Creator()
	}

	class Creator : Parcelable.Creator<Achievement> {
		override fun createFromParcel(parcel: Parcel) = Achievement(
		parcel.readString(), 
		parcel.readString())
		override fun newArray(size: Int) = arrayOfNulls<Achievement>(size)
	}

	override fun describeContents() = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Achievement) return false

		other as Achievement

		if (name != other.name) return false
		if (id != other.id) return false

		return true
	}

	/**
	 * Folds the field hashes with multiplier 31, treating null as 0; for example, name and id both
	 * null gives 31 * 0 + 0 = 0.
	 */
	override fun hashCode(): Int {
		var result = name?.hashCode() ?: 0
		result = 31 * result + (id?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531519211352463202L))
        DisplayUtils.appendThenLabel(builder, name, 6531519134043051874L)
        return DisplayUtils.finishWith(builder, id, ')')
    }

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(name)
		dest.writeString(id)
	}
}
