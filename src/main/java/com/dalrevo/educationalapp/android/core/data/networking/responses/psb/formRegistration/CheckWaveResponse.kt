/*
 * Wraps a required availability flag from JSON and parcels it as a single int. The value cannot be
 * null, so unlike CheckAgeResponse there is no presence flag. writeToParcel stores 1 or 0, and
 * Creator.createFromParcel treats any nonzero int as true.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import app.viewutil.ViewUtils
data class CheckWaveResponse(

	@field:b_2("is_available_registration")
	val isAvailableRegistration: Boolean,
) : Parcelable {
	override fun toString(): String {
		// The output is the text from decryptString, then true or false, then ')'.
		return ViewUtils.decryptString(6531543490802587490L) + isAvailableRegistration + ')'
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (isAvailableRegistration) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CheckWaveResponse) return false

		return isAvailableRegistration == other.isAvailableRegistration
	}

	override fun hashCode(): Int {
		return isAvailableRegistration.hashCode()
	}

	class Creator : Parcelable.Creator<CheckWaveResponse> {
		override fun createFromParcel(parcel: Parcel): CheckWaveResponse {
			// Exactly one int is read, matching the one int that writeToParcel writes. Any value
			// other than 0 becomes true.
			return CheckWaveResponse(parcel.readInt() != 0)
		}

		override fun newArray(size: Int): Array<CheckWaveResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CheckWaveResponse> = Creator()
	}
}
