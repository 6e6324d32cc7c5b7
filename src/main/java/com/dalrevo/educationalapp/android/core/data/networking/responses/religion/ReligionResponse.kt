/*
 * Wraps a single nullable name, read from the JSON key of the same name, as a Parcelable.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.religion

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ReligionResponse(

	@field:b_2("name")
	val name: String? = null,
) : Parcelable
