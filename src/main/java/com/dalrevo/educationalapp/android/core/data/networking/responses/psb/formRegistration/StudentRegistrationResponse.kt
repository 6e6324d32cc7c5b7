/*
 * Holds a student registration record read from JSON, with each property bound to its JSON key by
 * the SerializedName annotation imported as b_2, and lets that record pass between Android
 * components as a Parcelable. writeToParcel flattens the 33 string properties in declaration
 * order, then the nullable next-level list, then the nullable registration flag, and the nested
 * Creator reads them back in that same order to rebuild the object. A Parcel carries no field
 * names, so the write order and the constructor argument order in createFromParcel must stay in
 * step. Adding, removing or reordering a property means changing both.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter defaults to null, so Kotlin also generates a no-argument
 * constructor, and a key missing from the JSON leaves its property null.
 */
data class StudentRegistrationResponse(

	@field:b_2("students_id")
	val studentsId: String? = null,

	@field:b_2("students_district")
	val studentsDistrict: String? = null,

	@field:b_2("parent_student_email")
	val parentStudentEmail: String? = null,

	@field:b_2("students_nis")
	val studentsNis: String? = null,

	@field:b_2("students_religion")
	val studentsReligion: String? = null,

	@field:b_2("school_code")
	val schoolCode: String? = null,

	@field:b_2("students_total_sibling")
	val studentsTotalSibling: String? = null,

	@field:b_2("students_phone_number")
	val studentsPhoneNumber: String? = null,

	@field:b_2("students_nationality")
	val studentsNationality: String? = null,

	@field:b_2("students_grade_level")
	val studentsGradeLevel: String? = null,

	@field:b_2("students_nisn")
	val studentsNisn: String? = null,

	@field:b_2("parent_student_phone_number")
	val parentStudentPhoneNumber: String? = null,

	@field:b_2("students_postal_code")
	val studentsPostalCode: String? = null,

	@field:b_2("students_status_student")
	val statusStudent: String? = null,

	@field:b_2("school_id")
	val schoolId: String? = null,

	@field:b_2("students_nsp")
	val studentsNsp: String? = null,

	@field:b_2("students_birth_place")
	val studentsBirthPlace: String? = null,

	@field:b_2("students_nik")
	val studentsNik: String? = null,

	@field:b_2("students_village")
	val studentsVillage: String? = null,

	@field:b_2("students_home_address")
	val studentsHomeAddress: String? = null,

	@field:b_2("students_full_name")
	val studentsFullName: String? = null,

	@field:b_2("students_birth_date")
	val studentsBirthDate: String? = null,

	@field:b_2("students_path_image")
	val studentsPathImage: String? = null,

	@field:b_2("students_institution_id")
	val studentsInstitutionId: String? = null,

	@field:b_2("school_name")
	val schoolName: String? = null,

	@field:b_2("students_gki")
	val studentsGki: String? = null,

	@field:b_2("students_birth_date_text")
	val studentsBirthDateText: String? = null,

	@field:b_2("students_class_year")
	val studentsClassYear: String? = null,

	@field:b_2("students_gender")
	val studentsGender: String? = null,

	@field:b_2("students_province")
	val studentsProvince: String? = null,

	@field:b_2("school_level")
	val schoolLevel: String? = null,

	@field:b_2("parent_student_id")
	val parentStudentId: String? = null,

	@field:b_2("school_type_institution")
	val schoolTypeInstitution: String? = null,

	@field:b_2("next_level")
	val nextLevel: List<NextLevelEducation>? = null,

	@field:b_2("is_enable_registration")
	val isEnableRegistration: Boolean? = null
) : Parcelable {

	// writeString also records a null string, so the string properties need no separate null
	// marker; only the list and the Boolean below add one.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(studentsId)
		parcel.writeString(studentsDistrict)
		parcel.writeString(parentStudentEmail)
		parcel.writeString(studentsNis)
		parcel.writeString(studentsReligion)
		parcel.writeString(schoolCode)
		parcel.writeString(studentsTotalSibling)
		parcel.writeString(studentsPhoneNumber)
		parcel.writeString(studentsNationality)
		parcel.writeString(studentsGradeLevel)
		parcel.writeString(studentsNisn)
		parcel.writeString(parentStudentPhoneNumber)
		parcel.writeString(studentsPostalCode)
		parcel.writeString(statusStudent)
		parcel.writeString(schoolId)
		parcel.writeString(studentsNsp)
		parcel.writeString(studentsBirthPlace)
		parcel.writeString(studentsNik)
		parcel.writeString(studentsVillage)
		parcel.writeString(studentsHomeAddress)
		parcel.writeString(studentsFullName)
		parcel.writeString(studentsBirthDate)
		parcel.writeString(studentsPathImage)
		parcel.writeString(studentsInstitutionId)
		parcel.writeString(schoolName)
		parcel.writeString(studentsGki)
		parcel.writeString(studentsBirthDateText)
		parcel.writeString(studentsClassYear)
		parcel.writeString(studentsGender)
		parcel.writeString(studentsProvince)
		parcel.writeString(schoolLevel)
		parcel.writeString(parentStudentId)
		parcel.writeString(schoolTypeInstitution)
		// Null marker, then size and items
		val nextLevel = this.nextLevel
		if (nextLevel == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// For example, a two-item list writes 1, then 2, then each item's own data one after
			// another.
			parcel.writeInt(nextLevel.size)
			for (education in nextLevel) {
				// Items are written inline with no length of their own, so
				// parcelableCreator<NextLevelEducation>() must read back exactly what this writes.
				education.writeToParcel(parcel, flags)
			}
		}
		// Null marker, then the value as 0/1
		val isEnableRegistration = this.isEnableRegistration
		if (isEnableRegistration == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// true is written as 1 then 1, false as 1 then 0, and null as a single 0, so a reader
			// must check the first int before reading a second.
			parcel.writeInt(if (isEnableRegistration) 1 else 0)
		}
	}

	// Returns 0, which sets no content flags for this object.
	override fun describeContents(): Int {
		return 0
	}

	// Rebuilds the object by passing values to the primary constructor positionally, so the nth
	// value read fills the nth parameter, which must match the nth value written.
	class Creator : Parcelable.Creator<StudentRegistrationResponse> {

		override fun createFromParcel(parcel: Parcel) = StudentRegistrationResponse(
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
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) {
				null
			} else {
				// Reached only when the null marker is non-zero; the size is read before any item,
				// and the ArrayList is allocated with that capacity.
				val size = parcel.readInt()
				val list = ArrayList<NextLevelEducation>(size)
				repeat(size) {
					// parcelableCreator looks up the CREATOR of NextLevelEducation, which reads
					// one item's data and leaves the parcel at the start of the next.
					list.add(parcelableCreator<NextLevelEducation>().createFromParcel(parcel))
				}
				list
			},
			if (parcel.readInt() == 0) null else parcel.readInt() != 0
		)

		/**
		 * Returns a null-filled array of the requested size for the framework to fill.
		 */
		override fun newArray(size: Int): Array<StudentRegistrationResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<StudentRegistrationResponse> = Creator()
	}
}
