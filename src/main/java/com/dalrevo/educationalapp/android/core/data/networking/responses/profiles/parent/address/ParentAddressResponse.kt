/*
 * Carries a parent address response of four nullable flags plus nullable legal and domicile
 * addresses, filled from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel emits the six fields in declared order, each behind a presence int, and
 * CREATOR.createFromParcel reads them back in the same order, so adding or moving a field means
 * changing both together. The two address objects serialise themselves inside this parcel, which
 * makes their formats part of this one. equals and hashCode cover all six fields and rely on the
 * address types' own equality.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.address

import android.os.Parcel
import android.os.Parcelable

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location.DomicileAddress
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location.LegalAddress

import com.google.gson.annotations.SerializedName as JsonFieldName

import app.viewutil.ViewUtils

import display.DisplayUtils
import kotlinx.parcelize.parcelableCreator

data class ParentAddressResponse(

    @JsonFieldName("is_same_address") val isSameAddress: Boolean? = null,

    @JsonFieldName("father_life_status") val fatherLifeStatus: Boolean? = null,

    @JsonFieldName("mother_life_status") val motherLifeStatus: Boolean? = null,

    @JsonFieldName("guardian_life_status") val guardianLifeStatus: Boolean? = null,

    @JsonFieldName("legal_address") val legalAddress: LegalAddress? = null,

    @JsonFieldName("domicile_address") val domicileAddress: DomicileAddress? = null

) : Parcelable {

    /**
     * Writes a prefix from ViewUtils.decryptString, then four flags through
     * DisplayUtils.appendField, then the legal address, a separator from ViewUtils.decryptString,
     * the domicile address and ')'. A null address prints as "null".
     */
    override fun toString() = buildString {
        append(ViewUtils.decryptString(6531574105329473378L))
        DisplayUtils.appendField(this, isSameAddress, 6531573946415683426L)
        DisplayUtils.appendField(this, fatherLifeStatus, 6531573860516337506L)
        DisplayUtils.appendField(this, motherLifeStatus, 6531573774616991586L)
        DisplayUtils.appendField(this, guardianLifeStatus, 6531573680127711074L)
        append(legalAddress).append(ViewUtils.decryptString(6531573611408234338L))
        append(domicileAddress)
        append(')')
    }

    // Each nullable value is written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag writes a lone 0, which createFromParcel turns into null without reading a
        // value int.
        isSameAddress?.let {
            DisplayUtils.writeNullableBoolean(parcel, 1, it)
        } ?: parcel.writeInt(0)
        fatherLifeStatus?.let {
            DisplayUtils.writeNullableBoolean(parcel, 1, it)
        } ?: parcel.writeInt(0)
        motherLifeStatus?.let {
            DisplayUtils.writeNullableBoolean(parcel, 1, it)
        } ?: parcel.writeInt(0)
        guardianLifeStatus?.let {
            DisplayUtils.writeNullableBoolean(parcel, 1, it)
        } ?: parcel.writeInt(0)
        // The address writes itself right after the presence flag and gets the same flags passed
        // through. parcelableCreator<LegalAddress>() must consume exactly what is written here, or
        // domicileAddress is misread.
        legalAddress?.let {
            // The 1 tells createFromParcel to build a LegalAddress from the bytes that follow.
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // This field is read last, so it depends on every earlier field having been read with
        // exactly as many values as were written.
        domicileAddress?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    /**
     * 0 marks that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentAddressResponse) return false
        if (isSameAddress != other.isSameAddress) return false
        if (fatherLifeStatus != other.fatherLifeStatus) return false
        if (motherLifeStatus != other.motherLifeStatus) return false
        if (guardianLifeStatus != other.guardianLifeStatus) return false
        // Address comparison is delegated to the equals of LegalAddress and DomicileAddress.
        if (legalAddress != other.legalAddress) return false
        if (domicileAddress != other.domicileAddress) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier fold as the other class. With isSameAddress = false (hash
        // 1237) and the rest null, 1237 * 31^5 = 35414259787 wraps in Int to 1054521419.
        var result = isSameAddress?.hashCode() ?: 0
        result = 31 * result + (fatherLifeStatus?.hashCode() ?: 0)
        result = 31 * result + (motherLifeStatus?.hashCode() ?: 0)
        result = 31 * result + (guardianLifeStatus?.hashCode() ?: 0)
        result = 31 * result + (legalAddress?.hashCode() ?: 0)
        result = 31 * result + (domicileAddress?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<ParentAddressResponse> {
        override fun createFromParcel(parcel: Parcel): ParentAddressResponse {
            // Reads four flag pairs, then one presence int per address. When that int is nonzero
            // it reads the address itself: LegalAddress through kotlinx.parcelize's
            // parcelableCreator and DomicileAddress through its CREATOR.
            return ParentAddressResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<LegalAddress>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DomicileAddress.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        /**
         * Array factory required by Parcelable.Creator; every slot starts null.
         */
        override fun newArray(size: Int): Array<ParentAddressResponse?> = arrayOfNulls(size)
    }

}
