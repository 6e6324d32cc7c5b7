/*
 * Holds the result of a card charge request, with Gson filling each nullable property from the
 * JSON key in its annotation. The object can be turned into text by toString or sent through an
 * Android Parcel. writeToParcel and Creator.createFromParcel must handle the properties in the
 * same order. The nested FormRegistration and the nullable Boolean each go in behind an int
 * presence flag, so a null can be told apart from a real value.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import modelhelpers.ModelHelpers
import app.viewutil.ViewUtils

/**
 * Every property defaults to null, so a JSON body that lacks a key still builds an object, and
 * code using it has to handle null for every field.
 */
data class ChargeCreditCardResponse(
	@b_2("status_message") val statusMessage: String? = null,
	@b_2("transaction_id") val transactionId: String? = null,
	@b_2("fraud_status") val fraudStatus: String? = null,
	@b_2("form_registration") val formRegistration: FormRegistration? = null,
	@b_2("transaction_status") val transactionStatus: String? = null,
	@b_2("payment_status") val paymentStatus: String? = null,
	@b_2("channel") val channel: String? = null,
	@b_2("merchant_id") val merchantId: String? = null,
	@b_2("gross_amount") val grossAmount: String? = null,
    @b_2("card_type") val cardType: String? = null,
	@b_2("three_ds_version") val threeDsVersion: String? = null,
	@b_2("on_us") val onUs: Boolean? = null,
	@b_2("payment_type") val paymentType: String? = null,
	@b_2("bank") val bank: String? = null,
	@b_2("masked_card") val maskedCard: String? = null,
	@b_2("transaction_time") val transactionTime: String? = null,
	@b_2("currency") val currency: String? = null,
	@b_2("id") val id: String? = null,
	@b_2("expiry_time") val expiryTime: String? = null,
	@b_2("order_id") val orderId: String? = null,
	@b_2("redirect_url") val redirectUrl: String? = null,
	@b_2("installment_term") val installmentTerm: String? = null,
) : Parcelable {
	/**
	 * Builds the text one field at a time through ModelHelpers, passing each property with a
	 * numeric argument. The last field is closed with ')'.
	 */
	override fun toString(): String {
		val sb = StringBuilder(ViewUtils.decryptString(6531529403309856610))
		ModelHelpers.appendField(sb, statusMessage, 6531529231511164770)
		ModelHelpers.appendField(sb, transactionId, 6531529158496720738)
		ModelHelpers.appendField(sb, fraudStatus, 6531529094072211298)
		// formRegistration goes through StringBuilder.append, so its own toString is used, and a
		// null value shows up as the text "null".
		sb.append(formRegistration)
		sb.append(ViewUtils.decryptString(6531529008172865378))
		ModelHelpers.appendField(sb, transactionStatus, 6531528917978552162)
		ModelHelpers.appendField(sb, paymentStatus, 6531528844964108130)
		ModelHelpers.appendField(sb, channel, 6531528797719467874)
		ModelHelpers.appendField(sb, merchantId, 6531528737589925730)
		ModelHelpers.appendField(sb, grossAmount, 6531528673165416290)
		ModelHelpers.appendField(sb, cardType, 6531528621625808738)
		ModelHelpers.appendField(sb, threeDsVersion, 6531528544316397410)
		ModelHelpers.appendBooleanField(sb, onUs, 6531528509956659042)
		ModelHelpers.appendField(sb, paymentType, 6531528445532149602)
		ModelHelpers.appendField(sb, bank, 6531528411172411234)
		ModelHelpers.appendField(sb, maskedCard, 6531528351042869090)
		ModelHelpers.appendField(sb, transactionTime, 6531528269438490466)
		ModelHelpers.appendField(sb, currency, 6531528217898882914)
		ModelHelpers.appendField(sb, id, 6531528192129079138)
		ModelHelpers.appendField(sb, expiryTime, 6531528131999536994)
		ModelHelpers.appendField(sb, orderId, 6531528084754896738)
		ModelHelpers.appendField(sb, redirectUrl, 6531528020330387298)
		return ModelHelpers.appendLastField(sb, installmentTerm, ')')
	}
	

	companion object {
		/**
		 * JvmField makes CREATOR a static Java field, which is where Android's Parcelable
		 * machinery looks for it when it rebuilds the object.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<ChargeCreditCardResponse> = Creator()
	}

	class Creator : android.os.Parcelable.Creator<ChargeCreditCardResponse> {
		/**
		 * The reads follow the exact order of writeToParcel. Adding, removing or reordering a
		 * property in only one of the two methods shifts every later read onto the wrong value.
		 */
		override fun createFromParcel(src: android.os.Parcel): ChargeCreditCardResponse = ChargeCreditCardResponse(
			src.readString(),
			src.readString(),
			src.readString(),
			if (src.readInt() != 0) FormRegistration.CREATOR.createFromParcel(src) else null	,
			src.readString(),
			src.readString(),
			src.readString(),
			src.readString(),
			src.readString(),
            src.readString(),
			src.readString(),
			if (src.readInt() != 0) src.readInt() != 0 else null,
			src.readString(),
			src.readString(),
			src.readString(),
			src.readString(),
			src.readString(),
			src.readString(),
			src.readString(),
			src.readString(),
			src.readString(),
			src.readString(),
		)
		/**
		 * Returns an array of nulls that the caller fills in.
		 */
		override fun newArray(size: Int): Array<ChargeCreditCardResponse?> = arrayOfNulls(size)
	}
	/**
	 * Zero means no file descriptors or other special objects are written.
	 */
	override fun describeContents() = 0
	override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest){
		writeString(statusMessage)
		writeString(transactionId)
		writeString(fraudStatus)
		// The flag written here is what createFromParcel checks before it calls
		// FormRegistration.CREATOR.
		if (formRegistration == null) {
			writeInt(0)
		} else {
			writeInt(1)
			formRegistration.writeToParcel(dest, flags)
		}
		writeString(transactionStatus)
		writeString(paymentStatus)
		writeString(channel)
		writeString(merchantId)
		writeString(grossAmount)
        writeString(cardType)
		writeString(threeDsVersion)
		// For a non-null onUs, the reader expects a nonzero flag followed by an int that is
		// nonzero only for true.
		if (onUs == null) {
			writeInt(0)
		} else {
			ModelHelpers.writeFlaggedBoolean(dest, 1, onUs)
		}
		writeString(paymentType)
		writeString(bank)
		writeString(maskedCard)
		writeString(transactionTime)
		writeString(currency)
		writeString(id)
		writeString(expiryTime)
		writeString(orderId)
		writeString(redirectUrl)
		writeString(installmentTerm)
	}
	

}
