/*
 * Maps a prospective student's personal record from JSON to nullable Kotlin properties and carries
 * it through an Android Parcel. Most keys are snake_case, "son_of" lands in childNumber, and the
 * record includes two nested address objects. writeToParcel and the companion CREATOR form a
 * strict pair: every field is written and read in the same positional order, so adding, removing
 * or reordering a property means changing both. Nullable booleans and the nested addresses carry
 * an int presence flag ahead of their value. toString builds a description of labels and values
 * and inlines each address's own toString output.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent

import android.os.Parcel
import android.os.Parcelable
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location.DomicileAddress
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location.LegalAddress
import com.google.gson.annotations.SerializedName as JsonFieldName
import k4.DisplayUtils
import app.viewutil.ViewUtils
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable with a null default, so the class can be built with no arguments and
 * a missing JSON key leaves that property null.
 */
data class PersonalProspectiveStudentResponse(
        @JsonFieldName("category_student")
    val categoryStudent: String? = null,

        @JsonFieldName("gender")
    val gender: String? = null,

        @JsonFieldName("gki")
    val gki: Boolean? = null,

        @JsonFieldName("nisn")
    val nisn: String? = null,

        @JsonFieldName("birth_date")
    val birthDate: String? = null,

        @JsonFieldName("church")
    val church: String? = null,

        @JsonFieldName("son_of")
    val childNumber: String? = null,

        @JsonFieldName("total_sibling")
    val totalSibling: String? = null,

        @JsonFieldName("kk_number")
    val kkNumber: String? = null,

        @JsonFieldName("birth_place")
    val birthPlace: String? = null,

        @JsonFieldName("nsp")
    val nsp: String? = null,

        @JsonFieldName("religion")
    val religion: String? = null,

        @JsonFieldName("current_school")
    val currentSchool: String? = null,

        @JsonFieldName("is_same_address")
    val isSameAddress: Boolean? = null,

        @JsonFieldName("nik")
    val nik: String? = null,

        @JsonFieldName("nationality")
    val nationality: String? = null,

        @JsonFieldName("academic_year")
    val academicYear: String? = null,

        @JsonFieldName("legal_address")
    val legalAddress: LegalAddress? = null,

        @JsonFieldName("domicile_address")
    val domicileAddress: DomicileAddress? = null,

        @JsonFieldName("name")
    val name: String? = null,

        @JsonFieldName("id")
    val id: String? = null,

        @JsonFieldName("form_number")
    val formNumber: String? = null
    ) : Parcelable {

    // Field labels are kept encoded and decoded at runtime
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531579130441209698L))
        DisplayUtils.appendFieldValue(builder, categoryStudent, 6531578907102910306L)
        DisplayUtils.appendFieldValue(builder, gender, 6531578864153237346L)
        DisplayUtils.appendBooleanFieldValue(builder, gki, 6531578834088466274L)
        DisplayUtils.appendFieldValue(builder, nisn, 6531578799728727906L)
        DisplayUtils.appendFieldValue(builder, birthDate, 6531578743894153058L)
        DisplayUtils.appendFieldValue(builder, church, 6531578700944480098L)
        DisplayUtils.appendFieldValue(builder, childNumber, 6531578636519970658L)
        DisplayUtils.appendFieldValue(builder, totalSibling, 6531578567800493922L)
        DisplayUtils.appendFieldValue(builder, kkNumber, 6531578516260886370L)
        DisplayUtils.appendFieldValue(builder, birthPlace, 6531578456131344226L)
        DisplayUtils.appendFieldValue(builder, nsp, 6531578426066573154L)
        DisplayUtils.appendFieldValue(builder, religion, 6531578374526965602L)
        DisplayUtils.appendFieldValue(builder, currentSchool, 6531578301512521570L)
        DisplayUtils.appendBooleanFieldValue(builder, isSameAddress, 6531578228498077538L)
        DisplayUtils.appendFieldValue(builder, nik, 6531578198433306466L)
        DisplayUtils.appendFieldValue(builder, nationality, 6531578134008797026L)
        DisplayUtils.appendFieldValue(builder, academicYear, 6531578065289320290L)
        // The addresses skip DisplayUtils and go through StringBuilder.append, which writes their
        // own toString or the text "null" when absent. A decoded separator label follows each one.
        builder.append(legalAddress)
        builder.append(ViewUtils.decryptString(6531577996569843554L))
        builder.append(domicileAddress)
        builder.append(ViewUtils.decryptString(6531577914965464930L))
        DisplayUtils.appendFieldValue(builder, name, 6531577880605726562L)
        DisplayUtils.appendFieldValue(builder, id, 6531577854835922786L)
        return DisplayUtils.appendLastValue(builder, formNumber, ')')
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.categoryStudent)
        parcel.writeString(this.gender)

        // A nullable Boolean uses this layout: a lone 0 means null, otherwise a flag of 1 comes
        // first and createFromParcel reads one more int, treating any nonzero value as true. For
        // example, gki = false must produce the ints 1 then 0, so writeIntAndBoolean has to emit
        // the flag plus exactly one int for the value.
        if (this.gki == null) {
            parcel.writeInt(0)
        } else {
            DisplayUtils.writeIntAndBoolean(parcel, 1, this.gki)
        }

        parcel.writeString(this.nisn)
        parcel.writeString(this.birthDate)
        parcel.writeString(this.church)
        parcel.writeString(this.childNumber)
        parcel.writeString(this.totalSibling)
        parcel.writeString(this.kkNumber)
        parcel.writeString(this.birthPlace)
        parcel.writeString(this.nsp)
        parcel.writeString(this.religion)
        parcel.writeString(this.currentSchool)

        // This uses the same flag-then-value layout as gki. isSameAddress sits between
        // currentSchool and nik in both the writer and the reader.
        if (this.isSameAddress == null) {
            parcel.writeInt(0)
        } else {
            DisplayUtils.writeIntAndBoolean(parcel, 1, this.isSameAddress)
        }

        parcel.writeString(this.nik)
        parcel.writeString(this.nationality)
        parcel.writeString(this.academicYear)

        // A presence flag of 1 is followed by the address's own fields. The reader hands the same
        // parcel to parcelableCreator<LegalAddress>(), so that type's reads must consume exactly what its
        // writeToParcel wrote, or every later field shifts.
        if (this.legalAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.legalAddress.writeToParcel(parcel, flags)
        }

        // The domicile address follows the same presence-flag rule. Its reader calls
        // DomicileAddress.CREATOR directly rather than parcelableCreator, so that creator must
        // consume exactly what DomicileAddress.writeToParcel wrote.
        if (this.domicileAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.domicileAddress.writeToParcel(parcel, flags)
        }

        // createFromParcel reads nothing after formNumber, so these three strings close the
        // layout.
        parcel.writeString(this.name)
        parcel.writeString(this.id)
        parcel.writeString(this.formNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR makes it the static CREATOR field that the Parcelable
    // framework looks up, with no separate @JvmField property needed.
    companion object CREATOR : Parcelable.Creator<PersonalProspectiveStudentResponse> {
        override fun createFromParcel(parcel: Parcel): PersonalProspectiveStudentResponse {
            // Named arguments are evaluated in source order, and here that order matches the write
            // order. Each conditional reads its flag before its value: the ints 1, 1 for gki give
            // true, while a single 0 gives null and consumes no value int.
            val response = PersonalProspectiveStudentResponse(
                categoryStudent = parcel.readString(),
                gender = parcel.readString(),
                gki = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                nisn = parcel.readString(),
                birthDate = parcel.readString(),
                church = parcel.readString(),
                childNumber = parcel.readString(),
                totalSibling = parcel.readString(),
                kkNumber = parcel.readString(),
                birthPlace = parcel.readString(),
                nsp = parcel.readString(),
                religion = parcel.readString(),
                currentSchool = parcel.readString(),
                isSameAddress = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                nik = parcel.readString(),
                nationality = parcel.readString(),
                academicYear = parcel.readString(),
                legalAddress = if (parcel.readInt() == 0) null else parcelableCreator<LegalAddress>().createFromParcel(parcel),
                domicileAddress = if (parcel.readInt() == 0) null else DomicileAddress.CREATOR.createFromParcel(parcel),
                name = parcel.readString(),
                id = parcel.readString(),
                formNumber = parcel.readString()
                )
            return response
        }

        /**
         * This is called when the framework needs a typed array of records. The slots start as
         * null.
         */
        override fun newArray(size: Int): Array<PersonalProspectiveStudentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
