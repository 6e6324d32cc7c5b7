/*
 * Pairs an optional string-keyed data map with a nullable exit flag; both default, so no arguments
 * are needed.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities

data class ActivityEntity(
    val data: Map<String, Any>? = null,
    val isExit: Boolean? = false
)
