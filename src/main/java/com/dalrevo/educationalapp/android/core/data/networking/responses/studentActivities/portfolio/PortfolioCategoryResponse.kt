/*
 * Holds one portfolio category that Gson builds from JSON, with every field nullable and null by
 * default so missing keys leave gaps instead of failing. As a Parcelable it can pass between
 * Android components: writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. The nested subPortfolio list is
 * handled one item at a time through SubPortfolioItem. toString builds a readable dump with
 * DisplayUtils and ViewUtils helpers.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import util.DisplayUtils
import app.viewutil.ViewUtils

@Suppress("unused", "PropertyName", "KotlinRedundantDiagnosticSuppress")
data class PortfolioCategoryResponse(
    @b_2("updated_at")
    val updatedAt: String? = null,
    @b_2("subPortofolio")
    val subPortfolio: List<SubPortfolioItem?>? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("created_at")
    val createdAt: String? = null,
    @b_2("id")
    val id: String? = null,
    @b_2("foundation_id")
    val foundationId: String? = null,
    @b_2("foundation_name")
    val foundationName: String? = null,
    @b_2("created_by")
    val createdBy: String? = null,
    @b_2("deleted_at")
    val deletedAt: String? = null
) : Parcelable {

    /**
     * The output starts with a prefix from ViewUtils.decryptString, then each field goes through
     * DisplayUtils with its own numeric argument; the list uses appendList, and deletedAt closes
     * the text with ')'.
     */
    override fun toString(): String = buildString {
        append(ViewUtils.decryptString(6531516552767706978L))
        DisplayUtils.appendField(this, updatedAt, 6531516393853917026L)
        DisplayUtils.appendList(this, subPortfolio, 6531516325134440290L)
        DisplayUtils.appendField(this, name, 6531516290774701922L)
        DisplayUtils.appendField(this, createdAt, 6531516234940127074L)
        DisplayUtils.appendField(this, id, 6531516209170323298L)
        DisplayUtils.appendField(this, foundationId, 6531516140450846562L)
        DisplayUtils.appendField(this, foundationName, 6531516063141435234L)
        DisplayUtils.appendField(this, createdBy, 6531516007306860386L)
        DisplayUtils.appendClose(this, deletedAt, ')')
    }

    override fun describeContents(): Int = 0

    /**
     * This order is the wire format, so any added, removed or moved field must change here and in
     * createFromParcel together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(updatedAt)

        // 0 marks a null list or item, 1 a present one
        if (subPortfolio == null)  dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(subPortfolio.size)
            // Example: [a, null] writes 1, 2, then 1 followed by a's data, then 0, so null entries
            // survive the round trip.
            subPortfolio.forEach { item ->
                if (item != null) {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                } else {
                    dest.writeInt(0)
                }
            }
        }

        dest.writeString(name)

        dest.writeString(createdAt)

        dest.writeString(id)

        dest.writeString(foundationId)

        dest.writeString(foundationName)

        dest.writeString(createdBy)

        dest.writeString(deletedAt)
    }

    class Creator : Parcelable.Creator<PortfolioCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): PortfolioCategoryResponse = PortfolioCategoryResponse(
            updatedAt = parcel.readString(),
            subPortfolio = if (parcel.readInt() == 0) null else {
                // size is the count written before the items, and one flag is read per item, so
                // any mismatch with writeToParcel shifts every later field.
                val size = parcel.readInt()
                val list = ArrayList<SubPortfolioItem?>(size)
                for (i in 0 until size) {
                    list.add(if (parcel.readInt() == 0) null else SubPortfolioItem.CREATOR.createFromParcel(parcel))
                }
                list
            },
            name = parcel.readString(),
            createdAt = parcel.readString(),
            id = parcel.readString(),
            foundationId = parcel.readString(),
            foundationName = parcel.readString(),
            createdBy = parcel.readString(),
            deletedAt = parcel.readString(),
        )

        override fun newArray(size: Int): Array<PortfolioCategoryResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortfolioCategoryResponse> = Creator()
    }
}
