/*
 * Holds a parent contact decoded by Gson, whose phone number, id and email are each a nullable
 * String defaulting to null.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentStudent(
    @b_2("phone_number") val phoneNumber: String? = null,
    @b_2("id") val id: String? = null,
    @b_2("email") val email: String? = null,
) : Parcelable
