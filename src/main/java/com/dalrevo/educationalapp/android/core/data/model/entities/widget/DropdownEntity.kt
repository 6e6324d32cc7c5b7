/*
 * Pairs a dropdown entry's name with a checked flag, both mutable in place.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities.widget

data class DropdownEntity(
    var name: String,
    var checked: Boolean
)
