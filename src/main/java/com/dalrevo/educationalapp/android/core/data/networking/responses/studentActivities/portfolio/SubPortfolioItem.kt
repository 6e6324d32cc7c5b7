/*
 * Holds one portfolio sub-item parsed from JSON, where Gson maps each snake_case key to a nullable
 * string field, and lets it travel between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must agree on field order because parcel strings are read back by
 * position. CREATOR is the static entry point Android uses to rebuild instances.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

import app.viewutil.ViewUtils
data class SubPortfolioItem(

	@JsonFieldName("updated_at")
	val updatedAt: String? = null,

	@JsonFieldName("name")
	val name: String? = null,

	@JsonFieldName("created_at")
	val createdAt: String? = null,

	@JsonFieldName("description")
	val description: String? = null,

	@JsonFieldName("id")
	val id: String? = null,

	@JsonFieldName("foundation_id")
	val foundationId: String? = null,

	@JsonFieldName("foundation_name")
	val foundationName: String? = null,

	@JsonFieldName("created_by")
	val createdBy: String? = null,

	@JsonFieldName("deleted_at")
	val deletedAt: String? = null
) : Parcelable {
	/**
	 * Places a decoded label from ViewUtils.decryptString before each field value, ending with
	 * ')'; a null field appears as the text "null".
	 */
	override fun toString() = buildString {
		append(ViewUtils.decryptString(6531514843370723170L))
		append(updatedAt)
		append(ViewUtils.decryptString(6531514723111638882L))
		append(name)
		append(ViewUtils.decryptString(6531514688751900514L))
		append(createdAt)
		append(ViewUtils.decryptString(6531514632917325666L))
		append(description)
		append(ViewUtils.decryptString(6531514568492816226L))
		append(id)
		append(ViewUtils.decryptString(6531514542723012450L))
		append(foundationId)
		append(ViewUtils.decryptString(6531514474003535714L))
		append(foundationName)
		append(ViewUtils.decryptString(6531514396694124386L))
		append(createdBy)
		append(ViewUtils.decryptString(6531514340859549538L))
		append(deletedAt)
		append(')')
	}

	override fun describeContents() = 0

	/**
	 * Writes the nine fields in constructor order. The order must match Creator's readString
	 * sequence, because a swap would silently put values into the wrong fields.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(updatedAt)
		writeString(name)
		writeString(createdAt)
		writeString(description)
		writeString(id)
		writeString(foundationId)
		writeString(foundationName)
		writeString(createdBy)
		writeString(deletedAt)
	}

	class Creator : Parcelable.Creator<SubPortfolioItem> {
		/**
		 * Reads strings by position in the order writeToParcel wrote them; a null written out
		 * comes back as null.
		 */
		override fun createFromParcel(parcel: Parcel): SubPortfolioItem {
			return SubPortfolioItem(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<SubPortfolioItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SubPortfolioItem> = Creator()
	}
}
