/*
 * Maps a JSON response onto nineteen nullable String properties with Gson and makes the result
 * Parcelable so it can travel through an Android Parcel. writeToParcel and
 * Creator.createFromParcel share one fixed property order, which is the only link between the
 * bytes written and the values read back. toString builds a one-line description by sending every
 * property, in that same order, to DisplayUtils helpers.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import k4.DisplayUtils
import app.viewutil.ViewUtils

data class UpdateEducationAfterGraduateResponse(
    @field:JsonFieldName("continuedEducation")
    val continuedEducation: String? = null,

    @field:JsonFieldName("institueNameWork")
    val institueNameWork: String? = null,

    @field:JsonFieldName("sttbUrlPath")
    val sttbUrlPath: String? = null,

    @field:JsonFieldName("sttbNumber")
    val sttbNumber: String? = null,

    @field:JsonFieldName("dateLeavingSchoolAt")
    val dateLeavingSchoolAt: String? = null,

    @field:JsonFieldName("createdAt")
    val createdAt: String? = null,

    @field:JsonFieldName("startDateWork")
    val startDateWork: String? = null,

    @field:JsonFieldName("dateSchoolTransferAt")
    val dateSchoolTransferAt: String? = null,

    @field:JsonFieldName("startDateWorkAt")
    val startDateWorkAt: String? = null,

    @field:JsonFieldName("whereContinued")
    val whereContinued: String? = null,

    @field:JsonFieldName("dateSchoolTransfer")
    val dateSchoolTransfer: String? = null,

    @field:JsonFieldName("salaryWork")
    val salaryWork: String? = null,

    @field:JsonFieldName("graduationYear")
    val graduationYear: String? = null,

    @field:JsonFieldName("id")
    val id: String? = null,

    @field:JsonFieldName("transferredFromGrade")
    val transferredFromGrade: String? = null,

    @field:JsonFieldName("reasonLeavingSchool")
    val reasonLeavingSchool: String? = null,

    @field:JsonFieldName("sttbFileName")
    val sttbFileName: String? = null,

    @field:JsonFieldName("updatedAt")
    val updatedAt: String? = null,

    @field:JsonFieldName("dateLeavingSchool")
    val dateLeavingSchool: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateEducationAfterGraduateResponse> = Creator()
    }

    class Creator : Parcelable.Creator<UpdateEducationAfterGraduateResponse> {
        /**
         * The values are positional: the nth readString fills the nth constructor parameter. The
         * order must therefore match writeToParcel exactly, or values land in the wrong properties
         * without any error. A null that was written is read back as null.
         */
        override fun createFromParcel(parcel: Parcel): UpdateEducationAfterGraduateResponse {
            return UpdateEducationAfterGraduateResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null; a size of zero gives an
         * empty array.
         */
        override fun newArray(size: Int): Array<UpdateEducationAfterGraduateResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Zero means the parcel holds no file descriptors, since every value is a string.
    override fun describeContents(): Int = 0

    // Writes all nineteen properties in declaration order. Adding, removing or moving a property
    // needs the same change in createFromParcel, or parcels written before and after the change
    // stop lining up.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(continuedEducation)
        dest.writeString(institueNameWork)
        dest.writeString(sttbUrlPath)
        dest.writeString(sttbNumber)
        dest.writeString(dateLeavingSchoolAt)
        dest.writeString(createdAt)
        dest.writeString(startDateWork)
        dest.writeString(dateSchoolTransferAt)
        dest.writeString(startDateWorkAt)
        dest.writeString(whereContinued)
        dest.writeString(dateSchoolTransfer)
        dest.writeString(salaryWork)
        dest.writeString(graduationYear)
        dest.writeString(id)
        dest.writeString(transferredFromGrade)
        dest.writeString(reasonLeavingSchool)
        dest.writeString(sttbFileName)
        dest.writeString(updatedAt)
        dest.writeString(dateLeavingSchool)
    }

    // Field labels are encoded constants resolved at runtime.
    override fun toString(): String {
        // The opening text comes from ViewUtils.decryptString, and each appendField call pairs one
        // property with its own numeric label constant, in the same order the class declares them.
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531549697030330210L))
        DisplayUtils.appendField(builder, continuedEducation, 6531549452217194338L)
        DisplayUtils.appendField(builder, institueNameWork, 6531549366317848418L)
        DisplayUtils.appendField(builder, sttbUrlPath, 6531549301893338978L)
        DisplayUtils.appendField(builder, sttbNumber, 6531549241763796834L)
        DisplayUtils.appendField(builder, dateLeavingSchoolAt, 6531549142979549026L)
        DisplayUtils.appendField(builder, createdAt, 6531549087144974178L)
        DisplayUtils.appendField(builder, startDateWork, 6531549014130530146L)
        DisplayUtils.appendField(builder, dateSchoolTransferAt, 6531548911051315042L)
        DisplayUtils.appendField(builder, startDateWorkAt, 6531548829446936418L)
        DisplayUtils.appendField(builder, whereContinued, 6531548752137525090L)
        DisplayUtils.appendField(builder, dateSchoolTransfer, 6531548657648244578L)
        DisplayUtils.appendField(builder, salaryWork, 6531548597518702434L)
        DisplayUtils.appendField(builder, graduationYear, 6531548520209291106L)
        DisplayUtils.appendField(builder, id, 6531548494439487330L)
        DisplayUtils.appendField(builder, transferredFromGrade, 6531548391360272226L)
        DisplayUtils.appendField(builder, reasonLeavingSchool, 6531548292576024418L)
        DisplayUtils.appendField(builder, sttbFileName, 6531548223856547682L)
        DisplayUtils.appendField(builder, updatedAt, 6531548168021972834L)
        // The last property goes through appendLastField with ')', whose result becomes the
        // returned string.
        return DisplayUtils.appendLastField(builder, dateLeavingSchool, ')')
    }
}
