/*
 * Holds the result of a registration availability check: a form id, a form number and an optional
 * list of ValidateItem, and parcels all three. writeToParcel writes formId, then formNumber, then
 * a presence flag, then the list size and each item's own data. Creator.createFromParcel reads
 * them back in exactly that order. Items carry no length prefix, so if a ValidateItem wrote a
 * different number of values than it reads, every later read would be out of step.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import util.DisplayUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.ValidateItem

import app.viewutil.ViewUtils
import kotlinx.parcelize.parcelableCreator
data class CheckRegisterIsAvailableResponse(

    @field:b_2("form_id")
    val formId: String? = null,

    @field:b_2("form_number")
    val formNumber: String? = null,

    @field:b_2("validate")
    val validate: List<ValidateItem>? = null
) : Parcelable {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531543825810036578L))
        DisplayUtils.appendField(builder, formId, 6531543649716377442L)
        DisplayUtils.appendField(builder, formNumber, 6531543589586835298L)
        // append(validate) uses the list's own toString, and writes null when the list is absent.
        return builder.append(validate).append(')').toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formId)
        parcel.writeString(formNumber)
        val validate = this.validate
        // A leading flag marks whether the list is present, followed by its size and items
        if (validate == null) {
            // For example, a null list writes only 0. A two-item list writes 1, then 2, then the
            // first item's data, then the second item's data. An empty list writes 1, then 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validate.size)
            for (item in validate) {
                // Items are written inline with no type marker, so the reader must know to rebuild
                // them through parcelableCreator<ValidateItem>().
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckRegisterIsAvailableResponse) return false

        if (formId != other.formId) return false
        if (formNumber != other.formNumber) return false
        // List equality first compares sizes, then compares each pair of ValidateItem in order
        // using its equals. Two lists with the same items in a different order are therefore not
        // equal.
        if (validate != other.validate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = formId?.hashCode() ?: 0
        result = 31 * result + (formNumber?.hashCode() ?: 0)
        result = 31 * result + (validate?.hashCode() ?: 0)
        return result
    }

    class Creator : Parcelable.Creator<CheckRegisterIsAvailableResponse> {
        override fun createFromParcel(parcel: Parcel): CheckRegisterIsAvailableResponse {
            val formId = parcel.readString()
            val formNumber = parcel.readString()
            val validate: ArrayList<ValidateItem>?
            if (parcel.readInt() == 0) {
                validate = null
            } else {
                val size = parcel.readInt()
                // A size of 0 yields an empty ArrayList rather than null, so empty and absent
                // lists survive a round trip as two different values.
                validate = ArrayList(size)
                repeat(size) {
                    validate.add(parcelableCreator<ValidateItem>().createFromParcel(parcel))
                }
            }
            return CheckRegisterIsAvailableResponse(formId, formNumber, validate)
        }

        override fun newArray(size: Int): Array<CheckRegisterIsAvailableResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckRegisterIsAvailableResponse> = Creator()
    }
}
