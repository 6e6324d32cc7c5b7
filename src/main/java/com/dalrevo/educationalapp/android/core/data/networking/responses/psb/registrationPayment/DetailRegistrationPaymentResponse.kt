/*
 * Holds the details of a registration payment as read from a JSON response through Gson, with
 * every field nullable, and lets it be passed between Android components as a Parcelable.
 * writeToParcel lays the fields out in a fixed sequence, and Creator.createFromParcel reads them
 * back in exactly that sequence to rebuild the object, so the two methods must be changed
 * together, field by field. The companion CREATOR exposes a Creator instance to the Android
 * framework. toString builds a text form that mixes the field values with strings produced from
 * numeric constants.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment

import android.os.Parcel
import android.os.Parcelable
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.NextLevelEducation
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.ParentStudent
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.Student
import com.google.gson.annotations.SerializedName as JsonFieldName
import text.StringBuilderUtils

import app.viewutil.ViewUtils
import kotlinx.parcelize.parcelableCreator
/**
 * Each property is bound to its JSON key by JsonFieldName, which is an alias of Gson's
 * SerializedName, so renaming a property does not change the key it reads. Every property defaults
 * to null, so a key missing from the response leaves that property null.
 */
data class DetailRegistrationPaymentResponse(
    @JsonFieldName("program2_id")
    val program2Id: String? = null,

    @JsonFieldName("school_destination2")
    val schoolDestination2: String? = null,

    @JsonFieldName("parent_student")
    val parentStudent: ParentStudent? = null,

    @JsonFieldName("level")
    val level: String? = null,

    @JsonFieldName("school_destination1")
    val schoolDestination1: String? = null,

    @JsonFieldName("student")
    val student: Student? = null,

    @JsonFieldName("program1_id")
    val program1Id: String? = null,

    @JsonFieldName("class_destination1_id")
    val classDestination1Id: String? = null,

    @JsonFieldName("class_destination2")
    val classDestination2: String? = null,

    @JsonFieldName("level_id")
    val levelId: String? = null,

    @JsonFieldName("class_destination1")
    val classDestination1: String? = null,

    @JsonFieldName("form_id")
    val formId: String? = null,

    @JsonFieldName("form_amount")
    val formAmount: String? = null,

    @JsonFieldName("school_destination1_id")
    val schoolDestination1Id: String? = null,

    @JsonFieldName("school_destination2_id")
    val schoolDestination2Id: String? = null,

    @JsonFieldName("academic_year_id")
    val academicYearId: String? = null,

    @JsonFieldName("academic_year")
    val academicYear: String? = null,

    @JsonFieldName("class_destination2_id")
    val classDestination2Id: String? = null,

    @JsonFieldName("program1")
    val program1: String? = null,

    @JsonFieldName("program2")
    val program2: String? = null,

    @JsonFieldName("form_number")
    val formNumber: String? = null,

    @JsonFieldName("next_level")
    val nextLevel: List<NextLevelEducation>? = null
) : Parcelable {

    // Nullable parcelables and the list are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so plain string fields need no
        // presence flag of their own.
        parcel.writeString(program2Id)
        parcel.writeString(schoolDestination2)
        if (parentStudent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline, with no class name, so the reader must call
            // parcelableCreator<ParentStudent>() directly rather than readParcelable.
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
        // The list uses the same presence flag, followed by a count and then each entry written
        // inline. For example, a list of two entries writes 1, then 2, then both entries. A null
        // list writes only 0, while an empty list writes 1 and then 0.
        if (nextLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nextLevel.size)
            for (education in nextLevel) {
                education.writeToParcel(parcel, flags)
            }
        }
    }

    // Returns 0, so no special content flags are declared for this object.
    override fun describeContents(): Int {
        return 0
    }
    // Interleaves the field values with strings returned by ViewUtils.decryptString and with long
    // constants handed to StringBuilderUtils.appendWithSuffix. The nested objects and the list go
    // through StringBuilder.append, which writes null as the text null and otherwise uses their
    // own toString.
    override fun toString() = buildString {
        append(ViewUtils.decryptString(6531532242283239266L))
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.program2Id, 6531532044714743650L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.schoolDestination2, 6531531950225463138L)
        append(this@DetailRegistrationPaymentResponse.parentStudent)
        append(ViewUtils.decryptString(6531531877211019106L))
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.level, 6531531838556313442L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.schoolDestination1, 6531531744067032930L)
        append(this@DetailRegistrationPaymentResponse.student)
        append(ViewUtils.decryptString(6531531696822392674L))
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.program1Id, 6531531636692850530L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.classDestination1Id, 6531531537908602722L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.classDestination2, 6531531447714289506L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.levelId, 6531531400469649250L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.classDestination1, 6531531310275336034L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.formId, 6531531267325663074L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.formAmount, 6531531207196120930L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.schoolDestination1Id, 6531531104116905826L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.schoolDestination2Id, 6531531001037690722L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.academicYearId, 6531530923728279394L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.academicYear, 6531530855008802658L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.classDestination2Id, 6531530756224554850L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.program1, 6531530704684947298L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.program2, 6531530653145339746L)
        StringBuilderUtils.appendWithSuffix(this, this@DetailRegistrationPaymentResponse.formNumber, 6531530593015797602L)
        append(this@DetailRegistrationPaymentResponse.nextLevel)
        // Closes the text with a parenthesis after the last field, nextLevel.
        append(')')
    }

    class Creator : Parcelable.Creator<DetailRegistrationPaymentResponse> {
        /**
         * Reads every value in the same order that writeToParcel wrote it. Reading one value out
         * of order shifts every later read onto the wrong bytes, because a Parcel carries no field
         * names.
         */
        override fun createFromParcel(parcel: Parcel): DetailRegistrationPaymentResponse {
            val program2Id = parcel.readString()
            val schoolDestination2 = parcel.readString()
            // A flag of 0 yields null, and any other value is taken as present. The ParentStudent
            // is then rebuilt directly through its creator, because writeToParcel wrote it inline
            // with no class name.
            val parentStudent = if (parcel.readInt() == 0) null else parcelableCreator<ParentStudent>().createFromParcel(parcel)
            val level = parcel.readString()
            val schoolDestination1 = parcel.readString()
            // Same flag-then-inline pattern as parentStudent, using Student's creator.
            val student = if (parcel.readInt() == 0) null else parcelableCreator<Student>().createFromParcel(parcel)
            val program1Id = parcel.readString()
            val classDestination1Id = parcel.readString()
            val classDestination2 = parcel.readString()
            val levelId = parcel.readString()
            val classDestination1 = parcel.readString()
            val formId = parcel.readString()
            val formAmount = parcel.readString()
            val schoolDestination1Id = parcel.readString()
            val schoolDestination2Id = parcel.readString()
            val academicYearId = parcel.readString()
            val academicYear = parcel.readString()
            val classDestination2Id = parcel.readString()
            val program1 = parcel.readString()
            val program2 = parcel.readString()
            val formNumber = parcel.readString()
            // Declared as ArrayList rather than List so that entries can be added while reading.
            // It is passed to the constructor's List parameter unchanged.
            val nextLevel: ArrayList<NextLevelEducation>?
            if (parcel.readInt() == 0) {
                nextLevel = null
            } else {
                // The count written by writeToParcel after the presence flag.
                val size = parcel.readInt()
                // The size only presizes capacity, and the list starts empty. A negative count
                // makes the ArrayList constructor throw IllegalArgumentException, so the loop
                // below only ever sees a non-negative size.
                nextLevel = ArrayList(size)
                var index = 0
                // Reads exactly size entries, each one inline through NextLevelEducation's
                // creator. For a count of 2, it runs for index 0 and 1 and then stops.
                while (index != size) {
                    nextLevel.add(parcelableCreator<NextLevelEducation>().createFromParcel(parcel))
                    index++
                }
            }
            // The arguments are positional, so their order must follow the constructor's parameter
            // list. Here that order also matches the parcel order, which keeps a side-by-side
            // check with writeToParcel simple.
            return DetailRegistrationPaymentResponse(
                program2Id, schoolDestination2, parentStudent, level, schoolDestination1, student, program1Id,
                classDestination1Id, classDestination2, levelId, classDestination1, formId, formAmount,
                schoolDestination1Id, schoolDestination2Id, academicYearId, academicYear, classDestination2Id,
                program1, program2, formNumber, nextLevel
            )
        }

        /**
         * Supplies an array of nulls of the requested size for Parcel code that reads arrays of
         * this type. The array is filled afterwards.
         */
        override fun newArray(size: Int): Array<DetailRegistrationPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailRegistrationPaymentResponse> = Creator()
    }

}
