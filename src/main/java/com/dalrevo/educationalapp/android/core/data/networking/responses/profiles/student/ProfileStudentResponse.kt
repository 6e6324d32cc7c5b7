/*
 * Carries one student profile as decoded from JSON and lets it travel inside an Android Parcel.
 * Each constructor parameter is nullable with a null default, and its JSON key comes from the b_2
 * annotation. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel
 * reads them back in the same order, straight into the constructor arguments. The nested
 * Institution, PreviousSchool and StudentScholarshipItem values are written by their own
 * writeToParcel and read by their own creators. toString joins every field with separator strings
 * from ViewUtils.decryptString.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

import app.viewutil.ViewUtils
import kotlinx.parcelize.parcelableCreator
/**
 * The JSON key and the property name differ in two places: key "class" maps to clazz, because
 * class is a Kotlin keyword, and key "scholarships" maps to studentScholarships. Renaming a
 * property is safe only if its b_2 value stays the same. Adding a field means adding it at the
 * matching position in writeToParcel, createFromParcel and toString.
 */
data class ProfileStudentResponse(

	@b_2("birthOrder")
	val birthOrder: String? = null,
	@b_2("gki")
	val gki: String? = null,
	@b_2("isGki")
	val isGki: Boolean? = null,
	@b_2("postalCode")
	val postalCode: String? = null,
	@b_2("statusStudent")
	val statusStudent: String? = null,
	@b_2("otherFavorites")
	val otherFavorites: List<String>? = null,
	@b_2("domicileRegency")
	val domicileRegency: String? = null,
	@b_2("createdAt")
	val createdAt: String? = null,
	@b_2("nik")
	val nik: String? = null,
	@b_2("institution")
	val institution: Institution? = null,
	@b_2("classroomGroupId")
	val classroomGroupId: String? = null,
	@b_2("gradeLevel")
	val gradeLevel: String? = null,
	@b_2("province")
	val province: String? = null,
	@b_2("distanceFromHomeToSchool")
	val distanceFromHomeToSchool: String? = null,
	@b_2("totalSibling")
	val totalSibling: String? = null,
	@b_2("nis")
	val nis: String? = null,
	@b_2("id")
	val id: String? = null,
	@b_2("updatedAt")
	val updatedAt: String? = null,
	@b_2("height")
	val height: String? = null,
	@b_2("homeAddress")
	val homeAddress: String? = null,
	@b_2("domicilePostalCode")
	val domicilePostalCode: String? = null,
	@b_2("orphanStatus")
	val orphanStatus: String? = null,
	@b_2("nickName")
	val nickName: String? = null,
	@b_2("residesAt")
	val residesAt: String? = null,
	@b_2("abnormalities")
	val abnormalities: List<String>? = null,
	@b_2("weight")
	val weight: String? = null,
	@b_2("domicileDistrict")
	val domicileDistrict: String? = null,
	@b_2("deletedAt")
	val deletedAt: String? = null,
	@b_2("phoneNumber")
	val phoneNumber: String? = null,
	@b_2("nationality")
	val nationality: String? = null,
	@b_2("prestations")
	val prestations: List<String>? = null,
	@b_2("district")
	val district: String? = null,
	@b_2("classYear")
	val classYear: String? = null,
	@b_2("domicileRt")
	val domicileRt: String? = null,
	@b_2("domicileRw")
	val domicileRw: String? = null,
	@b_2("nameImage")
	val nameImage: String? = null,
	@b_2("rt")
	val rt: String? = null,
	@b_2("gender")
	val gender: String? = null,
	@b_2("numberStudent")
	val numberStudent: String? = null,
	@b_2("rw")
	val rw: String? = null,
	@b_2("regency")
	val regency: String? = null,
	@b_2("nsp")
	val nsp: String? = null,
	@b_2("bloodType")
	val bloodType: String? = null,
	@b_2("birthPlace")
	val birthPlace: String? = null,
	@b_2("noKK")
	val noKK: String? = null,
	@b_2("domicileAddress")
	val domicileAddress: String? = null,
	@b_2("domicileProvince")
	val domicileProvince: String? = null,
	@b_2("totalHalfSibling")
	val totalHalfSibling: String? = null,
	@b_2("immunizations")
	val immunizations: List<String>? = null,
	@b_2("specialCharacteristics")
	val specialCharacteristics: List<String>? = null,
	@b_2("totalFosterSibling")
	val totalFosterSibling: String? = null,
	@b_2("village")
	val village: String? = null,
	@b_2("class")
	val clazz: String? = null,
	@b_2("arts")
	val arts: List<String>? = null,
	@b_2("email")
	val email: String? = null,
	@b_2("languages")
	val languages: List<String>? = null,
	@b_2("sports")
	val sports: List<String>? = null,
	@b_2("nisn")
	val nisn: String? = null,
	@b_2("fullName")
	val fullName: String? = null,
	@b_2("isSameAddress")
	val isSameAddress: Boolean? = null,
	@b_2("birthDate")
	val birthDate: String? = null,
	@b_2("religion")
	val religion: String? = null,
	@b_2("transportation")
	val transportation: String? = null,
	@b_2("medicalConditions")
	val medicalConditions: List<String>? = null,
	@b_2("pathImage")
	val pathImage: String? = null,
	@b_2("domicileVillage")
	val domicileVillage: String? = null,
	@b_2("createdBy")
	val createdBy: String? = null,
	@b_2("organizations")
	val organizations: List<String>? = null,
	@b_2("previousSchool")
	val previousSchool: PreviousSchool? = null,
	@b_2("majorName")
	val majorName: String? = null,
	@b_2("scholarships")
	val studentScholarships: List<StudentScholarshipItem>? = null,

	) : Parcelable {

	// The parcel holds no field names, only values in sequence. createFromParcel reads by
	// position, so the order of writes here must match the constructor's parameter order exactly.
	// If the writes and reads fall out of step, every later field is read from the wrong slot.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(birthOrder)
		parcel.writeString(gki)
		// A nullable Boolean takes one or two ints. null is written as 0. true is written as 1
		// then 1, and false as 1 then 0. The reader reads the first int and reads a second only
		// when the first is nonzero, so null, true and false all survive a round trip.
		when (isGki) {
			null -> parcel.writeInt(0)
			else -> {
				parcel.writeInt(1)
				parcel.writeInt(if (isGki) 1 else 0)
			}
		}
		parcel.writeString(postalCode)
		parcel.writeString(statusStudent)
		// writeStringList records null differently from an empty list, and createStringArrayList
		// turns each back into the same thing. This keeps the difference between a missing list
		// and an empty one.
		parcel.writeStringList(otherFavorites)
		parcel.writeString(domicileRegency)
		parcel.writeString(createdAt)
		parcel.writeString(nik)
		// A nested object gets a presence int before its own fields. 0 means null and nothing else
		// follows; 1 is followed by whatever Institution.writeToParcel emits.
		when (institution) {
			null -> parcel.writeInt(0)
			else -> {
				parcel.writeInt(1)
				// The reader uses Institution.CREATOR directly, not readParcelable, so no class
				// name is written. Institution's write and read must consume exactly the same
				// entries, or every field after it shifts.
				institution.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(classroomGroupId)
		parcel.writeString(gradeLevel)
		parcel.writeString(province)
		parcel.writeString(distanceFromHomeToSchool)
		parcel.writeString(totalSibling)
		parcel.writeString(nis)
		parcel.writeString(id)
		parcel.writeString(updatedAt)
		parcel.writeString(height)
		parcel.writeString(homeAddress)
		parcel.writeString(domicilePostalCode)
		parcel.writeString(orphanStatus)
		parcel.writeString(nickName)
		parcel.writeString(residesAt)
		parcel.writeStringList(abnormalities)
		parcel.writeString(weight)
		parcel.writeString(domicileDistrict)
		parcel.writeString(deletedAt)
		parcel.writeString(phoneNumber)
		parcel.writeString(nationality)
		parcel.writeStringList(prestations)
		parcel.writeString(district)
		parcel.writeString(classYear)
		parcel.writeString(domicileRt)
		parcel.writeString(domicileRw)
		parcel.writeString(nameImage)
		parcel.writeString(rt)
		parcel.writeString(gender)
		parcel.writeString(numberStudent)
		parcel.writeString(rw)
		parcel.writeString(regency)
		parcel.writeString(nsp)
		parcel.writeString(bloodType)
		parcel.writeString(birthPlace)
		parcel.writeString(noKK)
		parcel.writeString(domicileAddress)
		parcel.writeString(domicileProvince)
		parcel.writeString(totalHalfSibling)
		parcel.writeStringList(immunizations)
		parcel.writeStringList(specialCharacteristics)
		parcel.writeString(totalFosterSibling)
		parcel.writeString(village)
		parcel.writeString(clazz)
		parcel.writeStringList(arts)
		parcel.writeString(email)
		parcel.writeStringList(languages)
		parcel.writeStringList(sports)
		parcel.writeString(nisn)
		parcel.writeString(fullName)
		// Same null/true/false encoding as isGki, read back by the second Boolean lambda in
		// createFromParcel.
		when (isSameAddress) {
			null -> parcel.writeInt(0)
			else -> {
				parcel.writeInt(1)
				parcel.writeInt(if (isSameAddress) 1 else 0)
			}
		}
		parcel.writeString(birthDate)
		parcel.writeString(religion)
		parcel.writeString(transportation)
		parcel.writeStringList(medicalConditions)
		parcel.writeString(pathImage)
		parcel.writeString(domicileVillage)
		parcel.writeString(createdBy)
		parcel.writeStringList(organizations)
		// Same presence-flag layout as institution. The reader calls parcelableCreator<PreviousSchool>()
		// directly, so the nested class's own write and read must stay symmetric too.
		when (previousSchool) {
			null -> parcel.writeInt(0)
			else -> {
				parcel.writeInt(1)
				previousSchool.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(majorName)
		// Presence flag, then the size, then each item written directly without per-item markers
		when (studentScholarships) {
			null -> parcel.writeInt(0)
			else -> {
				parcel.writeInt(1)
				// For example, two scholarships are written as 1, 2, then item 0, then item 1. An
				// empty list is written as 1, 0 and reads back as an empty ArrayList, not null.
				parcel.writeInt(studentScholarships.size)
				for (item in studentScholarships) {
					// Each item is read back with StudentScholarshipItem.CREATOR in this same loop
					// order. The item class must read exactly what it writes, because nothing
					// marks where one item ends.
					item.writeToParcel(parcel, flags)
				}
			}
		}
	}

	// Returns 0, so the parcel is not flagged as holding file descriptors. The nested objects'
	// describeContents values are not combined into this result.
	override fun describeContents(): Int {
		return 0
	}

	// Replaces the data-class toString. It appends a leading string, then each field followed by a
	// separator string from ViewUtils.decryptString, and closes with ')'. A null field appends as
	// "null", a list uses List.toString, and a nested object uses its own toString.
	override fun toString() = buildString {
		append(ViewUtils.decryptString(6531555516711016290L))
		append(birthOrder).append(ViewUtils.decryptString(6531555366387160930L))
		append(gki).append(ViewUtils.decryptString(6531555336322389858L))
		append(isGki).append(ViewUtils.decryptString(6531555297667684194L))
		append(postalCode).append(ViewUtils.decryptString(6531555237538142050L))
		append(statusStudent).append(ViewUtils.decryptString(6531555164523698018L))
		append(otherFavorites).append(ViewUtils.decryptString(6531555087214286690L))
		append(domicileRegency).append(ViewUtils.decryptString(6531555005609908066L))
		append(createdAt).append(ViewUtils.decryptString(6531554949775333218L))
		append(nik).append(ViewUtils.decryptString(6531554919710562146L))
		// institution is appended on its own, and its separator is appended on the next line. The
		// output is the same as the chained form used for the other fields.
		append(institution)
		append(ViewUtils.decryptString(6531554855286052706L))
		append(classroomGroupId).append(ViewUtils.decryptString(6531554769386706786L))
		append(gradeLevel).append(ViewUtils.decryptString(6531554709257164642L))
		append(province).append(ViewUtils.decryptString(6531554657717557090L))
		append(distanceFromHomeToSchool).append(ViewUtils.decryptString(6531554537458472802L))
		append(totalSibling).append(ViewUtils.decryptString(6531554468738996066L))
		append(nis).append(ViewUtils.decryptString(6531554438674224994L))
		append(id).append(ViewUtils.decryptString(6531554412904421218L))
		append(updatedAt).append(ViewUtils.decryptString(6531554357069846370L))
		append(height).append(ViewUtils.decryptString(6531554314120173410L))
		append(homeAddress).append(ViewUtils.decryptString(6531554249695663970L))
		append(domicilePostalCode).append(ViewUtils.decryptString(6531554155206383458L))
		append(orphanStatus).append(ViewUtils.decryptString(6531554086486906722L))
		append(nickName).append(ViewUtils.decryptString(6531554034947299170L))
		append(residesAt).append(ViewUtils.decryptString(6531553979112724322L))
		append(abnormalities).append(ViewUtils.decryptString(6531553906098280290L))
		append(weight).append(ViewUtils.decryptString(6531553863148607330L))
		append(domicileDistrict).append(ViewUtils.decryptString(6531553777249261410L))
		append(deletedAt).append(ViewUtils.decryptString(6531553721414686562L))
		append(phoneNumber).append(ViewUtils.decryptString(6531553656990177122L))
		append(nationality).append(ViewUtils.decryptString(6531553592565667682L))
		append(prestations).append(ViewUtils.decryptString(6531553528141158242L))
		append(district).append(ViewUtils.decryptString(6531553476601550690L))
		append(classYear).append(ViewUtils.decryptString(6531553420766975842L))
		append(domicileRt).append(ViewUtils.decryptString(6531553360637433698L))
		append(domicileRw).append(ViewUtils.decryptString(6531553300507891554L))
		append(nameImage).append(ViewUtils.decryptString(6531553244673316706L))
		append(rt).append(ViewUtils.decryptString(6531553218903512930L))
		append(gender).append(ViewUtils.decryptString(6531553175953839970L))
		append(numberStudent).append(ViewUtils.decryptString(6531553102939395938L))
		append(rw).append(ViewUtils.decryptString(6531553077169592162L))
		append(regency).append(ViewUtils.decryptString(6531553029924951906L))
		append(nsp).append(ViewUtils.decryptString(6531552999860180834L))
		append(bloodType).append(ViewUtils.decryptString(6531552944025605986L))
		append(birthPlace).append(ViewUtils.decryptString(6531552883896063842L))
		append(noKK).append(ViewUtils.decryptString(6531552849536325474L))
		append(domicileAddress).append(ViewUtils.decryptString(6531552767931946850L))
		append(domicileProvince).append(ViewUtils.decryptString(6531552682032600930L))
		append(totalHalfSibling).append(ViewUtils.decryptString(6531552596133255010L))
		append(immunizations).append(ViewUtils.decryptString(6531552523118810978L))
		append(specialCharacteristics).append(ViewUtils.decryptString(6531552411449661282L))
		append(totalFosterSibling).append(ViewUtils.decryptString(6531552316960380770L))
		append(village).append(ViewUtils.decryptString(6531552269715740514L))
		append(clazz).append(ViewUtils.decryptString(6531552231061034850L))
		append(arts).append(ViewUtils.decryptString(6531552196701296482L))
		append(email).append(ViewUtils.decryptString(6531552158046590818L))
		append(languages).append(ViewUtils.decryptString(6531552102212015970L))
		append(sports).append(ViewUtils.decryptString(6531552059262343010L))
		append(nisn).append(ViewUtils.decryptString(6531552024902604642L))
		append(fullName).append(ViewUtils.decryptString(6531551973362997090L))
		append(isSameAddress).append(ViewUtils.decryptString(6531551900348553058L))
		append(birthDate).append(ViewUtils.decryptString(6531551844513978210L))
		append(religion).append(ViewUtils.decryptString(6531551792974370658L))
		append(transportation).append(ViewUtils.decryptString(6531551715664959330L))
		append(medicalConditions).append(ViewUtils.decryptString(6531551625470646114L))
		append(pathImage).append(ViewUtils.decryptString(6531551569636071266L))
		append(domicileVillage).append(ViewUtils.decryptString(6531551488031692642L))
		append(createdBy).append(ViewUtils.decryptString(6531551432197117794L))
		append(organizations).append(ViewUtils.decryptString(6531551359182673762L))
		// previousSchool and studentScholarships are also appended without chained separators.
		// studentScholarships is last, so only ')' follows it.
		append(previousSchool)
		append(ViewUtils.decryptString(6531551281873262434L))
		append(majorName).append(ViewUtils.decryptString(6531551226038687586L))
		append(studentScholarships)
		append(')')
	}

	// The companion object is named CREATOR, so the class exposes the static CREATOR field that
	// Parcel looks up when it reads a Parcelable of this type.
	companion object CREATOR : Parcelable.Creator<ProfileStudentResponse> {
		/**
		 * Each argument is read positionally and matches, one for one, the writes in
		 * writeToParcel: readString for plain strings, createStringArrayList for string lists, and
		 * a presence int before each Boolean, nested object and the scholarship list. Kotlin
		 * evaluates arguments left to right, so the argument order here is the read order from the
		 * parcel.
		 */
		override fun createFromParcel(parcel: Parcel): ProfileStudentResponse {
			return ProfileStudentResponse(
				parcel.readString(),
				parcel.readString(),
				parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
				parcel.readString(),
				parcel.readString(),
				parcel.createStringArrayList(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.let { if (it.readInt() == 0) null else Institution.CREATOR.createFromParcel(it) },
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
				parcel.createStringArrayList(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.createStringArrayList(),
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
				parcel.createStringArrayList(),
				parcel.createStringArrayList(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.createStringArrayList(),
				parcel.readString(),
				parcel.createStringArrayList(),
				parcel.createStringArrayList(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.createStringArrayList(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.createStringArrayList(),
				parcel.let { if (it.readInt() == 0) null else parcelableCreator<PreviousSchool>().createFromParcel(it) },
				parcel.readString(),
				if (parcel.readInt() == 0) {
					// A 0 presence flag means the list was null, so no size or items follow.
					null
				} else {
					// The size is present only when the flag was nonzero, and it equals the count
					// of item records that follow.
					val size = parcel.readInt()
					// The capacity is set to the known size, so adding the items does not resize
					// the list.
					val list = ArrayList<StudentScholarshipItem>(size)
					for (index in 0 until size) {
						// Items are read one after another from the same parcel position, so each
						// StudentScholarshipItem read must consume exactly what its write
						// produced.
						list.add(StudentScholarshipItem.CREATOR.createFromParcel(parcel))
					}
					list
				}
			)
		}

		/**
		 * Parcel uses this to create arrays of this type. Every slot starts as null until it is
		 * filled.
		 */
		override fun newArray(size: Int): Array<ProfileStudentResponse?> {
			return arrayOfNulls(size)
		}
	}

}
