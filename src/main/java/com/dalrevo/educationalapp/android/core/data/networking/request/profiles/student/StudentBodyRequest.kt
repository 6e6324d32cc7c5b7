/*
 * Holds a student profile as optional fields, each defaulting to null, and turns it into a Gson
 * JsonObject for a request body. toJson builds the tree by reflection, so the JSON keys are the
 * Kotlin property names as written, such as clazz or noKK. It then removes top-level null entries,
 * so only the fields that were set remain.
 */
package com.dalrevo.educationalapp.android.core.data.networking.request.profiles.student

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.PreviousSchool

/**
 * Callers pass only the fields they mean to send; any omitted field stays null and is left out of
 * the JSON.
 */
data class StudentBodyRequest(
    val nisn: String? = null,
    val nik: String? = null,
    val noKK: String? = null,
    val fullName: String? = null,
    val nickName: String? = null,
    val gender: String? = null,
    val religion: String? = null,
    val gki: String? = null,
    val birthDate: String? = null,
    val birthPlace: String? = null,
    val nationality: String? = null,
    val totalSibling: String? = null,
    val totalFosterSibling: String? = null,
    val totalHalfSibling: String? = null,
    val specialCharacteristics: List<String>? = null,
    val transportation: String? = null,
    val orphanStatus: String? = null,
    val clazz: String? = null,
    val birthOrder: String? = null,
    val languages: List<String>? = null,
    val immunizations: List<String>? = null,
    val weight: String? = null,
    val height: String? = null,
    val bloodType: String? = null,
    val medicalConditions: List<String>? = null,
    val homeAddress: String? = null,
    val phoneNumber: String? = null,
    val residesAt: String? = null,
    val distanceFromHomeToSchool: String? = null,
    val gradeLevel: String? = null,
    val classYear: String? = null,
    val province: String? = null,
    val regency: String? = null,
    val district: String? = null,
    val village: String? = null,
    val rt: String? = null,
    val rw: String? = null,
    val postalCode: String? = null,
    val abnormalities: List<String>? = null,
    val arts: List<String>? = null,
    val sports: List<String>? = null,
    val organizations: List<String>? = null,
    val otherFavorites: List<String>? = null,
    val prestations: List<String>? = null,
    val domicileAddress: String? = null,
    val domicilePostalCode: String? = null,
    val domicileRt: String? = null,
    val domicileRw: String? = null,
    val domicileProvince: String? = null,
    val domicileRegency: String? = null,
    val domicileDistrict: String? = null,
    val domicileVillage: String? = null,
    val isGki: Boolean? = null,
    val statusStudent: String? = null,
    val previousSchool: PreviousSchool? = null
) {
    // For example, StudentBodyRequest(fullName = "A", gender = null).toJson() yields
    // {"fullName":"A"}. A new Gson instance is created on each call.
    fun toJson(): JsonObject =
        (Gson().toJsonTree(this) as JsonObject).apply {
            // Drop fields that serialized to JSON null
            entrySet().iterator().let { iterator ->
                while (iterator.hasNext()){
                    val element = iterator.next()
                    // Removing through the iterator lets the entry set shrink while it is being
                    // walked. Only top-level entries are checked, so nulls nested inside the
                    // previousSchool object stay as Gson produced them.
                    if(element.value is JsonNull) iterator.remove()
                }
            }
        }
}
