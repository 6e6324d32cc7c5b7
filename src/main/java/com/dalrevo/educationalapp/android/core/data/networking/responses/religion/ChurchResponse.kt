/*
 * Holds one church record read from JSON, with nullable fields that stay null when a key is
 * absent.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.religion

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so the lint check for a missing CREATOR is
 * silenced.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ChurchResponse(

	@field:b_2("code")
	val code: String? = null,

	@field:b_2("typeName")
	val typeName: String? = null,

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("id")
	val id: String? = null,
) : Parcelable
