/*
 * Immutable record of an id, a title and an integer resource; equality compares all three.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities.main

data class FastMenuEntity(val id: Int, val title: String, val resource: Int)
