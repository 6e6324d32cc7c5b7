/*
 * Carries one academic program from JSON: a type name, a code, a name and an id, all optional
 * strings mapped by the b_2 keys. This class is not Parcelable. toString, equals and hashCode each
 * go through the four fields in constructor order.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import com.google.gson.annotations.SerializedName as b_2
import util.DisplayUtils

import app.viewutil.ViewUtils
data class AcademicProgramResponse(

	@field:b_2("type_name")
	val typeName: String? = null,

	@field:b_2("code")
	val code: String? = null,

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("id")
	val id: String? = null
) {
	override fun toString(): String {
		val builder = StringBuilder()
		// The opening text is whatever ViewUtils.decryptString returns for this constant. The
		// fields follow in declaration order, with id last.
		builder.append(ViewUtils.decryptString(6531544637558855522L))
		DisplayUtils.appendField(builder, typeName, 6531544491529967458L)
		DisplayUtils.appendField(builder, code, 6531544457170229090L)
		DisplayUtils.appendField(builder, name, 6531544422810490722L)
		return DisplayUtils.appendLastField(builder, id, ')')
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AcademicProgramResponse) return false

		if (typeName != other.typeName) return false
		if (code != other.code) return false
		if (name != other.name) return false
		if (id != other.id) return false

		return true
	}

	/**
	 * Null fields count as 0. For example, if all four fields are null the result is 0. If only
	 * code is "a", the steps are 0, then 97, then 31*97 = 3007, then 31*3007 = 93217.
	 */
	override fun hashCode(): Int {
		var result = typeName?.hashCode() ?: 0
		result = 31 * result + (code?.hashCode() ?: 0)
		result = 31 * result + (name?.hashCode() ?: 0)
		result = 31 * result + (id?.hashCode() ?: 0)
		return result
	}
}
