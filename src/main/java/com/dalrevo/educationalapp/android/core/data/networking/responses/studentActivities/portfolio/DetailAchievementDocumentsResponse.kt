/*
 * Holds a named, identified achievement together with its optional list of DocumentsItem, mapped
 * from JSON and made Parcelable. The parcel layout is a presence int for documents, then the size
 * and each item if present, followed by name and id as plain strings. Creator.createFromParcel
 * reads in exactly this order, so the list must be consumed fully before the strings; otherwise
 * they would be read from the middle of document data.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio

import android.os.Parcel
import android.os.Parcelable
import app.viewutil.ViewUtils
import display.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.parcelableCreator

data class DetailAchievementDocumentsResponse(
    @JsonFieldName("documents") val documents: List<DocumentsItem>? = null,
    @JsonFieldName("name") val name: String? = null,
    @JsonFieldName("id") val id: String? = null

) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DetailAchievementDocumentsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<DetailAchievementDocumentsResponse> {
        override fun createFromParcel(parcel: Parcel): DetailAchievementDocumentsResponse {
            // The list is preceded by a presence flag (0 = null)
            val documents: ArrayList<DocumentsItem>?
            if (parcel.readInt() == 0) {
                documents = null
            } else {
                // Reached only on a nonzero flag; flag 1 with size 0 rebuilds an empty list, which
                // keeps empty and null distinct after a round trip.
                val size = parcel.readInt()
                documents = ArrayList(size)
                for (i in 0 until size) {
                    documents.add(parcelableCreator<DocumentsItem>().createFromParcel(parcel))
                }
            }
            val name = parcel.readString()
            val id = parcel.readString()
            return DetailAchievementDocumentsResponse(documents, name, id)
        }
        override fun newArray(size: Int) = arrayOfNulls<DetailAchievementDocumentsResponse>(size)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailAchievementDocumentsResponse) return false

        other as DetailAchievementDocumentsResponse

        if (documents != other.documents) return false
        if (name != other.name) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Hashes in declaration order with 31 as multiplier and 0 for null; a null documents list
     * contributes 0, while an empty list contributes 1, the List hash of no elements, so the two
     * give different results.
     */
    override fun hashCode(): Int {
        var result = documents?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531518326589200226L))
        // The list goes through appendListThenLabel rather than appendThenLabel, and id is passed
        // to finishWith with ')' as the closing character.
        DisplayUtils.appendListThenLabel(builder, documents, 6531518129020704610L)
        DisplayUtils.appendThenLabel(builder, name, 6531518094660966242L)
        return DisplayUtils.finishWith(builder, id, ')')
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (documents == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(documents.size)
                for (item in documents) {
                    item.writeToParcel(this, flags)
                }
            }
            writeString(name)
            writeString(id)
        }
    }
}
