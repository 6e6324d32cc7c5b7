/*
 * Holds an id and a name read from JSON through the b_2 keys (b_2 is Gson's SerializedName under
 * an import alias) and lets the pair pass between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must agree on order: id first, then name, both as
 * nullable strings. equals and hashCode use the same two fields, so equal objects hash alike.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import util.DisplayUtils

import app.viewutil.ViewUtils
data class RequiredDocumentResponse(

	@field:b_2("id")
	val id: String? = null,

	@field:b_2("name")
	val name: String? = null
) : Parcelable {
	/**
	 * The header text comes from ViewUtils.decryptString for a fixed constant. DisplayUtils then
	 * adds id, and name is added last with ')' closing the text.
	 */
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append(ViewUtils.decryptString(6531529609468286818L))
		DisplayUtils.appendField(builder, id, 6531529484914235234L)
		return DisplayUtils.appendLastField(builder, name, ')')
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RequiredDocumentResponse) return false

		if (id != other.id) return false
		if (name != other.name) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id?.hashCode() ?: 0
		result = 31 * result + (name?.hashCode() ?: 0)
		return result
	}

	class Creator : Parcelable.Creator<RequiredDocumentResponse> {
		override fun createFromParcel(parcel: Parcel): RequiredDocumentResponse {
			// The reads follow the order that writeToParcel wrote. Swapping the two readString
			// calls would swap id and name without any error.
			return RequiredDocumentResponse(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<RequiredDocumentResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequiredDocumentResponse> = Creator()
	}
}
