/*
 * Immutable record of an id, icon, title and completed and required flags, compared by all five.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities.profileStudentData

data class MenuPersonalDataModel(
    val id: Int,
    val icon: Int,
    val title: String,
    val isCompleted: Boolean,
    val isRequired: Boolean
)
