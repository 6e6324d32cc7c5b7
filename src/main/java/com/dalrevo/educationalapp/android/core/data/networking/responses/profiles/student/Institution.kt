/*
 * Holds one institution record from a student profile response. Gson fills its twenty-three
 * nullable string fields by the key in each annotation, and any key missing from the JSON leaves
 * that field at its default of null. The same object can be passed between Android components as a
 * Parcelable: writeToParcel writes every field in declaration order, and Creator.createFromParcel
 * reads them back in that same order, so the two lists must always change together. equals and
 * hashCode are written out field by field over the same twenty-three fields, so equal objects
 * always have equal hashes.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import k4.DisplayUtils
import app.viewutil.ViewUtils
data class Institution(
    @field:JsonFieldName("emailSchool")
    val emailSchool: String? = null,
    @field:JsonFieldName("rt")
    val rt: String? = null,
    @field:JsonFieldName("code")
    val code: String? = null,
    @field:JsonFieldName("rw")
    val rw: String? = null,
    @field:JsonFieldName("housing")
    val housing: String? = null,
    @field:JsonFieldName("postalCode")
    val postalCode: String? = null,
    @field:JsonFieldName("regency")
    val regency: String? = null,
    @field:JsonFieldName("codeNumber")
    val codeNumber: String? = null,
    @field:JsonFieldName("nss")
    val nss: String? = null,
    @field:JsonFieldName("province")
    val province: String? = null,
    @field:JsonFieldName("levelId")
    val levelId: String? = null,
    @field:JsonFieldName("id")
    val id: String? = null,
    @field:JsonFieldName("village")
    val village: String? = null,
    @field:JsonFieldName("emailPsb")
    val emailPsb: String? = null,
    @field:JsonFieldName("updatedAt")
    val updatedAt: String? = null,
    @field:JsonFieldName("typeInstitution")
    val typeInstitution: String? = null,
    @field:JsonFieldName("address")
    val address: String? = null,
    @field:JsonFieldName("longlat")
    val longlat: String? = null,
    @field:JsonFieldName("levelName")
    val levelName: String? = null,
    @field:JsonFieldName("npsn")
    val npsn: String? = null,
    @field:JsonFieldName("phone")
    val phone: String? = null,
    @field:JsonFieldName("district")
    val district: String? = null,
    @field:JsonFieldName("name")
    val name: String? = null
) : Parcelable {

    // Labels between the values come from encoded constants.
    override fun toString(): String {
        // The text is built in declaration order: an opening label, then one labelled value per
        // field, and finally name.
        val builder = StringBuilder()
        // The opening label is appended before any field, so the output starts with it even when
        // every field is null.
        builder.append(ViewUtils.decryptString(6531557397906691938L))
        // Each value goes to appendField as it is, null included, together with the constant for
        // its label; nothing is skipped at this level.
        DisplayUtils.appendField(builder, emailSchool, 6531557290532509538L)
        DisplayUtils.appendField(builder, rt, 6531557264762705762L)
        DisplayUtils.appendField(builder, code, 6531557230402967394L)
        DisplayUtils.appendField(builder, rw, 6531557204633163618L)
        DisplayUtils.appendField(builder, housing, 6531557157388523362L)
        DisplayUtils.appendField(builder, postalCode, 6531557097258981218L)
        DisplayUtils.appendField(builder, regency, 6531557050014340962L)
        DisplayUtils.appendField(builder, codeNumber, 6531556989884798818L)
        DisplayUtils.appendField(builder, nss, 6531556959820027746L)
        DisplayUtils.appendField(builder, province, 6531556908280420194L)
        DisplayUtils.appendField(builder, levelId, 6531556861035779938L)
        DisplayUtils.appendField(builder, id, 6531556835265976162L)
        DisplayUtils.appendField(builder, village, 6531556788021335906L)
        DisplayUtils.appendField(builder, emailPsb, 6531556736481728354L)
        DisplayUtils.appendField(builder, updatedAt, 6531556680647153506L)
        DisplayUtils.appendField(builder, typeInstitution, 6531556599042774882L)
        DisplayUtils.appendField(builder, address, 6531556551798134626L)
        DisplayUtils.appendField(builder, longlat, 6531556504553494370L)
        DisplayUtils.appendField(builder, levelName, 6531556448718919522L)
        DisplayUtils.appendField(builder, npsn, 6531556414359181154L)
        DisplayUtils.appendField(builder, phone, 6531556375704475490L)
        DisplayUtils.appendField(builder, district, 6531556324164867938L)
        // appendLast is given name and the closing ')' instead of a label constant, and its result
        // is the finished string.
        return DisplayUtils.appendLast(builder, name, ')')
    }

    // Returns 0 because the parcel carries only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // writeString accepts null, so null fields come back as null after unparcelling, and flags
    // plays no part here. This order is the layout that createFromParcel depends on. For example,
    // swapping the rt and code writes without swapping the reads would silently load the code
    // value into rt.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emailSchool)
        dest.writeString(rt)
        dest.writeString(code)
        dest.writeString(rw)
        dest.writeString(housing)
        dest.writeString(postalCode)
        dest.writeString(regency)
        dest.writeString(codeNumber)
        dest.writeString(nss)
        dest.writeString(province)
        dest.writeString(levelId)
        dest.writeString(id)
        dest.writeString(village)
        dest.writeString(emailPsb)
        dest.writeString(updatedAt)
        dest.writeString(typeInstitution)
        dest.writeString(address)
        dest.writeString(longlat)
        dest.writeString(levelName)
        dest.writeString(npsn)
        dest.writeString(phone)
        dest.writeString(district)
        dest.writeString(name)
    }

    // A single instance of this class is exposed as CREATOR below, and the framework uses it to
    // rebuild Institution objects and arrays.
    class Creator : Parcelable.Creator<Institution> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so these readString
         * calls run top to bottom. They must mirror writeToParcel exactly, because the names only
         * label the values and do not choose which parcel slot each one reads.
         */
        override fun createFromParcel(parcel: Parcel): Institution {
            return Institution(
                emailSchool = parcel.readString(),
                rt = parcel.readString(),
                code = parcel.readString(),
                rw = parcel.readString(),
                housing = parcel.readString(),
                postalCode = parcel.readString(),
                regency = parcel.readString(),
                codeNumber = parcel.readString(),
                nss = parcel.readString(),
                province = parcel.readString(),
                levelId = parcel.readString(),
                id = parcel.readString(),
                village = parcel.readString(),
                emailPsb = parcel.readString(),
                updatedAt = parcel.readString(),
                typeInstitution = parcel.readString(),
                address = parcel.readString(),
                longlat = parcel.readString(),
                levelName = parcel.readString(),
                npsn = parcel.readString(),
                phone = parcel.readString(),
                district = parcel.readString(),
                name = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for reading typed arrays; a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<Institution?> {
            return arrayOfNulls(size)
        }
    }

    // Android looks up a static field named CREATOR on every Parcelable class.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Institution> = Creator()
    }

    // The identity check comes first, then the type check, then every field is compared with
    // Kotlin's null-safe ==. Two nulls match, but null against a value does not, and the first
    // difference returns false.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Institution) return false
        if (emailSchool != other.emailSchool) return false
        if (rt != other.rt) return false
        if (code != other.code) return false
        if (rw != other.rw) return false
        if (housing != other.housing) return false
        if (postalCode != other.postalCode) return false
        if (regency != other.regency) return false
        if (codeNumber != other.codeNumber) return false
        if (nss != other.nss) return false
        if (province != other.province) return false
        if (levelId != other.levelId) return false
        if (id != other.id) return false
        if (village != other.village) return false
        if (emailPsb != other.emailPsb) return false
        if (updatedAt != other.updatedAt) return false
        if (typeInstitution != other.typeInstitution) return false
        if (address != other.address) return false
        if (longlat != other.longlat) return false
        if (levelName != other.levelName) return false
        if (npsn != other.npsn) return false
        if (phone != other.phone) return false
        if (district != other.district) return false
        return name == other.name
    }

    // Folds the fields with the usual 31 multiplier, in the same order as equals, with each null
    // field contributing 0; Int overflow simply wraps around. Example with only rt set to "a":
    // result starts at 0 from the null emailSchool, becomes 31*0 + 97 = 97 after rt, and each of
    // the remaining 21 fields then multiplies it by 31.
    override fun hashCode(): Int {
        // The first field seeds result directly rather than being added to a multiplied value.
        var result = emailSchool?.hashCode() ?: 0
        result = 31 * result + (rt?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (rw?.hashCode() ?: 0)
        result = 31 * result + (housing?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (regency?.hashCode() ?: 0)
        result = 31 * result + (codeNumber?.hashCode() ?: 0)
        result = 31 * result + (nss?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (levelId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (village?.hashCode() ?: 0)
        result = 31 * result + (emailPsb?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (typeInstitution?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (longlat?.hashCode() ?: 0)
        result = 31 * result + (levelName?.hashCode() ?: 0)
        result = 31 * result + (npsn?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }
}
