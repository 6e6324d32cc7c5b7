/*
 * Holds one prospective student's registration form as Gson reads it from the JSON keys in each
 * annotation, and carries it between Android components as a Parcelable. Fifteen fields are
 * nullable strings, and formRegistrationDetail is a nested parcelable object. writeToParcel and
 * Creator.createFromParcel walk the fields in the same fixed order, which is neither alphabetical
 * nor grouped, so the two must stay in step. toString builds a labelled dump through DisplayUtils
 * and ViewUtils.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective

import android.os.Parcel
import android.os.Parcelable
import app.viewutil.ViewUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import displayutil.DisplayUtils
import kotlinx.parcelize.parcelableCreator

data class ProspectiveStudentResponse(
    @field:JsonFieldName("form_status")
    val formStatus: String? = null,

    @field:JsonFieldName("form_id")
    val formId: String? = null,

    @field:JsonFieldName("class_destination_2")
    val classDestination2: String? = null,

    @field:JsonFieldName("class_destination_1")
    val classDestination1: String? = null,

    @field:JsonFieldName("school_destination_1")
    val schoolDestination1: String? = null,

    @field:JsonFieldName("student_id")
    val studentId: String? = null,

    @field:JsonFieldName("student_name")
    val studentName: String? = null,

    @field:JsonFieldName("level_id")
    val levelId: String? = null,

    @field:JsonFieldName("level_name")
    val levelName: String? = null,

    @field:JsonFieldName("school_destination_2")
    val schoolDestination2: String? = null,

    @field:JsonFieldName("academic_year")
    val academicYear: String? = null,

    @field:JsonFieldName("program_2")
    val program2: String? = null,

    @field:JsonFieldName("form_registration_detail")
    val formRegistrationDetail: FormRegistrationDetail? = null,

    @field:JsonFieldName("program_1")
    val program1: String? = null,

    @field:JsonFieldName("form_number")
    val formNumber: String? = null,

    @field:JsonFieldName("generate_at")
    val generateAt: String? = null,
) : Parcelable {


    // Field labels are kept encoded and decoded when the text is built.
    override fun toString(): String {
        // Each string field goes through appendWithLabel with its own long argument. The last one,
        // generateAt, goes through appendAndFinish with ')', and the String that call returns is
        // the result.
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531534432716560226L))
        DisplayUtils.appendWithLabel(builder, formStatus, 6531534265212835682L)
        DisplayUtils.appendWithLabel(builder, formId, 6531534222263162722L)
        DisplayUtils.appendWithLabel(builder, classDestination2, 6531534132068849506L)
        DisplayUtils.appendWithLabel(builder, classDestination1, 6531534041874536290L)
        DisplayUtils.appendWithLabel(builder, schoolDestination1, 6531533947385255778L)
        DisplayUtils.appendWithLabel(builder, studentId, 6531533891550680930L)
        DisplayUtils.appendWithLabel(builder, studentName, 6531533827126171490L)
        DisplayUtils.appendWithLabel(builder, levelId, 6531533779881531234L)
        DisplayUtils.appendWithLabel(builder, levelName, 6531533724046956386L)
        DisplayUtils.appendWithLabel(builder, schoolDestination2, 6531533629557675874L)
        DisplayUtils.appendWithLabel(builder, academicYear, 6531533560838199138L)
        DisplayUtils.appendWithLabel(builder, program2, 6531533509298591586L)
        // The nested detail gets no label call and is appended through its own toString, or as the
        // text "null" when it is absent. The decryptString call after it supplies the text that
        // follows it.
        builder.append(formRegistrationDetail)
        builder.append(ViewUtils.decryptString(6531533397629441890L))
        DisplayUtils.appendWithLabel(builder, program1, 6531533346089834338L)
        DisplayUtils.appendWithLabel(builder, formNumber, 6531533285960292194L)
        return DisplayUtils.appendAndFinish(builder, generateAt, ')')
    }


    override fun describeContents(): Int = 0

    /**
     * The field order here is the wire format, and createFromParcel reads the same sequence. Any
     * field added, removed or moved must change on both sides at once, or every later field shifts
     * by one slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formStatus)
        parcel.writeString(formId)
        parcel.writeString(classDestination2)
        parcel.writeString(classDestination1)
        parcel.writeString(schoolDestination1)
        parcel.writeString(studentId)
        parcel.writeString(studentName)
        parcel.writeString(levelId)
        parcel.writeString(levelName)
        parcel.writeString(schoolDestination2)
        parcel.writeString(academicYear)
        parcel.writeString(program2)
        // A leading 0 marks a missing detail, 1 a present one.
        if (formRegistrationDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The detail writes its own fields inline right after the marker, using the same
            // flags. Its reader must consume exactly what it wrote before program1 is read.
            formRegistrationDetail.writeToParcel(parcel, flags)
        }
        parcel.writeString(program1)
        parcel.writeString(formNumber)
        parcel.writeString(generateAt)
    }

    class Creator : Parcelable.Creator<ProspectiveStudentResponse> {
        /**
         * Named arguments make the mapping readable, but Kotlin evaluates them in written order,
         * so each readString still takes the next slot of the write sequence. The detail argument
         * reads the 0/1 marker and, on 1, uses the creator that kotlinx.parcelize's
         * parcelableCreator obtains for FormRegistrationDetail.
         */
        override fun createFromParcel(parcel: Parcel): ProspectiveStudentResponse =
            ProspectiveStudentResponse(
                formStatus = parcel.readString(),
                formId = parcel.readString(),
                classDestination2 = parcel.readString(),
                classDestination1 = parcel.readString(),
                schoolDestination1 = parcel.readString(),
                studentId = parcel.readString(),
                studentName = parcel.readString(),
                levelId = parcel.readString(),
                levelName = parcel.readString(),
                schoolDestination2 = parcel.readString(),
                academicYear = parcel.readString(),
                program2 = parcel.readString(),
                formRegistrationDetail = if (parcel.readInt() == 0) null else parcelableCreator<FormRegistrationDetail>().createFromParcel(
                    parcel
                ),
                program1 = parcel.readString(),
                formNumber = parcel.readString(),
                generateAt = parcel.readString()
            )

        /**
         * Returns an array of the requested length filled with nulls, which is what Parcel's
         * typed-array readers expect.
         */
        override fun newArray(size: Int): Array<ProspectiveStudentResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field so that Android's Parcel can find the creator under the name
         * CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProspectiveStudentResponse> = Creator()
    }
}
