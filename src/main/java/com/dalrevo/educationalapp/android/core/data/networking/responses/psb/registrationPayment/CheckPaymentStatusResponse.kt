/*
 * Carries the payment status string from a payment status check. Gson maps it from JSON, and it is
 * Parcelable as a single nullable string.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CheckPaymentStatusResponse(

	@field:JsonFieldName("payment_status")
	val paymentStatus: String? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CheckPaymentStatusResponse> = Creator()
	}

	class Creator : Parcelable.Creator<CheckPaymentStatusResponse> {
		override fun createFromParcel(parcel: Parcel): CheckPaymentStatusResponse {
			return CheckPaymentStatusResponse(parcel)
		}

		override fun newArray(size: Int): Array<CheckPaymentStatusResponse?> {
			return arrayOfNulls(size)
		}
	}

	private constructor(parcel: Parcel) : this(
		paymentStatus = parcel.readString()
	) {
	}

	/**
	 * writeString accepts null, so a missing status comes back as null through readString in the
	 * private constructor.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(paymentStatus)
	}

	override fun describeContents(): Int {
		return 0
	}
}
