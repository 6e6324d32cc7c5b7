/*
 * Models a destination class from JSON with an optional name, id and institution id. equals and
 * hashCode are value-based and cover those three fields in constructor order. This class is not
 * Parcelable.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import com.google.gson.annotations.SerializedName as b_2
import util.DisplayUtils

import app.viewutil.ViewUtils
data class ClassDestinationResponse(

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("id")
	val id: String? = null,

	@field:b_2("institution_id")
	val institutionId: String? = null,
) {
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append(ViewUtils.decryptString(6531543288939124578L))
		DisplayUtils.appendField(builder, name, 6531543155795138402L)
		DisplayUtils.appendField(builder, id, 6531543130025334626L)
		// institutionId goes through appendLastField, which closes the text with ')'. Any field
		// added to toString has to be appended before this call.
		return DisplayUtils.appendLastField(builder, institutionId, ')')
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ClassDestinationResponse) return false

		if (name != other.name) return false
		if (id != other.id) return false
		if (institutionId != other.institutionId) return false

		return true
	}

	override fun hashCode(): Int {
		var result = name?.hashCode() ?: 0
		result = 31 * result + (id?.hashCode() ?: 0)
		// For example, if name is "a" and the other fields are null, the steps are 97, then 31*97
		// = 3007, then 31*3007 = 93217.
		result = 31 * result + (institutionId?.hashCode() ?: 0)
		return result
	}
}
