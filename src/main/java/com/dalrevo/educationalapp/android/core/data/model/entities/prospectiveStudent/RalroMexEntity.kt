/*
 * Holds a file attachment, a description and an id as nullable strings, and writes them to a
 * Parcel in that order. Creator reads them back in the same order. ProspectiveStudentEntity writes
 * these items inline and rebuilds them through CREATOR, so changing the field order here changes
 * its parcel layout too.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent

import android.os.Parcel
import android.os.Parcelable
import displayutil.DisplayUtils
import app.viewutil.ViewUtils

data class RalroMexEntity(
    val fileAttachment: String? = null,
    val description: String? = null,
    val id: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileAttachment)
        parcel.writeString(description)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Field labels come from encoded string ids.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531609276816660322L))
        DisplayUtils.appendField(builder, fileAttachment, 6531609113607903074L)
        DisplayUtils.appendField(builder, description, 6531609049183393634L)
        // Appends the id and the closing parenthesis, and returns the finished string.
        return DisplayUtils.appendFieldEnd(builder, id, ')')
    }

    class Creator : Parcelable.Creator<RalroMexEntity> {
        override fun createFromParcel(parcel: Parcel): RalroMexEntity {
            // Kotlin evaluates arguments from left to right, so the three reads fill
            // fileAttachment, description and id in the order they were written.
            return RalroMexEntity(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RalroMexEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RalroMexEntity> = Creator()
    }
}
