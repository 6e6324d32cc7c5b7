/*
 * Holds a server response of five nullable flags, filled from JSON through Gson field names and
 * passed between Android components as a Parcelable. The parcel carries no field names, so
 * writeToParcel and CREATOR.createFromParcel must walk the fields in the same order:
 * documentKartuKeluarga, fatherProfile, motherProfile, document, parentAddress. equals and
 * hashCode use the same five fields, nulls included, so equal responses behave alike as map keys.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonFieldName

import app.viewutil.ViewUtils

import display.DisplayUtils

data class ParentDataCheckingResponse(

    @JsonFieldName("documentKartuKeluarga") val documentKartuKeluarga: Boolean? = null,

    @JsonFieldName("fatherProfile") val fatherProfile: Boolean? = null,

    @JsonFieldName("motherProfile") val motherProfile: Boolean? = null,

    @JsonFieldName("document") val document: Boolean? = null,

    @JsonFieldName("parentAddress") val parentAddress: Boolean? = null

) : Parcelable {

    /**
     * Builds the text from a prefix returned by ViewUtils.decryptString, then four fields through
     * DisplayUtils.appendField, each with its own numeric key; parentAddress is appended bare,
     * followed by ')'.
     */
    override fun toString() = buildString {
        append(ViewUtils.decryptString(6531571927781054306L))
        DisplayUtils.appendField(this, documentKartuKeluarga, 6531571713032689506L)
        DisplayUtils.appendField(this, fatherProfile, 6531571640018245474L)
        DisplayUtils.appendField(this, motherProfile, 6531571567003801442L)
        DisplayUtils.appendField(this, document, 6531571515464193890L)
        append(parentAddress)
        append(')')
    }

    // Each nullable value is written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field writes a lone 0, and createFromParcel then reads no value int for it.
        documentKartuKeluarga?.let {
            DisplayUtils.writeNullableBoolean(parcel, 1, it)
        } ?: parcel.writeInt(0)
        fatherProfile?.let {
            DisplayUtils.writeNullableBoolean(parcel, 1, it)
        } ?: parcel.writeInt(0)
        motherProfile?.let {
            DisplayUtils.writeNullableBoolean(parcel, 1, it)
        } ?: parcel.writeInt(0)
        document?.let {
            DisplayUtils.writeNullableBoolean(parcel, 1, it)
        } ?: parcel.writeInt(0)
        parentAddress?.let {
            DisplayUtils.writeNullableBoolean(parcel, 1, it)
        } ?: parcel.writeInt(0)
    }

    /**
     * 0 marks that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentDataCheckingResponse) return false
        // Compared as nullable Booleans, so null and false count as different.
        if (documentKartuKeluarga != other.documentKartuKeluarga) return false
        if (fatherProfile != other.fatherProfile) return false
        if (motherProfile != other.motherProfile) return false
        if (document != other.document) return false
        if (parentAddress != other.parentAddress) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + hash, with null counting as 0. With
        // documentKartuKeluarga = true (hash 1231) and the rest null, the result is 1231 * 31^4 =
        // 1136854351; all null gives 0.
        var result = documentKartuKeluarga?.hashCode() ?: 0
        result = 31 * result + (fatherProfile?.hashCode() ?: 0)
        result = 31 * result + (motherProfile?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (parentAddress?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<ParentDataCheckingResponse> {
        override fun createFromParcel(parcel: Parcel): ParentDataCheckingResponse {
            // For each field this reads a presence int, and only if it is nonzero a second int,
            // where nonzero means true. The five reads run in declared order to match
            // writeToParcel.
            return ParentDataCheckingResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Array factory required by Parcelable.Creator; every slot starts null.
         */
        override fun newArray(size: Int): Array<ParentDataCheckingResponse?> = arrayOfNulls(size)
    }
}
