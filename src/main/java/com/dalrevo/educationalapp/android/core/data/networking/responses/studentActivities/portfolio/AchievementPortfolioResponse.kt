/*
 * Pairs an optional Achievement with an optional list of DocumentsItem, mapped from the JSON keys
 * achievement and documents, and makes the pair Parcelable. writeToParcel and
 * Creator.createFromParcel share one layout: a presence int for achievement followed by its own
 * fields, then a presence int, a size and each document. Reading must mirror writing exactly. The
 * achievement part is delegated to Achievement.CREATOR, so that class's field order is part of
 * this layout too.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio

import android.os.Parcel
import android.os.Parcelable
import app.viewutil.ViewUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.parcelableCreator

data class AchievementPortfolioResponse(

    @JsonFieldName("achievement") val achievement: Achievement? = null,
    @JsonFieldName("documents") val documents: List<DocumentsItem>? = null

): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AchievementPortfolioResponse> = Creator()
    }

    class Creator : Parcelable.Creator<AchievementPortfolioResponse> {
        override fun createFromParcel(parcel: Parcel): AchievementPortfolioResponse {
            // Each nullable field is preceded by a presence flag (0 = null)
            val achievement = if (parcel.readInt() == 0) null else Achievement.CREATOR.createFromParcel(parcel)
            var documents: ArrayList<DocumentsItem>? = null
            if (parcel.readInt() != 0) {
                // The size is read only when the flag is nonzero; an empty list writes flag 1 and
                // size 0, so it comes back as an empty list rather than null.
                val size = parcel.readInt()
                documents = ArrayList(size)
                for (i in 0 until size) {
                    // Each document is rebuilt with the creator that parcelize supplies for
                    // DocumentsItem, which must match how item.writeToParcel wrote it.
                    documents.add(parcelableCreator<DocumentsItem>().createFromParcel(parcel))
                }
            }
            return AchievementPortfolioResponse(achievement, documents)
        }
        override fun newArray(size: Int) = arrayOfNulls<AchievementPortfolioResponse>(size)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AchievementPortfolioResponse) return false

        other as AchievementPortfolioResponse

        if (achievement != other.achievement) return false
        if (documents != other.documents) return false

        return true
    }

    override fun hashCode(): Int {
        var result = achievement?.hashCode() ?: 0
        result = 31 * result + (documents?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ViewUtils.decryptString(6531519061028607842L) + achievement + ViewUtils.decryptString(6531518880639981410L) + documents + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
				if (achievement == null) {
					writeInt(0)
				} else {
					writeInt(1)
					achievement.writeToParcel(this, flags)
				}
				if (documents == null) {
					writeInt(0)
				} else {
					writeInt(1)
					writeInt(documents.size)
					for (item in documents) {
						item.writeToParcel(this, flags)
					}
				}
			}
    }
}
