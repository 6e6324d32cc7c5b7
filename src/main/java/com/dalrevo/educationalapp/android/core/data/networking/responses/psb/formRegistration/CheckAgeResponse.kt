/*
 * Wraps the server's nullable answer on whether registration is available. It parcels the answer
 * in a way that keeps null apart from false. writeToParcel writes one int for null and two ints
 * otherwise, and Creator.createFromParcel reads the same shape. Both methods must change together.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import app.viewutil.ViewUtils
data class CheckAgeResponse(

	@field:b_2("is_available_registration")
	val isAvailableRegistration: Boolean? = null
) : Parcelable {
	override fun toString(): String {
		// The output is the text from decryptString, then true, false or null, then ')'.
		return ViewUtils.decryptString(6531544053443303266L) + isAvailableRegistration + ')'
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading flag marks whether the nullable value is present
		if (isAvailableRegistration == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isAvailableRegistration) 1 else 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CheckAgeResponse) return false

		if (isAvailableRegistration != other.isAvailableRegistration) return false

		return true
	}

	override fun hashCode(): Int {
		return isAvailableRegistration?.hashCode() ?: 0
	}

	class Creator : Parcelable.Creator<CheckAgeResponse> {
		override fun createFromParcel(parcel: Parcel): CheckAgeResponse {
			// The flag is read first, and the second readInt runs only when the flag is nonzero.
			// For example, the ints 1, 0 give false, the ints 1, 1 give true, and a lone 0 gives
			// null.
			return CheckAgeResponse(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
		}

		override fun newArray(size: Int): Array<CheckAgeResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CheckAgeResponse> = Creator()
	}
}
