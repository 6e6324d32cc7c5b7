/*
 * Holds one record parsed from JSON by Gson, with each property bound to the key named in its
 * annotation. Every property is nullable and defaults to null, so a missing key leaves null rather
 * than failing the parse. The class is made Parcelable by hand: writeToParcel and
 * CREATOR.createFromParcel must handle the twenty fields in exactly the same order, so adding,
 * removing or reordering a field means changing both together. toString replaces the data-class
 * default and builds its text through DisplayUtils and ViewUtils helpers.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import k4.DisplayUtils
import app.viewutil.ViewUtils

data class GarveToResponse(

	@field:JsonFieldName("reason")
	val reason: String? = null,

	@field:JsonFieldName("attachmentUrl")
	val attachmentUrl: String? = null,

	@field:JsonFieldName("endDate")
	val endDate: String? = null,

	@field:JsonFieldName("groupId")
	val groupId: String? = null,

	@field:JsonFieldName("reviewedAt")
	val reviewedAt: String? = null,

	@field:JsonFieldName("type")
	val type: String? = null,

	@field:JsonFieldName("studentId")
	val studentId: String? = null,

	@field:JsonFieldName("classYearName")
	val classYearName: String? = null,

	@field:JsonFieldName("duration")
	val duration: Int? = null,

	@field:JsonFieldName("reviewedId")
	val reviewedId: String? = null,

	@field:JsonFieldName("feedback")
	val feedback: String? = null,

	@field:JsonFieldName("groupName")
	val groupName: String? = null,

	@field:JsonFieldName("requestedAt")
	val requestedAt: String? = null,

	@field:JsonFieldName("studentName")
	val studentName: String? = null,

	@field:JsonFieldName("attachmentName")
	val attachmentName: String? = null,

	@field:JsonFieldName("id")
	val id: String? = null,

	@field:JsonFieldName("classYearId")
	val classYearId: String? = null,

	@field:JsonFieldName("startDate")
	val startDate: String? = null,

	@field:JsonFieldName("status")
	val status: String? = null,

	@field:JsonFieldName("reviewedName")
	val reviewedName: String? = null
) : Parcelable {
	/**
	 * Each appendField call passes a property value plus a numeric argument to DisplayUtils, which
	 * writes it into the shared builder. The last field goes through appendClosing with ')' and
	 * that call's result is returned.
	 */
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append(ViewUtils.decryptString(6531520478367815522L))
		DisplayUtils.appendField(builder, reason, 6531520332338927458L)
		DisplayUtils.appendField(builder, attachmentUrl, 6531520259324483426L)
		DisplayUtils.appendField(builder, endDate, 6531520212079843170L)
		DisplayUtils.appendField(builder, groupId, 6531520164835202914L)
		DisplayUtils.appendField(builder, reviewedAt, 6531520104705660770L)
		DisplayUtils.appendField(builder, type, 6531520070345922402L)
		DisplayUtils.appendField(builder, studentId, 6531520014511347554L)
		DisplayUtils.appendField(builder, classYearName, 6531519941496903522L)
		// duration is an Int? and is appended directly instead of through appendField, so its
		// following label needs the separate decryptString call below. A null duration appends
		// "null" through StringBuilder.append(Object).
		builder.append(duration)
		builder.append(ViewUtils.decryptString(6531519889957295970L))
		DisplayUtils.appendField(builder, reviewedId, 6531519829827753826L)
		DisplayUtils.appendField(builder, feedback, 6531519778288146274L)
		DisplayUtils.appendField(builder, groupName, 6531519722453571426L)
		DisplayUtils.appendField(builder, requestedAt, 6531519658029061986L)
		DisplayUtils.appendField(builder, studentName, 6531519593604552546L)
		DisplayUtils.appendField(builder, attachmentName, 6531519516295141218L)
		DisplayUtils.appendField(builder, id, 6531519490525337442L)
		DisplayUtils.appendField(builder, classYearId, 6531519426100828002L)
		DisplayUtils.appendField(builder, startDate, 6531519370266253154L)
		DisplayUtils.appendField(builder, status, 6531519327316580194L)
		return DisplayUtils.appendClosing(builder, reviewedName, ')')
	}


	/**
	 * Writes fields in declaration order, which createFromParcel reads back in the same sequence.
	 * flags is unused because no nested Parcelable is written.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(reason)
			writeString(attachmentUrl)
			writeString(endDate)
			writeString(groupId)
			writeString(reviewedAt)
			writeString(type)
			writeString(studentId)
			writeString(classYearName)
			// A presence marker precedes the Int because writeInt cannot carry null. For example,
			// duration 45 writes 1 then 45, while null writes only 0. Without the marker a null
			// could not be told apart from a real 0.
			if (duration == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(duration)
			}
			writeString(reviewedId)
			writeString(feedback)
			writeString(groupName)
			writeString(requestedAt)
			writeString(studentName)
			writeString(attachmentName)
			writeString(id)
			writeString(classYearId)
			writeString(startDate)
			writeString(status)
			writeString(reviewedName)
		}
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	override fun describeContents() = 0

	/**
	 * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that the
	 * Android Parcelable machinery requires.
	 */
	companion object CREATOR : Parcelable.Creator<GarveToResponse> {
		override fun createFromParcel(parcel: Parcel): GarveToResponse = with(parcel) {
			// Named arguments are evaluated in the order they are written, so these reads follow
			// the write order. The duration entry reads the marker first and reads the value only
			// when the marker is nonzero.
			GarveToResponse(
				reason = readString(),
				attachmentUrl = readString(),
				endDate = readString(),
				groupId = readString(),
				reviewedAt = readString(),
				type = readString(),
				studentId = readString(),
				classYearName = readString(),
				duration = if (readInt() == 0) null else readInt(),
				reviewedId = readString(),
				feedback = readString(),
				groupName = readString(),
				requestedAt = readString(),
				studentName = readString(),
				attachmentName = readString(),
				id = readString(),
				classYearId = readString(),
				startDate = readString(),
				status = readString(),
				reviewedName = readString()
			)
		}

		/**
		 * Used when the framework reads arrays of this type; every slot starts as null.
		 */
		override fun newArray(size: Int): Array<GarveToResponse?> = arrayOfNulls(size)
	}
}
