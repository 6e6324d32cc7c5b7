/*
 * Carries the server's answer after a registration form is created, as Gson fills it from JSON. It
 * can travel between Android components as a Parcelable. writeToParcel lays out every field in a
 * fixed order, and Creator.createFromParcel reads them back in that same order. The nested
 * ParentStudent and Student objects go inline, each after an int marker. The toEntity extension
 * copies the response into the entity type the rest of the app keeps.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.parcelableCreator
import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.CreateFormRegistrationEntity
import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.ParentStudentEntity
import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.StudentEntity

/**
 * Every property is a nullable String or nested object with a null default, so any JSON key that
 * is absent stays null. formAmount is also kept as a String, so nothing here parses it as a
 * number. The b_2 annotation on each backing field names the JSON key Gson reads.
 */
data class CreateFormRegistrationResponse(
    @field:b_2("program2_id") val program2Id: String? = null,
    @field:b_2("school_destination2") val schoolDestination2: String? = null,
    @field:b_2("parent_student") val parentStudent: ParentStudent? = null,
    @field:b_2("level") val level: String? = null,
    @field:b_2("school_destination1") val schoolDestination1: String? = null,
    @field:b_2("student") val student: Student? = null,
    @field:b_2("program1_id") val program1Id: String? = null,
    @field:b_2("class_destination1_id") val classDestination1Id: String? = null,
    @field:b_2("class_destination2") val classDestination2: String? = null,
    @field:b_2("level_id") val levelId: String? = null,
    @field:b_2("class_destination1") val classDestination1: String? = null,
    @field:b_2("form_id") val formId: String? = null,
    @field:b_2("form_amount") val formAmount: String? = null,
    @field:b_2("school_destination1_id") val schoolDestination1Id: String? = null,
    @field:b_2("school_destination2_id") val schoolDestination2Id: String? = null,
    @field:b_2("academic_year_id") val academicYearId: String? = null,
    @field:b_2("academic_year") val academicYear: String? = null,
    @field:b_2("class_destination2_id") val classDestination2Id: String? = null,
    @field:b_2("program1") val program1: String? = null,
    @field:b_2("program2") val program2: String? = null,
    @field:b_2("form_number") val formNumber: String? = null
) : Parcelable {
    /**
     * Parcel stores values without names, so this reader must consume fields in exactly the order
     * writeToParcel writes them. If one field moves on either side, every later read is shifted
     * onto the wrong value.
     */
    class Creator : Parcelable.Creator<CreateFormRegistrationResponse> {
        /**
         * readString returns null where writeString was given null, so each nullable string
         * round-trips as is. A nested object is read only when its marker int is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): CreateFormRegistrationResponse =
            CreateFormRegistrationResponse(
                program2Id = parcel.readString(),
                schoolDestination2 = parcel.readString(),
                parentStudent = parcel.readInt()
                    .takeIf { it != 0 }
                    ?.let { parcelableCreator<ParentStudent>().createFromParcel(parcel) },
                level = parcel.readString(),
                schoolDestination1 = parcel.readString(),
                student = parcel.readInt()
                    .takeIf { it != 0 }
                    ?.let { parcelableCreator<Student>().createFromParcel(parcel) },
                program1Id = parcel.readString(),
                classDestination1Id = parcel.readString(),
                classDestination2 = parcel.readString(),
                levelId = parcel.readString(),
                classDestination1 = parcel.readString(),
                formId = parcel.readString(),
                formAmount = parcel.readString(),
                schoolDestination1Id = parcel.readString(),
                schoolDestination2Id = parcel.readString(),
                academicYearId = parcel.readString(),
                academicYear = parcel.readString(),
                classDestination2Id = parcel.readString(),
                program1 = parcel.readString(),
                program2 = parcel.readString(),
                formNumber = parcel.readString()
            )
        /**
         * Parcelable.Creator uses this to build typed arrays; every slot starts null and is filled
         * by the caller.
         */
        override fun newArray(size: Int): Array<CreateFormRegistrationResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CreateFormRegistrationResponse> = Creator()
    }
    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * The write order here defines the parcel layout that createFromParcel must mirror one field
     * at a time.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(program2Id)
        parcel.writeString(schoolDestination2)
        // A 1 or 0 int marks whether the nested object follows. When the reader sees 0 it skips
        // parcelableCreator<ParentStudent>(), so a null parentStudent costs one int and no nested data.
        if (parentStudent != null) {
            parcel.writeInt(1)
            // The nested object writes its own fields right after the marker. The reader hands the
            // parcel to parcelableCreator<ParentStudent>() at that point, so ParentStudent's own
            // write and read order must agree as well.
            parentStudent.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        parcel.writeString(level)
        parcel.writeString(schoolDestination1)
        // Same marker scheme as parentStudent: 1 then the student's fields, or just 0. The reader
        // treats any nonzero int as present.
        if (student != null) {
            parcel.writeInt(1)
            student.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        parcel.writeString(program1Id)
        parcel.writeString(classDestination1Id)
        parcel.writeString(classDestination2)
        parcel.writeString(levelId)
        parcel.writeString(classDestination1)
        parcel.writeString(formId)
        // The amount is written as a String, matching its type, with no numeric conversion on
        // either side.
        parcel.writeString(formAmount)
        parcel.writeString(schoolDestination1Id)
        parcel.writeString(schoolDestination2Id)
        parcel.writeString(academicYearId)
        parcel.writeString(academicYear)
        parcel.writeString(classDestination2Id)
        parcel.writeString(program1)
        parcel.writeString(program2)
        // formNumber is the last value in the layout. A new field has to be added at the same
        // position both here and in the createFromParcel argument list, or the two sides drift
        // apart.
        parcel.writeString(formNumber)
    }
}

/**
 * The form as the registration screens keep it (RegisterStudentCallbacks, the edit request). It
 * copies every field, the nested parent and student included,
 * and leaves createdBy, which the response does not carry, null.
 */
fun CreateFormRegistrationResponse.toEntity(): CreateFormRegistrationEntity = CreateFormRegistrationEntity(
    program2Id = program2Id,
    schoolDestination2 = schoolDestination2,
    parentStudent = parentStudent?.let { ParentStudentEntity(phoneNumber = it.phoneNumber, id = it.id, email = it.email) },
    level = level,
    schoolDestination1 = schoolDestination1,
    student = student?.let { StudentEntity(birthDate = it.birthDate, fullName = it.fullName, id = it.id) },
    program1Id = program1Id,
    classDestination1Id = classDestination1Id,
    classDestination2 = classDestination2,
    levelId = levelId,
    classDestination1 = classDestination1,
    formId = formId,
    formAmount = formAmount,
    schoolDestination1Id = schoolDestination1Id,
    schoolDestination2Id = schoolDestination2Id,
    academicYearId = academicYearId,
    academicYear = academicYear,
    classDestination2Id = classDestination2Id,
    program1 = program1,
    program2 = program2,
    formNumber = formNumber,
)
