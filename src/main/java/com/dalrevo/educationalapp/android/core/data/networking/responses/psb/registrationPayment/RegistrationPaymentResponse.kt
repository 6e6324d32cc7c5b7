/*
 * Holds a registration payment record read from JSON by Gson, whose SerializedName annotations map
 * snake_case keys onto eleven nullable string properties, and lets it pass between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order, because a Parcel stores values without their names. equals and hashCode cover
 * every property, and toString builds its text through helper calls.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import format.DisplayUtils
import app.viewutil.ViewUtils
/**
 * Every property defaults to null, so a JSON key that is absent leaves its field null instead of
 * causing a failure.
 */
data class RegistrationPaymentResponse(
    @field:b_2("form_id")
    val formId: String? = null,
    @field:b_2("student_name")
    val studentName: String? = null,
    @field:b_2("amount")
    val amount: String? = null,
    @field:b_2("created_by")
    val createdBy: String? = null,
    @field:b_2("academic_year")
    val academicYear: String? = null,
    @field:b_2("payment_description")
    val paymentDescription: String? = null,
    @field:b_2("generate_at")
    val generateAt: String? = null,
    @field:b_2("payment_status")
    val paymentStatus: String? = null,
    @field:b_2("expired_at")
    val expiredAt: String? = null,
    @field:b_2("form_number")
    val formNumber: String? = null,
    @field:b_2("virtual_account_number")
    val virtualAccountNumber: String? = null,
) : Parcelable {

    /**
     * The write order here is the only thing that tells the reader which value is which. Adding,
     * removing or moving a field means changing createFromParcel to match. writeString accepts
     * null, and readString gives that null back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formId)
        parcel.writeString(studentName)
        parcel.writeString(amount)
        parcel.writeString(createdBy)
        parcel.writeString(academicYear)
        parcel.writeString(paymentDescription)
        parcel.writeString(generateAt)
        parcel.writeString(paymentStatus)
        parcel.writeString(expiredAt)
        parcel.writeString(formNumber)
        parcel.writeString(virtualAccountNumber)
    }

    /**
     * Returning 0 reports that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Identical references return early. After that, each of the eleven properties is compared
     * with ==, which counts two nulls as equal, so two empty responses are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationPaymentResponse) return false


        if (formId != other.formId) return false
        if (studentName != other.studentName) return false
        if (amount != other.amount) return false
        if (createdBy != other.createdBy) return false
        if (academicYear != other.academicYear) return false
        if (paymentDescription != other.paymentDescription) return false
        if (generateAt != other.generateAt) return false
        if (paymentStatus != other.paymentStatus) return false
        if (expiredAt != other.expiredAt) return false
        if (formNumber != other.formNumber) return false
        if (virtualAccountNumber != other.virtualAccountNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property adds 0, so an object with every field null hashes to 0. Each later step
        // multiplies by 31 and lets Int overflow wrap around, so the field order changes the
        // result.
        var result = formId?.hashCode() ?: 0
        result = 31 * result + (studentName?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (academicYear?.hashCode() ?: 0)
        result = 31 * result + (paymentDescription?.hashCode() ?: 0)
        result = 31 * result + (generateAt?.hashCode() ?: 0)
        result = 31 * result + (paymentStatus?.hashCode() ?: 0)
        result = 31 * result + (expiredAt?.hashCode() ?: 0)
        result = 31 * result + (formNumber?.hashCode() ?: 0)
        result = 31 * result + (virtualAccountNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The opening text is produced from a numeric key. Each appendField call then passes one
        // property along with its own key. The last call takes ')' in place of a key and returns
        // the finished string.
        builder.append(ViewUtils.decryptString(6531530489936582498L))
        DisplayUtils.appendField(builder, formId, 6531530335317759842L)
        DisplayUtils.appendField(builder, studentName, 6531530270893250402L)
        DisplayUtils.appendField(builder, amount, 6531530227943577442L)
        DisplayUtils.appendField(builder, createdBy, 6531530172109002594L)
        DisplayUtils.appendField(builder, academicYear, 6531530103389525858L)
        DisplayUtils.appendField(builder, paymentDescription, 6531530008900245346L)
        DisplayUtils.appendField(builder, generateAt, 6531529948770703202L)
        DisplayUtils.appendField(builder, paymentStatus, 6531529875756259170L)
        DisplayUtils.appendField(builder, expiredAt, 6531529819921684322L)
        DisplayUtils.appendField(builder, formNumber, 6531529759792142178L)
        return DisplayUtils.appendLastField(builder, virtualAccountNumber, ')')
    }

    class Creator : Parcelable.Creator<RegistrationPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): RegistrationPaymentResponse {
            // These eleven reads must follow the order of writeToParcel, since the constructor
            // takes them by position: formId first, virtualAccountNumber last.
            return RegistrationPaymentResponse(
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
        }

        override fun newArray(size: Int): Array<RegistrationPaymentResponse?> {
            // The array starts as all nulls, and the Parcel code fills it in when it reads an
            // array of these objects.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationPaymentResponse> = Creator()
    }
}
