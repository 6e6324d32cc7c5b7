/*
 * Holds a parent's personal data as Gson reads it from the JSON keys given in the annotations (the
 * key FamilyNumber fills familyCardNumber), and makes it Parcelable. writeToParcel and
 * Creator.createFromParcel walk the eighteen fields in the same fixed order. The two nullable
 * Booleans get a leading int flag so that null survives the round trip. toString joins the fields
 * through DisplayUtils and ends with finish and ')'.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.personalData

import android.os.Parcel
import android.os.Parcelable
import displayutil.DisplayUtils
import com.google.gson.annotations.SerializedName as b_2
import app.viewutil.ViewUtils

data class ParentPersonalDataResponse(
    @b_2("BirthPlace")
    val birthPlace: String? = null,
    @b_2("Email")
    val email: String? = null,
    @b_2("PhoneOffice")
    val phoneOffice: String? = null,
    @b_2("Religion")
    val religion: String? = null,
    @b_2("SalaryPerMonth")
    val salaryPerMonth: String? = null,
    @b_2("Nationality")
    val nationality: String? = null,
    @b_2("Name")
    val name: String? = null,
    @b_2("Nik")
    val nik: String? = null,
    @b_2("LifeStatus")
    val lifeStatus: Boolean? = null,
    @b_2("Occupation")
    val occupation: String? = null,
    @b_2("AddressOffice")
    val addressOffice: String? = null,
    @b_2("Education")
    val education: String? = null,
    @b_2("HomePhoneNumber")
    val homePhoneNumber: String? = null,
    @b_2("PhoneNumber")
    val phoneNumber: String? = null,
    @b_2("BirthDate")
    val birthDate: String? = null,
    @b_2("IsGki")
    val isGki: Boolean? = null,
    @b_2("GkiName")
    val gkiName: String? = null,
    @b_2("FamilyNumber")
    val familyCardNumber: String? = null
) : Parcelable {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531571021542954850))
        DisplayUtils.appendString(builder, birthPlace, 6531570854039230306)
        DisplayUtils.appendString(builder, email, 6531570815384524642)
        DisplayUtils.appendString(builder, phoneOffice, 6531570750960015202)
        DisplayUtils.appendString(builder, religion, 6531570699420407650)
        DisplayUtils.appendString(builder, salaryPerMonth, 6531570622110996322)
        DisplayUtils.appendString(builder, nationality, 6531570557686486882)
        DisplayUtils.appendString(builder, name, 6531570523326748514)
        DisplayUtils.appendString(builder, nik, 6531570493261977442)
        // The two Boolean fields go through appendValue, while every String field uses
        // appendString.
        DisplayUtils.appendValue(builder, lifeStatus, 6531570433132435298)
        DisplayUtils.appendString(builder, occupation, 6531570373002893154)
        DisplayUtils.appendString(builder, addressOffice, 6531570299988449122)
        DisplayUtils.appendString(builder, education, 6531570244153874274)
        DisplayUtils.appendString(builder, homePhoneNumber, 6531570162549495650)
        DisplayUtils.appendString(builder, phoneNumber, 6531570098124986210)
        DisplayUtils.appendString(builder, birthDate, 6531570042290411362)
        DisplayUtils.appendValue(builder, isGki, 6531570003635705698)
        DisplayUtils.appendString(builder, gkiName, 6531569956391065442)
        return DisplayUtils.finish(builder, familyCardNumber, ')')
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order is a contract with createFromParcel: each write must line up with the read
        // at the same position there, or every later field is read into the wrong property.
        parcel.writeString(birthPlace)
        parcel.writeString(email)
        parcel.writeString(phoneOffice)
        parcel.writeString(religion)
        parcel.writeString(salaryPerMonth)
        parcel.writeString(nationality)
        parcel.writeString(name)
        parcel.writeString(nik)
        // A null lifeStatus writes a single 0. Otherwise writeIntAndBoolean is called with the
        // flag 1 and the value. The reader treats a 0 flag as null; for any other flag it reads
        // one more int and takes nonzero as true, so flag 1 followed by 0 gives false.
        if (lifeStatus == null) {
            parcel.writeInt(0)
        } else {
            DisplayUtils.writeIntAndBoolean(parcel, 1, lifeStatus)
        }
        parcel.writeString(occupation)
        parcel.writeString(addressOffice)
        parcel.writeString(education)
        parcel.writeString(homePhoneNumber)
        parcel.writeString(phoneNumber)
        parcel.writeString(birthDate)
        // isGki uses the same flag scheme as lifeStatus, so any change to this encoding must also
        // change the matching flag-and-value read in Creator.
        if (isGki == null) {
            parcel.writeInt(0)
        } else {
            DisplayUtils.writeIntAndBoolean(parcel, 1, isGki)
        }
        parcel.writeString(gkiName)
        parcel.writeString(familyCardNumber)
    }

    class Creator : Parcelable.Creator<ParentPersonalDataResponse> {
        override fun createFromParcel(parcel: Parcel): ParentPersonalDataResponse {
            // The arguments are positional and follow writeToParcel's order. In each Boolean slot
            // the first readInt takes the flag, and the second runs only when the flag is nonzero,
            // so a null value uses one int and a present value uses two.
            return ParentPersonalDataResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParentPersonalDataResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentPersonalDataResponse> = Creator()
    }
}
