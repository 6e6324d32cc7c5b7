/*
 * Moves one registration invoice's nine nullable text fields through an Android Parcel.
 * writeToParcel writes them in declaration order and Creator.createFromParcel reads them back by
 * position into the constructor, so both lists must change together.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration

import android.os.Parcel
import android.os.Parcelable

data class GenerateInvoiceEntity(
    val formId: String? = null,
    val studentName: String? = null,
    val amount: String? = null,
    val generateAt: String? = null,
    val expiredAt: String? = null,
    val formNumber: String? = null,
    val virtualAccountNumber: String? = null,
    val paymentStatus: String? = null,
    val createdBy: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateInvoiceEntity> = Creator()
    }

    class Creator : Parcelable.Creator<GenerateInvoiceEntity> {
        /**
         * Reads are positional: the first string becomes formId and the ninth createdBy; a null
         * written by writeString reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            GenerateInvoiceEntity(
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

        override fun newArray(size: Int): Array<GenerateInvoiceEntity?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formId)
        parcel.writeString(studentName)
        parcel.writeString(amount)
        parcel.writeString(generateAt)
        parcel.writeString(expiredAt)
        parcel.writeString(formNumber)
        parcel.writeString(virtualAccountNumber)
        parcel.writeString(paymentStatus)
        parcel.writeString(createdBy)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents() = 0
}
