/*
 * Holds a student's after-graduation record as Gson reads it from JSON and lets it travel between
 * Android components as a Parcelable. The secondary constructor and writeToParcel must handle the
 * fields in the same sequence, with the nested StudentData preceded by an int presence flag.
 * CREATOR rebuilds instances from a Parcel through that constructor. toString assembles a labelled
 * text form through ViewUtils and DisplayUtils.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcel
import android.os.Parcelable
import formatting.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName

import app.viewutil.ViewUtils
import kotlinx.parcelize.parcelableCreator
/**
 * Every property is a nullable String, except student, and defaults to null, so a JSON object
 * without a given key leaves that property null. Each property is bound to the JSON key named in
 * its JsonFieldName annotation, which is Gson's SerializedName under another name.
 */
data class EducationAfterGraduateResponse(
    @JsonFieldName(value = "continuedEducation")
    val continuedEducation: String? = null,
    @JsonFieldName(value = "student")
    val student: StudentData? = null,
    @JsonFieldName(value = "institueNameWork")
    val institueNameWork: String? = null,
    @JsonFieldName(value = "sttbUrlPath")
    val sttbUrlPath: String? = null,
    @JsonFieldName(value = "sttbNumber")
    val sttbNumber: String? = null,
    @JsonFieldName(value = "createdAt")
    val createdAt: String? = null,
    @JsonFieldName(value = "startDateWork")
    val startDateWork: String? = null,
    @JsonFieldName(value = "deletedAt")
    val deletedAt: String? = null,
    @JsonFieldName(value = "createdBy")
    val createdBy: String? = null,
    @JsonFieldName(value = "whereContinued")
    val whereContinued: String? = null,
    @JsonFieldName(value = "dateSchoolTransfer")
    val dateSchoolTransfer: String? = null,
    @JsonFieldName(value = "salaryWork")
    val salaryWork: String? = null,
    @JsonFieldName(value = "graduationYear")
    val graduationYear: String? = null,
    @JsonFieldName(value = "id")
    val id: String? = null,
    @JsonFieldName(value = "sttbFileName")
    val sttbFileName: String? = null,
    @JsonFieldName(value = "transferredFromGrade")
    val transferredFromGrade: String? = null,
    @JsonFieldName(value = "reasonLeavingSchool")
    val reasonLeavingSchool: String? = null,
    @JsonFieldName(value = "updatedAt")
    val updatedAt: String? = null,
    @JsonFieldName(value = "dateLeavingSchool")
    val dateLeavingSchool: String? = null
) : Parcelable {
    // Reads values in exactly the order writeToParcel wrote them, because a Parcel has no field
    // names and a shifted read would put every later value in the wrong property. For student, a
    // flag of 0 yields null and reads nothing more, so the next readString gets institueNameWork.
    // Any other flag value decodes a StudentData through the kotlinx.parcelize creator.
    constructor(parcel: Parcel) : this(
        continuedEducation = parcel.readString(),
        student = if (parcel.readInt() == 0) null else parcelableCreator<StudentData>().createFromParcel(parcel),
        institueNameWork = parcel.readString(),
        sttbUrlPath = parcel.readString(),
        sttbNumber = parcel.readString(),
        createdAt = parcel.readString(),
        startDateWork = parcel.readString(),
        deletedAt = parcel.readString(),
        createdBy = parcel.readString(),
        whereContinued = parcel.readString(),
        dateSchoolTransfer = parcel.readString(),
        salaryWork = parcel.readString(),
        graduationYear = parcel.readString(),
        id = parcel.readString(),
        sttbFileName = parcel.readString(),
        transferredFromGrade = parcel.readString(),
        reasonLeavingSchool = parcel.readString(),
        updatedAt = parcel.readString(),
        dateLeavingSchool = parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(continuedEducation)
        // Presence flag for the nullable student
        parcel.writeInt(student?.let { 1 } ?: 0)
        // Writes the student's own fields only when the flag above was 1, which keeps this write
        // and the constructor's conditional read in step.
        student?.writeToParcel(parcel, flags)
        // The remaining strings follow in the order the constructor reads them, and readString
        // gives back null for each null written here.
        parcel.writeString(institueNameWork)
        parcel.writeString(sttbUrlPath)
        parcel.writeString(sttbNumber)
        parcel.writeString(createdAt)
        parcel.writeString(startDateWork)
        parcel.writeString(deletedAt)
        parcel.writeString(createdBy)
        parcel.writeString(whereContinued)
        parcel.writeString(dateSchoolTransfer)
        parcel.writeString(salaryWork)
        parcel.writeString(graduationYear)
        parcel.writeString(id)
        parcel.writeString(sttbFileName)
        parcel.writeString(transferredFromGrade)
        parcel.writeString(reasonLeavingSchool)
        parcel.writeString(updatedAt)
        parcel.writeString(dateLeavingSchool)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through the static field named CREATOR, so the companion object
    // keeps that name.
    companion object CREATOR : Parcelable.Creator<EducationAfterGraduateResponse> {
        override fun createFromParcel(parcel: Parcel): EducationAfterGraduateResponse {
            return EducationAfterGraduateResponse(parcel)
        }

        /**
         * Gives the framework an array of the requested size with every slot null, to be filled by
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<EducationAfterGraduateResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Starts the text with a string from ViewUtils.decryptString and passes each string field to
    // DisplayUtils.appendWithLabel together with its own numeric key.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531560211110270818L))
        DisplayUtils.appendWithLabel(builder, continuedEducation, 6531559992066938722L)
        // Appends student through its own toString, or the text null when it is absent, and then
        // adds another string from decryptString.
        builder.append(student)
        builder.append(ViewUtils.decryptString(6531559944822298466L))
        DisplayUtils.appendWithLabel(builder, institueNameWork, 6531559858922952546L)
        DisplayUtils.appendWithLabel(builder, sttbUrlPath, 6531559794498443106L)
        DisplayUtils.appendWithLabel(builder, sttbNumber, 6531559734368900962L)
        DisplayUtils.appendWithLabel(builder, createdAt, 6531559678534326114L)
        DisplayUtils.appendWithLabel(builder, startDateWork, 6531559605519882082L)
        DisplayUtils.appendWithLabel(builder, deletedAt, 6531559549685307234L)
        DisplayUtils.appendWithLabel(builder, createdBy, 6531559493850732386L)
        DisplayUtils.appendWithLabel(builder, whereContinued, 6531559416541321058L)
        DisplayUtils.appendWithLabel(builder, dateSchoolTransfer, 6531559322052040546L)
        DisplayUtils.appendWithLabel(builder, salaryWork, 6531559261922498402L)
        DisplayUtils.appendWithLabel(builder, graduationYear, 6531559184613087074L)
        DisplayUtils.appendWithLabel(builder, id, 6531559158843283298L)
        DisplayUtils.appendWithLabel(builder, sttbFileName, 6531559090123806562L)
        DisplayUtils.appendWithLabel(builder, transferredFromGrade, 6531558987044591458L)
        DisplayUtils.appendWithLabel(builder, reasonLeavingSchool, 6531558888260343650L)
        DisplayUtils.appendWithLabel(builder, updatedAt, 6531558832425768802L)
        // Handles dateLeavingSchool last and passes ')' to appendAndClose, whose result is the
        // finished text.
        return DisplayUtils.appendAndClose(builder, dateLeavingSchool, ')')
    }


}
