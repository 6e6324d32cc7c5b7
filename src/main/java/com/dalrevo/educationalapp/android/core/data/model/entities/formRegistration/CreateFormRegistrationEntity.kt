/*
 * Holds the fields of a form registration being created and lets Android move it between
 * components through a Parcel. writeToParcel flattens every field in the primary constructor's
 * parameter order, and the private Parcel constructor reads them back in that same order. The
 * nested parent and student entities are written with a leading int marker, so a missing one
 * becomes null on the other side.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration

import android.os.Parcel
import android.os.Parcelable

data class CreateFormRegistrationEntity(
    val program2Id: String? = null,

    val schoolDestination2: String? = null,

    val parentStudent: ParentStudentEntity? = null,

    val level: String? = null,

    val schoolDestination1: String? = null,

    val student: StudentEntity? = null,

    val program1Id: String? = null,

    val classDestination1Id: String? = null,

    val classDestination2: String? = null,

    val levelId: String? = null,

    val classDestination1: String? = null,

    val formId: String? = null,

    val formAmount: String? = null,

    val schoolDestination1Id: String? = null,

    val schoolDestination2Id: String? = null,

    val academicYearId: String? = null,

    val academicYear: String? = null,

    val classDestination2Id: String? = null,

    val program1: String? = null,

    val program2: String? = null,

    val formNumber: String? = null,

    val createdBy: String? = null
) : Parcelable {
    /**
     * Reads are positional, so each one must match a constructor parameter and the matching write
     * in writeToParcel. For the nested entities, an int is read first: 0 gives null, and any other
     * value reads that entity's fields from the same parcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ParentStudentEntity.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { StudentEntity.CREATOR.createFromParcel(parcel) },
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * writeString accepts null, so unset string fields come back as null rather than failing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(program2Id)
        parcel.writeString(schoolDestination2)
        // The 0/1 marker tells the reader whether nested fields follow. Without it, every later
        // read would be misaligned.
        if (parentStudent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parentStudent.writeToParcel(parcel, flags)
        }
        parcel.writeString(level)
        parcel.writeString(schoolDestination1)
        if (student == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            student.writeToParcel(parcel, flags)
        }
        parcel.writeString(program1Id)
        parcel.writeString(classDestination1Id)
        parcel.writeString(classDestination2)
        parcel.writeString(levelId)
        parcel.writeString(classDestination1)
        parcel.writeString(formId)
        parcel.writeString(formAmount)
        parcel.writeString(schoolDestination1Id)
        parcel.writeString(schoolDestination2Id)
        parcel.writeString(academicYearId)
        parcel.writeString(academicYear)
        parcel.writeString(classDestination2Id)
        parcel.writeString(program1)
        parcel.writeString(program2)
        parcel.writeString(formNumber)
        parcel.writeString(createdBy)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static member named CREATOR to rebuild instances, so this name must stay.
     */
    companion object CREATOR : Parcelable.Creator<CreateFormRegistrationEntity> {
        override fun createFromParcel(parcel: Parcel): CreateFormRegistrationEntity {
            return CreateFormRegistrationEntity(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<CreateFormRegistrationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
