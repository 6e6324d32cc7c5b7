/*
 * Models an upload response holding a registration detail id and an optional statement letter.
 * Gson maps it from JSON by the annotated field names, and it is Parcelable. writeToParcel and the
 * private Parcel constructor must keep the same order: the id, then a presence flag, then the
 * nested RalroMex.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class UploadRalroMexResponse(

	@field:JsonFieldName("form_registration_detail_id")
	val formRegistrationDetailId: String? = null,

	@field:JsonFieldName("statement_letter")
	val ralroMex: RalroMex? = null
) : Parcelable {
	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
		 * requires.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<UploadRalroMexResponse> = Creator()
	}

	class Creator : Parcelable.Creator<UploadRalroMexResponse> {
		override fun createFromParcel(parcel: Parcel): UploadRalroMexResponse {
			return UploadRalroMexResponse(parcel)
		}

		override fun newArray(size: Int): Array<UploadRalroMexResponse?> {
			return arrayOfNulls(size)
		}
	}

	private constructor(parcel: Parcel) : this(
		formRegistrationDetailId = parcel.readString(),
		// A leading 0 marks an absent statement letter
		ralroMex = if (parcel.readInt() == 0) null else RalroMex.CREATOR.createFromParcel(parcel)
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(formRegistrationDetailId)
		// The reader treats any non-zero flag as present. The flag must therefore be written
		// before the nested fields it guards.
		if (ralroMex == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			ralroMex.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}
