/*
 * Holds one step's id, name, description and integer image, compared by all four fields.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities.dashboard

data class StepRegistrationModel(
    val id: Int,
    val name: String,
    val description: String,
    val image: Int
)
