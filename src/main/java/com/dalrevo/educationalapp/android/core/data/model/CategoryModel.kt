/*
 * Holds a category's key, name and integer count as one immutable value.
 */
package com.dalrevo.educationalapp.android.core.data.model

data class CategoryModel(
    val key: String,
    val name: String,
    val count: Int
)
