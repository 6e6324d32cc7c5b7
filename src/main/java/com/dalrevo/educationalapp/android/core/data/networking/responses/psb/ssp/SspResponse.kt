/*
 * Holds one SSP bill record that Gson decodes from the JSON keys named in each SerializedName, and
 * lets it move between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel are a matched pair: the writer emits the twenty fields in constructor
 * order and the reader consumes them in that same order. Adding, removing or reordering a field
 * therefore means changing both sides together. toString builds its text through DataClassSupport
 * instead of using the generated data class form.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import support.DataClassSupport
import app.viewutil.ViewUtils

/**
 * Every property is nullable with a null default. A JSON object that lacks any key still decodes,
 * and that property stays null. Because every parameter has a default, the JVM class also gets a
 * no-argument constructor.
 */
data class SspResponse(
    @SerializedName("grade_level_approved_name")
    val gradeLevelApprovedName: String? = null,
    @SerializedName("payment_status")
    val paymentStatus: String? = null,
    @SerializedName("form_id")
    val formId: String? = null,
    @SerializedName("due_date")
    val dueDate: String? = null,
    @SerializedName("is_installment")
    val isInstallment: Boolean? = null,
    @SerializedName("ssp_amount")
    val sspAmount: String? = null,
    @SerializedName("ssr_amount")
    val ssrAmount: String? = null,
    @SerializedName("principal_approved_at")
    val principalApprovedAt: String? = null,
    @SerializedName("student_name")
    val studentName: String? = null,
    @SerializedName("academic_year")
    val academicYear: String? = null,
    @SerializedName("total_amount")
    val totalAmount: String? = null,
    @SerializedName("school_approved_name")
    val schoolApprovedName: String? = null,
    @SerializedName("payment_from")
    val paymentFrom: String? = null,
    @SerializedName("is_principal_approved")
    val isPrincipalApproved: Boolean? = null,
    @SerializedName("va_number")
    val vaNumber: String? = null,
    @SerializedName("ssp_status")
    val sspStatus: String? = null,
    @SerializedName("form_number")
    val formNumber: String? = null,
    @SerializedName("redirect_url")
    val redirectUrl: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    // ListTalneTroActivity sorts the bills by it.
    @SerializedName("updated_at")
    val updatedAt: String? = null,
) : Parcelable {

    // Replaces the data class text form. It starts from a prefix returned by
    // ViewUtils.decryptString, appends each field through DataClassSupport with a numeric key per
    // field, and closes with orderId and ')'. The two nullable Booleans go through
    // appendBooleanField instead of appendField.
    override fun toString(): String {
        val builder = StringBuilder(ViewUtils.decryptString(6531526452667324258L))
        DataClassSupport.appendField(builder, gradeLevelApprovedName, 6531526298048501602L)
        DataClassSupport.appendField(builder, paymentStatus, 6531526225034057570L)
        DataClassSupport.appendField(builder, formId, 6531526182084384610L)
        DataClassSupport.appendField(builder, dueDate, 6531526134839744354L)
        DataClassSupport.appendBooleanField(builder, isInstallment, 6531526061825300322L)
        DataClassSupport.appendField(builder, sspAmount, 6531526005990725474L)
        DataClassSupport.appendField(builder, ssrAmount, 6531525950156150626L)
        DataClassSupport.appendField(builder, principalApprovedAt, 6531525851371902818L)
        DataClassSupport.appendField(builder, studentName, 6531525786947393378L)
        DataClassSupport.appendField(builder, academicYear, 6531525718227916642L)
        DataClassSupport.appendField(builder, totalAmount, 6531525653803407202L)
        DataClassSupport.appendField(builder, schoolApprovedName, 6531525559314126690L)
        DataClassSupport.appendField(builder, paymentFrom, 6531525494889617250L)
        DataClassSupport.appendBooleanField(builder, isPrincipalApproved, 6531525396105369442L)
        DataClassSupport.appendField(builder, vaNumber, 6531525344565761890L)
        DataClassSupport.appendField(builder, sspStatus, 6531525288731187042L)
        DataClassSupport.appendField(builder, formNumber, 6531525228601644898L)
        DataClassSupport.appendField(builder, redirectUrl, 6531525164177135458L)
        return DataClassSupport.appendEnd(builder, orderId, ')')
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(gradeLevelApprovedName)
            writeString(paymentStatus)
            writeString(formId)
            writeString(dueDate)
            // A null Boolean is written as 0, otherwise a 1 flag followed by the value
            if (isInstallment == null) {
                writeInt(0)
            } else {
                // The flag 1 must come before the value because Creator reads this flag first and
                // reads a second int for the value only when the flag is not 0.
                DataClassSupport.writeFlaggedBoolean(this, 1, isInstallment)
            }
            writeString(sspAmount)
            writeString(ssrAmount)
            writeString(principalApprovedAt)
            writeString(studentName)
            writeString(academicYear)
            writeString(totalAmount)
            writeString(schoolApprovedName)
            writeString(paymentFrom)
            // Uses the same encoding as isInstallment. These two Booleans are the only fields that
            // take ints instead of a single string.
            if (isPrincipalApproved == null) {
                writeInt(0)
            } else {
                DataClassSupport.writeFlaggedBoolean(this, 1, isPrincipalApproved)
            }
            writeString(vaNumber)
            writeString(sspStatus)
            writeString(formNumber)
            writeString(redirectUrl)
            writeString(orderId)
            // updatedAt is last here and is also read by the Creator's final readString, so any
            // new field must be appended at the same position on both sides.
            writeString(updatedAt)
        }
    }

    class Creator : Parcelable.Creator<SspResponse> {
        /**
         * Reads the values by position in constructor order. For each Boolean it first reads a
         * flag int: 0 yields null with no further read. Any other flag makes it read a second int,
         * where any nonzero value means true. For example, flag 1 then value 0 gives false, while
         * flag 0 gives null and the next read is already the following string.
         */
        override fun createFromParcel(parcel: Parcel): SspResponse = SspResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        /**
         * Gives Android an array of nulls of the requested size to fill when it unparcels an array
         * of these records.
         */
        override fun newArray(size: Int): Array<SspResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a public static field, which the Android Parcelable
         * framework looks up by that exact name to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SspResponse> = Creator()
    }
}
