/*
 * Builds the JSON request body for a scholarship entry; all fields except dueDate are required.
 */
package com.dalrevo.educationalapp.android.core.data.networking.request.profiles.student

import com.google.gson.Gson
import com.google.gson.JsonObject

data class ScholarshipBodyRequest(
    val studentId: String,
    val name: String,
    val year: String,
    val from: String,
    val dueDate: String? = null
) {
    fun toJson(): JsonObject {
        // Keys are the property names, and default Gson settings drop a null dueDate.
        val jsonObject = Gson().toJsonTree(this).asJsonObject
        return jsonObject
    }
}
