/*
 * Carries five nullable strings (name, id, foundation id and name, and creator), mapped from
 * snake_case JSON keys, and makes them Parcelable. writeToParcel writes them in declaration order,
 * and Creator.createFromParcel reads them by position in that same order. Because every field is a
 * string, swapping two reads would not fail; it would silently put values into the wrong fields.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio

import android.os.Parcel
import android.os.Parcelable
import app.viewutil.ViewUtils
import display.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CreateAchievementPortfolioResponse(

	@JsonFieldName("name") val name: String? = null,
	@JsonFieldName("id") val id: String? = null,
	@JsonFieldName("foundation_id") val foundationId: String? = null,
	@JsonFieldName("foundation_name") val foundationName: String? = null,
	@JsonFieldName("created_by") val createdBy: String? = null

): Parcelable {
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<CreateAchievementPortfolioResponse> = Creator()
	}

	class Creator : Parcelable.Creator<CreateAchievementPortfolioResponse> {
		override fun createFromParcel(parcel: Parcel) = CreateAchievementPortfolioResponse(
		parcel.readString(), 
		parcel.readString(), 
		parcel.readString(), 
		parcel.readString(), 
		parcel.readString())
		override fun newArray(size: Int) = arrayOfNulls<CreateAchievementPortfolioResponse>(size)
	}

	override fun describeContents() = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CreateAchievementPortfolioResponse) return false

		other as CreateAchievementPortfolioResponse

		if (name != other.name) return false
		if (id != other.id) return false
		if (foundationId != other.foundationId) return false
		if (foundationName != other.foundationName) return false
		if (createdBy != other.createdBy) return false

		return true
	}

	/**
	 * Folds all five fields in declaration order with 31 as multiplier and 0 for null, matching
	 * the five fields equals compares; for example, all null gives 0, and only createdBy set gives
	 * just its hash.
	 */
	override fun hashCode(): Int {
		var result = name?.hashCode() ?: 0
		result = 31 * result + (id?.hashCode() ?: 0)
		result = 31 * result + (foundationId?.hashCode() ?: 0)
		result = 31 * result + (foundationName?.hashCode() ?: 0)
		result = 31 * result + (createdBy?.hashCode() ?: 0)
		return result
	}

	/**
	 * Passes each of the first four fields to DisplayUtils.appendThenLabel along with a numeric
	 * key, then hands createdBy to finishWith with ')' as the closing character.
	 */
	override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531518777560766306L))
        DisplayUtils.appendThenLabel(builder, name, 6531518601467107170L)
        DisplayUtils.appendThenLabel(builder, id, 6531518575697303394L)
        DisplayUtils.appendThenLabel(builder, foundationId, 6531518506977826658L)
        DisplayUtils.appendThenLabel(builder, foundationName, 6531518429668415330L)
        return DisplayUtils.finishWith(builder, createdBy, ')')
    }

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(name)
		dest.writeString(id)
		dest.writeString(foundationId)
		dest.writeString(foundationName)
		dest.writeString(createdBy)
	}
}
