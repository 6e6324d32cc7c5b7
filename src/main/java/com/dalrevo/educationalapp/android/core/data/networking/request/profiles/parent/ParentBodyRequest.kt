/*
 * Request body for the parent-data edits. Every property defaults to null, and a caller sets only
 * the properties it changes. toJson turns the object into a Gson JsonObject keyed by the Kotlin
 * property names, such as fatherName or motherPostCode, because no SerializedName is declared.
 * Father, mother and guardian fields share this one class, so the JSON must be trimmed to hold
 * only the keys the caller filled.
 */
package com.dalrevo.educationalapp.android.core.data.networking.request.profiles.parent

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Body of the parent-data updates: the edit screens fill only the fields of one parent (father,
 * mother or guardian) and leave the rest null, which toJson drops.
 */
data class ParentBodyRequest(
    val fatherName: String? = null,
    val fatherNik: String? = null,
    val fatherBirthPlace: String? = null,
    val fatherBirthDate: String? = null,
    val fatherReligion: String? = null,
    val fatherIsGki: Boolean? = null,
    val fatherGkiName: String? = null,
    val fatherEducation: String? = null,
    val fatherNationality: String? = null,
    val fatherHomePhoneNumber: String? = null,
    val fatherPhoneNumber: String? = null,
    val fatherEmail: String? = null,
    val fatherOccupation: String? = null,
    val fatherSalaryPerMonth: String? = null,
    val fatherPhoneOffice: String? = null,
    val fatherAddressOffice: String? = null,
    val fatherAddress: String? = null,
    val fatherRt: String? = null,
    val fatherRw: String? = null,
    val fatherPostCode: String? = null,
    val fatherSubdistrict: String? = null,
    val fatherDistrict: String? = null,
    val fatherCity: String? = null,
    val fatherProvince: String? = null,
    val motherName: String? = null,
    val motherNik: String? = null,
    val motherBirthPlace: String? = null,
    val motherBirthDate: String? = null,
    val motherReligion: String? = null,
    val motherIsGki: Boolean? = null,
    val motherGkiName: String? = null,
    val motherEducation: String? = null,
    val motherNationality: String? = null,
    val motherHomePhoneNumber: String? = null,
    val motherPhoneNumber: String? = null,
    val motherEmail: String? = null,
    val motherOccupation: String? = null,
    val motherSalaryPerMonth: String? = null,
    val motherPhoneOffice: String? = null,
    val motherAddressOffice: String? = null,
    val motherAddress: String? = null,
    val motherRt: String? = null,
    val motherRw: String? = null,
    val motherPostCode: String? = null,
    val motherSubdistrict: String? = null,
    val motherDistrict: String? = null,
    val motherCity: String? = null,
    val motherProvince: String? = null,
    val guardianAddress: String? = null,
    val guardianRt: String? = null,
    val guardianRw: String? = null,
    val guardianPostCode: String? = null,
    val guardianSubdistrict: String? = null,
    val guardianDistrict: String? = null,
    val guardianCity: String? = null,
    val guardianProvince: String? = null,
) {
    // Same shape as StudentBodyRequest.toJson: the fields that serialized to JSON null are left out.
    fun toJson(): JsonObject =
        (Gson().toJsonTree(this) as JsonObject).apply {
            // removeAll edits the tree's own entry set in place and drops each entry whose value
            // is JsonNull. For example, ParentBodyRequest(fatherName = "X", fatherIsGki = false)
            // yields {"fatherName":"X","fatherIsGki":false}. False and empty strings are kept,
            // only null is dropped, and an all-null request yields {}.
            entrySet().removeAll { it.value is JsonNull }
        }
}
