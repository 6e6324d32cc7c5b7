/*
 * Reports the document, studentAddress and studentProfile flags from a JSON response, as a
 * Parcelable.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize
import app.viewutil.ViewUtils

/**
 * These Booleans have no defaults, so no no-arg constructor exists. Gson then allocates the object
 * without running a constructor, which leaves the field for any missing key at false.
 */
@Parcelize
data class StudentDataCheckingResponse(
    @field:b_2(value = "document")
    val document: Boolean,

    @field:b_2(value = "studentAddress")
    val studentAddress: Boolean,

    @field:b_2(value = "studentProfile")
    val studentProfile: Boolean
) : Parcelable {

    override fun toString(): String {
        return ViewUtils.decryptString(6531550912506074978L) + document + ViewUtils.decryptString(6531550749297317730L) +
            studentAddress + ViewUtils.decryptString(6531550671987906402L) + studentProfile + ")"
    }
}
