/*
 * Holds a legal address that Gson reads from a JSON response. Each property is bound to the JSON
 * key named in its annotation, and every field is a nullable string.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so an address can be passed in a Bundle
 * between Android components.
 */
@Parcelize
data class LegalAddress(
    @b_2("province")
    val province: String? = null,
    @b_2("city")
    val city: String? = null,
    @b_2("district")
    val district: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("postal_code")
    val postalCode: String? = null,
    @b_2("village")
    val village: String? = null,
    @b_2("rt")
    val rt: String? = null,
    @b_2("rw")
    val rw: String? = null,
) : Parcelable
