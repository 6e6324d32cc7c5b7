/*
 * Holds the server's reply after a document is added to a student's profile: Gson fills it through
 * the annotated JSON names, and Android components pass it around as a Parcelable. writeToParcel
 * and Creator.createFromParcel must visit the fields in the same order. They must also place a
 * presence flag before the nested student and before the Boolean, or every later field is read
 * from the wrong position. equals and hashCode both cover all eight properties, so they stay
 * consistent with each other.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcel
import android.os.Parcelable
import displayutil.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.viewutil.ViewUtils
import kotlinx.parcelize.parcelableCreator

data class AddStudentDocumentResponse(

	@field:JsonFieldName("number")
	val number: String? = null,

	@field:JsonFieldName("documentType")
	val documentType: String? = null,

	@field:JsonFieldName("student")
	val student: StudentData? = null,

	@field:JsonFieldName("documentUrl")
	val documentUrl: String? = null,

	@field:JsonFieldName("documentId")
	val documentId: String? = null,

	@field:JsonFieldName("documentName")
	val documentName: String? = null,

	@field:JsonFieldName("id")
	val id: String? = null,

	@field:JsonFieldName("required")
	val required: Boolean? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(number)
		parcel.writeString(documentType)
		// Nullable values are preceded by a presence flag (1 = present, 0 = null)
		student?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		parcel.writeString(documentUrl)
		parcel.writeString(documentId)
		parcel.writeString(documentName)
		parcel.writeString(id)
		// The reader treats a nonzero first int as present and then reads one more int, taking
		// nonzero as true, so the helper's output must match that two-int layout; null writes only
		// the single 0.
		required?.let {
			DisplayUtils.writeFlagAndBoolean(parcel, 1, it)
		} ?: parcel.writeInt(0)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun toString(): String {
		// The text follows constructor order, with labels produced at runtime from the numeric
		// arguments through ViewUtils and DisplayUtils.
		return buildString {
			append(ViewUtils.decryptString(6531561052923860834L))
			DisplayUtils.appendField(this, number, 6531560902600005474L)
			DisplayUtils.appendField(this, documentType, 6531560833880528738L)
			append(student)
			append(ViewUtils.decryptString(6531560786635888482L))
			DisplayUtils.appendField(this, documentUrl, 6531560722211379042L)
			DisplayUtils.appendField(this, documentId, 6531560662081836898L)
			DisplayUtils.appendField(this, documentName, 6531560593362360162L)
			DisplayUtils.appendField(this, id, 6531560567592556386L)
			append(required)
			append(')')
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AddStudentDocumentResponse) return false

		if (number != other.number) return false
		if (documentType != other.documentType) return false
		if (student != other.student) return false
		if (documentUrl != other.documentUrl) return false
		if (documentId != other.documentId) return false
		if (documentName != other.documentName) return false
		if (id != other.id) return false
		return required == other.required
	}

	override fun hashCode(): Int {
		// Each property is folded in with the 31 multiplier and a null property adds 0, so an
		// instance whose fields are all null hashes to 0.
		var result = number?.hashCode() ?: 0
		result = 31 * result + (documentType?.hashCode() ?: 0)
		result = 31 * result + (student?.hashCode() ?: 0)
		result = 31 * result + (documentUrl?.hashCode() ?: 0)
		result = 31 * result + (documentId?.hashCode() ?: 0)
		result = 31 * result + (documentName?.hashCode() ?: 0)
		result = 31 * result + (id?.hashCode() ?: 0)
		result = 31 * result + (required?.hashCode() ?: 0)
		return result
	}

	class Creator : Parcelable.Creator<AddStudentDocumentResponse> {
		override fun createFromParcel(parcel: Parcel): AddStudentDocumentResponse {
			return AddStudentDocumentResponse(
				parcel.readString(),
				parcel.readString(),
				parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<StudentData>().createFromParcel(parcel) },
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
			)
		}

		override fun newArray(size: Int): Array<AddStudentDocumentResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AddStudentDocumentResponse> = Creator()
	}
}
