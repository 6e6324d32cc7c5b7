/*
 * Carries a school payment record from a network response as nullable strings defaulting to null,
 * each mapped from the JSON key in its b_2 annotation. Fields numbered 1 and 2 cover school
 * destination, grade level, program and payment frequency with its name, and single fields hold
 * level, bank id, bank name and id. Parcelize generates the Parcelable code, and toString builds
 * its text in one StringBuilder, one helper call per field.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import k4.StringBuilderUtils
import kotlinx.parcelize.Parcelize
import app.viewutil.ViewUtils
@Parcelize
data class SchoolPaymentResponse (
    @b_2("school_destination2") val schoolDestination2: String? = null,
    @b_2("school_destination1") val schoolDestination1: String? = null,
    @b_2("level") val level: String? = null,
    @b_2("grade_level1") val gradeLevel1: String? = null,
    @b_2("payment_frequency_of_2_name") val paymentFrequencyOf2Name: String? = null,
    @b_2("grade_level2") val gradeLevel2: String? = null,
    @b_2("payment_frequency_of_1") val paymentFrequencyOf1: String? = null,
    @b_2("payment_frequency_of_1_name") val paymentFrequencyOf1Name: String? = null,
    @b_2("payment_frequency_of_2") val paymentFrequencyOf2: String? = null,
    @b_2("bank_id") val bankId: String? = null,
    @b_2("bank_name") val bankName: String? = null,
    @b_2("program1") val program1: String? = null,
    @b_2("program2") val program2: String? = null,
    @b_2("id") val id: String? = null
) : Parcelable {
    // Field labels are kept encoded and decoded at runtime
    override fun toString(): String {
        // This one builder is shared by every append below and is then handed to appendLast, whose
        // result is returned.
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531577747461740386L))
        // Fields follow the constructor's declaration order, each with its own label code, so
        // adding or moving a field means adding or moving its call and its code together.
        StringBuilderUtils.appendField(builder, schoolDestination2, 6531577567073113954L)
        StringBuilderUtils.appendField(builder, schoolDestination1, 6531577472583833442L)
        StringBuilderUtils.appendField(builder, level, 6531577433929127778L)
        StringBuilderUtils.appendField(builder, gradeLevel1, 6531577369504618338L)
        StringBuilderUtils.appendField(builder, paymentFrequencyOf2Name, 6531577253540501346L)
        StringBuilderUtils.appendField(builder, gradeLevel2, 6531577189115991906L)
        StringBuilderUtils.appendField(builder, paymentFrequencyOf1, 6531577090331744098L)
        StringBuilderUtils.appendField(builder, paymentFrequencyOf1Name, 6531576974367627106L)
        StringBuilderUtils.appendField(builder, paymentFrequencyOf2, 6531576875583379298L)
        StringBuilderUtils.appendField(builder, bankId, 6531576832633706338L)
        StringBuilderUtils.appendField(builder, bankName, 6531576781094098786L)
        StringBuilderUtils.appendField(builder, program1, 6531576729554491234L)
        StringBuilderUtils.appendField(builder, program2, 6531576678014883682L)
        // id is left out of the appendField calls and passed last with ')' to appendLast.
        return StringBuilderUtils.appendLast(builder, id, ')')
    }
}
