/*
 * Holds the JSON reply to a card charge cancellation, filled by Gson through the serialized names,
 * and lets it travel between Android components as a Parcelable. writeToParcel writes the thirteen
 * strings in declaration order, and Creator.createFromParcel reads them back in that same order
 * into the constructor's positional parameters, so the two lists must always change together. The
 * companion's CREATOR is what the Android framework looks up to rebuild an instance. toString
 * builds a one-line dump through DisplayUtils helpers, each label selected by a numeric key.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.midtrans.card

import android.os.Parcel
import android.os.Parcelable
import display.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.viewutil.ViewUtils
/**
 * Every field is a nullable String defaulting to null, so a key absent from the JSON reads as
 * null; amounts and codes are kept as text, not numbers.
 */
data class CancelChargeResponse(

    @JsonFieldName("status_message") val statusMessage: String? = null,

    @JsonFieldName("transaction_id") val transactionId: String? = null,

    @JsonFieldName("fraud_status") val fraudStatus: String? = null,

    @JsonFieldName("transaction_status") val transactionStatus: String? = null,

    @JsonFieldName("status_code") val statusCode: String? = null,

    @JsonFieldName("merchant_id") val merchantId: String? = null,

    @JsonFieldName("gross_amount") val grossAmount: String? = null,

    @JsonFieldName("payment_type") val paymentType: String? = null,

    @JsonFieldName("bank") val bank: String? = null,

    @JsonFieldName("masked_card") val maskedCard: String? = null,

    @JsonFieldName("transaction_time") val transactionTime: String? = null,

    @JsonFieldName("currency") val currency: String? = null,

    @JsonFieldName("order_id") val orderId: String? = null

) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * writeString accepts null, so null fields come back as null; this order is the parcel layout,
     * e.g. swapping the first two writes would make statusMessage return holding the transaction
     * id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusMessage)
        parcel.writeString(transactionId)
        parcel.writeString(fraudStatus)
        parcel.writeString(transactionStatus)
        parcel.writeString(statusCode)
        parcel.writeString(merchantId)
        parcel.writeString(grossAmount)
        parcel.writeString(paymentType)
        parcel.writeString(bank)
        parcel.writeString(maskedCard)
        parcel.writeString(transactionTime)
        parcel.writeString(currency)
        parcel.writeString(orderId)
    }

    // Field labels are stored encoded and decoded at runtime
    override fun toString(): String {
        // Starts with a header from one key, then appends each field with its own key; the last
        // field goes through appendLast, which is given ')' as the closing character.
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531582682379163490L))
        DisplayUtils.appendField(builder, statusMessage, 6531582527760340834L)
        DisplayUtils.appendField(builder, transactionId, 6531582454745896802L)
        DisplayUtils.appendField(builder, fraudStatus, 6531582390321387362L)
        DisplayUtils.appendField(builder, transactionStatus, 6531582300127074146L)
        DisplayUtils.appendField(builder, statusCode, 6531582239997532002L)
        DisplayUtils.appendField(builder, merchantId, 6531582179867989858L)
        DisplayUtils.appendField(builder, grossAmount, 6531582115443480418L)
        DisplayUtils.appendField(builder, paymentType, 6531582051018970978L)
        DisplayUtils.appendField(builder, bank, 6531582016659232610L)
        DisplayUtils.appendField(builder, maskedCard, 6531581956529690466L)
        DisplayUtils.appendField(builder, transactionTime, 6531581874925311842L)
        DisplayUtils.appendField(builder, currency, 6531581823385704290L)
        return DisplayUtils.appendLast(builder, orderId, ')')
    }

    /**
     * Reads exactly thirteen strings matching the writes above; one extra or missing read shifts
     * every later field.
     */
    class Creator : Parcelable.Creator<CancelChargeResponse> {
        override fun createFromParcel(parcel: Parcel) = CancelChargeResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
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

        override fun newArray(size: Int) = arrayOfNulls<CancelChargeResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelChargeResponse> = Creator()
    }

}
