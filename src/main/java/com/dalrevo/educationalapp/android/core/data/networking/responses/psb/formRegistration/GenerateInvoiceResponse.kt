/*
 * Holds an invoice decoded by Gson from JSON, with each property bound to its snake_case key
 * through b_2; amount and the timestamps are kept as raw nullable Strings.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenerateInvoiceResponse(
    @b_2("student_name") val studentName: String? = null,
    @b_2("amount") val amount: String? = null,
    @b_2("generate_at") val generateAt: String? = null,
    @b_2("generate_by") val generateBy: String? = null,
    @b_2("created_by") val createdBy: String? = null,
    @b_2("expired_at") val expiredAt: String? = null,
    @b_2("form_number") val formNumber: String? = null,
    @b_2("virtual_account_number") val virtualAccountNumber: String? = null,
    @b_2("payment_status") val paymentStatus: String? = null,
) : Parcelable
