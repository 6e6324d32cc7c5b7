/*
 * Holds one registration form record, with JSON keys bound through Gson's SerializedName (imported
 * as b_2), and makes it Parcelable so it can be passed between Android components. writeToParcel
 * flattens the fields in constructor order, and Creator.createFromParcel reads them back in that
 * same order to rebuild the object. CREATOR exposes that Creator to the framework. The two methods
 * share nothing but the Parcel, so their sequences must stay in lockstep.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is nullable with a null default, so the class can be built with no arguments.
 */
data class FormRegistration(

    @b_2("program2_id")
    val program2Id: String? = null,

    @b_2("is_active")
    val isActive: Boolean? = null,

    @b_2("form_status")
    val formStatus: String? = null,

    @b_2("order_created_id")
    val orderCreatedId: String? = null,

    @b_2("program1_id")
    val program1Id: String? = null,

    @b_2("class_destination1_id")
    val classDestination1Id: String? = null,

    @b_2("level_id")
    val levelId: String? = null,

    @b_2("student_id")
    val studentId: String? = null,

    @b_2("school_destination1_id")
    val schoolDestination1Id: String? = null,

    @b_2("school_destination2_id")
    val schoolDestination2Id: String? = null,

    @b_2("created_by")
    val createdBy: String? = null,

    @b_2("academic_year_id")
    val academicYearId: String? = null,

    @b_2("updated_at")
    val updatedAt: String? = null,

    @b_2("updated_by")
    val updatedBy: String? = null,

    @b_2("parent_student_id")
    val parentStudentId: String? = null,

    @b_2("class_destination2_id")
    val classDestination2Id: String? = null,

    @b_2("id")
    val id: String? = null,

    @b_2("is_principal_approved")
    val isPrincipalApproved: Boolean? = null,

    @b_2("form_number")
    val formNumber: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must equal the read order in createFromParcel, so adding, removing or
        // reordering a property needs the same change in both places.
        parcel.writeString(program2Id)
        // Nullable booleans: presence flag, then the value as 0/1
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: isActive = false writes 1 then 0. On reading, the first 1 means present and
            // the second 0 gives false, while null writes only a single 0.
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(formStatus)
        parcel.writeString(orderCreatedId)
        parcel.writeString(program1Id)
        parcel.writeString(classDestination1Id)
        parcel.writeString(levelId)
        parcel.writeString(studentId)
        parcel.writeString(schoolDestination1Id)
        parcel.writeString(schoolDestination2Id)
        parcel.writeString(createdBy)
        parcel.writeString(academicYearId)
        parcel.writeString(updatedAt)
        parcel.writeString(updatedBy)
        parcel.writeString(parentStudentId)
        parcel.writeString(classDestination2Id)
        parcel.writeString(id)
        if (isPrincipalApproved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrincipalApproved) 1 else 0)
        }
        parcel.writeString(formNumber)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FormRegistration> {
        override fun createFromParcel(parcel: Parcel): FormRegistration {
            // Arguments are positional, so each read fills the constructor parameter at the same
            // index. Each boolean slot consumes one or two ints, depending on its presence flag.
            return FormRegistration(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Allocates a typed array for unparceling arrays, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<FormRegistration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field on FormRegistration, which is where Android
         * looks for it by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FormRegistration> = Creator()
    }
}
