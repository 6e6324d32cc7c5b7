/*
 * Describes an academic year from JSON: name and id, the period start and end strings (JSON keys
 * ps and pe), and a default flag. Unlike the string fields, default has no default value in the
 * constructor, so Kotlin callers must pass it. toString, equals and hashCode all cover the five
 * fields in the same order.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import com.google.gson.annotations.SerializedName as b_2
import util.DisplayUtils

import app.viewutil.ViewUtils
data class AcademicYearsResponse(

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("id")
	val id: String? = null,

	@field:b_2("ps")
	val periodStart: String? = null,

	@field:b_2("pe")
	val periodEnd: String? = null,

	@field:b_2("default")
	val default: Boolean,
) {
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append(ViewUtils.decryptString(6531544397040686946L))
		DisplayUtils.appendField(builder, name, 6531544276781602658L)
		DisplayUtils.appendField(builder, id, 6531544251011798882L)
		DisplayUtils.appendField(builder, periodStart, 6531544186587289442L)
		DisplayUtils.appendField(builder, periodEnd, 6531544130752714594L)
		// default is appended directly, so the text ends in true or false followed by ')'.
		return builder.append(default).append(')').toString()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AcademicYearsResponse) return false

		if (name != other.name) return false
		if (id != other.id) return false
		if (periodStart != other.periodStart) return false
		if (periodEnd != other.periodEnd) return false
		if (default != other.default) return false

		return true
	}

	override fun hashCode(): Int {
		var result = name?.hashCode() ?: 0
		result = 31 * result + (id?.hashCode() ?: 0)
		result = 31 * result + (periodStart?.hashCode() ?: 0)
		result = 31 * result + (periodEnd?.hashCode() ?: 0)
		// A Boolean hashes to 1231 for true and 1237 for false. Two years that differ only in
		// default therefore still get different hashes.
		result = 31 * result + default.hashCode()
		return result
	}
}
