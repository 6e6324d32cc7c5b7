/*
 * Validation entry parsed by Gson, pairing a name with a registration availability flag, both null
 * when their keys are missing; it is Parcelable for passing between Android screens.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import android.os.Parcelable
import builders.StringBuilders
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

import app.viewutil.ViewUtils
@Parcelize
data class ValidateItem(
    @b_2("validate_name")
    val validateName: String? = null,

    @b_2("is_available_registration")
    val isAvailableRegistration: Boolean? = null
) : Parcelable {
    // The field labels are kept as encoded strings.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531536253782693730L))
        StringBuilders.appendValueThenLabel(builder, validateName, 6531536137818576738L)
        // The Boolean is appended directly, so a null flag prints as the text null before the
        // closing ')'.
        return builder.append(isAvailableRegistration).append(')').toString()
    }
}
