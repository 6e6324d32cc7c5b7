/*
 * Immutable id-and-name record whose companion object holds one shared EMPTY instance.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities.profiles

import app.viewutil.ViewUtils
data class MedicalConditionEntity(
    val id: Int,
    val name: String,
) {
    companion object {
        /**
         * Placeholder with id 0; its name comes from ViewUtils.decryptString, run once when the
         * companion object initializes.
         */
        val EMPTY = MedicalConditionEntity(
            0,
            ViewUtils.decryptString(6531611308336191330L)
        )
    }
}
