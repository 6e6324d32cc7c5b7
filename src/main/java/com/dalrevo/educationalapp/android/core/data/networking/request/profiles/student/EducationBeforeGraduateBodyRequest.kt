/*
 * Builds the JSON request body for a student's pre-graduate education record, with every field
 * optional and mutable.
 */
package com.dalrevo.educationalapp.android.core.data.networking.request.profiles.student

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject

data class EducationBeforeGraduateBodyRequest(
    var fromStudent: String? = null,
    var schoolName: String? = null,
    var schoolAddress: String? = null,
    var date: String? = null,
    var noSTTB: String? = null,
    var totalTime: String? = null,
    var previousGrade: String? = null,
    var previousSchoolName: String? = null,
    var reasonMove: String? = null,
    var addmittedToGrade: String? = null,
    var acceptedAt: String? = null,
) {
    // Serializes this request and drops every property whose value is null
    fun toJson(): JsonObject {
        // With no annotations, Gson uses the Kotlin property names as keys, and a data class
        // always serializes to an object, so the cast holds.
        val jsonObject = Gson().toJsonTree(this) as JsonObject
        // Removes entries through the iterator, since deleting from entrySet inside a for-each
        // would throw ConcurrentModificationException. Example: only schoolName set yields
        // {"schoolName": ...}.
        val iterator = jsonObject.entrySet().iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value is JsonNull) iterator.remove()
        }
        return jsonObject
    }
}
