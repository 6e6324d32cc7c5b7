/*
 * Holds one record of a student's schooling before admission, read from JSON through Gson's
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel
 * flattens the fields in constructor order. The nested Creator rebuilds the object by reading them
 * back in that same order through the positional constructor, so the two sequences must stay
 * aligned. The student field is the only nested object, and it travels behind a 1 or 0 presence
 * marker. Equality, hashing and text output are written out by hand over the same nineteen
 * properties.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import text.BuilderUtils

import app.viewutil.ViewUtils
import kotlinx.parcelize.parcelableCreator
/**
 * Every property is nullable and defaults to null, so any of them may be absent and callers must
 * handle null for each field.
 */
data class EducationBeforeGraduateResponse constructor(
	@SerializedName("date")
	val date: String? = null,
	@SerializedName("student")
	val student: StudentData? = null,
	@SerializedName("previousSchoolName")
	val previousSchoolName: String? = null,
	@SerializedName("totalTime")
	val totalTime: String? = null,
	@SerializedName("fromStudent")
	val fromStudent: String? = null,
	@SerializedName("noSTTB")
	val noSTTB: String? = null,
	@SerializedName("schoolAddress")
	val schoolAddress: String? = null,
	@SerializedName("previousGrade")
	val previousGrade: String? = null,
	@SerializedName("sttbUrlPath")
	val sttbUrlPath: String? = null,
	@SerializedName("addmittedToGrade")
	val addmittedToGrade: String? = null,
	@SerializedName("major")
	val major: String? = null,
	@SerializedName("reasonMove")
	val reasonMove: String? = null,
	@SerializedName("id")
	val id: String? = null,
	@SerializedName("schoolName")
	val schoolName: String? = null,
	@SerializedName("sttbFileName")
	val sttbFileName: String? = null,
	@SerializedName("addmissionDate")
	val addmissionDate: String? = null,
	@SerializedName("updatedAt")
	val updatedAt: String? = null,
	@SerializedName("group")
	val group: String? = null,
	@SerializedName("acceptedAt")
	val acceptedAt: String? = null,
) : Parcelable {

	/**
	 * The student marker is followed by eighteen strings, and this write order is the wire format.
	 * Any insertion, removal or reordering here needs the identical change in
	 * Creator.createFromParcel, or every later field is read into the wrong property.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(date)
		// The marker lets the reader tell a null student from a present one. For a present
		// student, 1 is followed directly by the student's own fields. For null only 0 is written,
		// and the next value in the parcel is previousSchoolName.
		parcel.writeInt(if (student != null) 1 else 0)
		student?.writeToParcel(parcel, flags)
		parcel.writeString(previousSchoolName)
		parcel.writeString(totalTime)
		parcel.writeString(fromStudent)
		parcel.writeString(noSTTB)
		parcel.writeString(schoolAddress)
		parcel.writeString(previousGrade)
		parcel.writeString(sttbUrlPath)
		parcel.writeString(addmittedToGrade)
		parcel.writeString(major)
		parcel.writeString(reasonMove)
		parcel.writeString(id)
		parcel.writeString(schoolName)
		parcel.writeString(sttbFileName)
		parcel.writeString(addmissionDate)
		parcel.writeString(updatedAt)
		parcel.writeString(group)
		parcel.writeString(acceptedAt)
	}

	/**
	 * Returning 0 declares no special objects, such as file descriptors, among the parceled
	 * contents.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Builds the text by hand from ViewUtils.decryptString and BuilderUtils calls keyed by the
	 * numeric constants. The student is appended through StringBuilder.append, which writes "null"
	 * when it is absent.
	 */
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append(ViewUtils.decryptString(6531558694986815330L))
		BuilderUtils.appendField(builder, date, 6531558531778058082L)
		builder.append(student)
		builder.append(ViewUtils.decryptString(6531558484533417826L))
		BuilderUtils.appendField(builder, previousSchoolName, 6531558390044137314L)
		BuilderUtils.appendField(builder, totalTime, 6531558334209562466L)
		BuilderUtils.appendField(builder, fromStudent, 6531558269785053026L)
		BuilderUtils.appendField(builder, noSTTB, 6531558226835380066L)
		BuilderUtils.appendField(builder, schoolAddress, 6531558153820936034L)
		BuilderUtils.appendField(builder, previousGrade, 6531558080806492002L)
		BuilderUtils.appendField(builder, sttbUrlPath, 6531558016381982562L)
		BuilderUtils.appendField(builder, addmittedToGrade, 6531557930482636642L)
		BuilderUtils.appendField(builder, major, 6531557891827930978L)
		BuilderUtils.appendField(builder, reasonMove, 6531557831698388834L)
		BuilderUtils.appendField(builder, id, 6531557805928585058L)
		BuilderUtils.appendField(builder, schoolName, 6531557745799042914L)
		BuilderUtils.appendField(builder, sttbFileName, 6531557677079566178L)
		BuilderUtils.appendField(builder, addmissionDate, 6531557599770154850L)
		BuilderUtils.appendField(builder, updatedAt, 6531557543935580002L)
		BuilderUtils.appendField(builder, group, 6531557505280874338L)
		// acceptedAt is passed last with ')', which closes the text, and appendLast's result is
		// the returned string.
		return BuilderUtils.appendLast(builder, acceptedAt, ')')
	}

	/**
	 * Uses a 31-multiplier fold over the same fields that equals compares, with null contributing
	 * 0, so equal objects hash equal. With every field null the result is 0. If only date is set,
	 * the result is date.hashCode() multiplied by 31 eighteen times, wrapping silently on Int
	 * overflow.
	 */
	override fun hashCode(): Int {
		var result = date?.hashCode() ?: 0
		result = 31 * result + (student?.hashCode() ?: 0)
		result = 31 * result + (previousSchoolName?.hashCode() ?: 0)
		result = 31 * result + (totalTime?.hashCode() ?: 0)
		result = 31 * result + (fromStudent?.hashCode() ?: 0)
		result = 31 * result + (noSTTB?.hashCode() ?: 0)
		result = 31 * result + (schoolAddress?.hashCode() ?: 0)
		result = 31 * result + (previousGrade?.hashCode() ?: 0)
		result = 31 * result + (sttbUrlPath?.hashCode() ?: 0)
		result = 31 * result + (addmittedToGrade?.hashCode() ?: 0)
		result = 31 * result + (major?.hashCode() ?: 0)
		result = 31 * result + (reasonMove?.hashCode() ?: 0)
		result = 31 * result + (id?.hashCode() ?: 0)
		result = 31 * result + (schoolName?.hashCode() ?: 0)
		result = 31 * result + (sttbFileName?.hashCode() ?: 0)
		result = 31 * result + (addmissionDate?.hashCode() ?: 0)
		result = 31 * result + (updatedAt?.hashCode() ?: 0)
		result = 31 * result + (group?.hashCode() ?: 0)
		result = 31 * result + (acceptedAt?.hashCode() ?: 0)
		return result
	}

	/**
	 * Compares field by field with ==, which treats two nulls as equal and otherwise calls equals,
	 * so the student check relies on StudentData's own equals. The first differing field returns
	 * false.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// null fails the is check, so equals(null) returns false.
		if (other !is EducationBeforeGraduateResponse) return false

		if (date != other.date) return false
		if (student != other.student) return false
		if (previousSchoolName != other.previousSchoolName) return false
		if (totalTime != other.totalTime) return false
		if (fromStudent != other.fromStudent) return false
		if (noSTTB != other.noSTTB) return false
		if (schoolAddress != other.schoolAddress) return false
		if (previousGrade != other.previousGrade) return false
		if (sttbUrlPath != other.sttbUrlPath) return false
		if (addmittedToGrade != other.addmittedToGrade) return false
		if (major != other.major) return false
		if (reasonMove != other.reasonMove) return false
		if (id != other.id) return false
		if (schoolName != other.schoolName) return false
		if (sttbFileName != other.sttbFileName) return false
		if (addmissionDate != other.addmissionDate) return false
		if (updatedAt != other.updatedAt) return false
		if (group != other.group) return false
		if (acceptedAt != other.acceptedAt) return false

		return true
	}

	/**
	 * Arguments are positional, so their sequence, not their names, decides which property
	 * receives each string read from the parcel.
	 */
	class Creator : Parcelable.Creator<EducationBeforeGraduateResponse> {
		override fun createFromParcel(parcel: Parcel): EducationBeforeGraduateResponse {
			// The second argument reads the presence marker. Any non-zero value makes
			// parcelableCreator build a StudentData from the following bytes; zero leaves student
			// null and consumes nothing more for it.
			return EducationBeforeGraduateResponse(
				parcel.readString(),
				parcel.readInt().takeIf { it != 0 }
					?.let { parcelableCreator<StudentData>().createFromParcel(parcel) },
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
				parcel.readString()
			)
		}

		/**
		 * Slots start null and are filled by the caller.
		 */
		override fun newArray(size: Int): Array<EducationBeforeGraduateResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field on the class, which is where the Android
		 * Parcelable mechanism looks for the creator when unparceling by type.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<EducationBeforeGraduateResponse> = Creator()
	}

}
