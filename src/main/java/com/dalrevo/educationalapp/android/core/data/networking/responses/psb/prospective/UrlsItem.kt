/*
 * Models one URL entry with a description and an id. Gson maps it from JSON by the annotated field
 * names, and it is Parcelable as three nullable strings.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class UrlsItem(

	@field:JsonFieldName("description")
	val description: String? = null,

	@field:JsonFieldName("id")
	val id: String? = null,

	@field:JsonFieldName("url")
	val url: String? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UrlsItem> = Creator()
	}

	class Creator : Parcelable.Creator<UrlsItem> {
		override fun createFromParcel(parcel: Parcel): UrlsItem {
			return UrlsItem(parcel)
		}

		override fun newArray(size: Int): Array<UrlsItem?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Reads the description, then the id, then the url, matching the write order in writeToParcel.
	 * Reordering either side would swap values silently, because all three are strings.
	 */
	private constructor(parcel: Parcel) : this(
		description = parcel.readString(),
		id = parcel.readString(),
		url = parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(description)
		parcel.writeString(id)
		parcel.writeString(url)
	}

	override fun describeContents(): Int {
		return 0
	}
}
