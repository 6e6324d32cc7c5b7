/*
 * Carries one network response record as three nullable strings, each defaulting to null and
 * mapped from the JSON key named in its b_2 annotation; Parcelize generates the Parcelable code,
 * and toString builds its text with helper calls.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import k4.StringBuilderUtils
import kotlinx.parcelize.Parcelize
import app.viewutil.ViewUtils
@Parcelize
data class RalroMexResponse (
    @b_2("file_attachment") val fileAttachment: String? = null,
    @b_2("description") val description: String? = null,
    @b_2("id") val id: String? = null
) : Parcelable {
    // Field labels are kept encoded and decoded at runtime
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531576605000439650L))
        StringBuilderUtils.appendField(builder, fileAttachment, 6531576433201747810L)
        StringBuilderUtils.appendField(builder, description, 6531576368777238370L)
        // id goes last, passed with ')' to appendLast, whose result is returned as the whole
        // string.
        return StringBuilderUtils.appendLast(builder, id, ')')
    }
}
