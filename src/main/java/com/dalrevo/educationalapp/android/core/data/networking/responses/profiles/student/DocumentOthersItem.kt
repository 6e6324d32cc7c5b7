/*
 * Represents a titled group of extra documents with a note: Gson decodes it through the annotated
 * names, and Android components carry it as a Parcelable. writeToParcel emits note, then a
 * presence flag with the list size and each MainDocumentItem, then docTitle, and Creator reads
 * them back in exactly that order. document is a var, so replacing the list after construction
 * changes equals and hashCode.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student

import android.os.Parcel
import android.os.Parcelable
import displayutil.DisplayUtils
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.viewutil.ViewUtils
import kotlinx.parcelize.parcelableCreator

data class DocumentOthersItem(

	@field:JsonFieldName("note")
	val note: String? = null,

	@field:JsonFieldName("document")
	var document: List<MainDocumentItem>? = null,

	@field:JsonFieldName("docTitle")
	val docTitle: String? = null
) : Parcelable {

	override fun toString(): String {
		return StringBuilder().run {
			append(ViewUtils.decryptString(6531560468808308578L))
			DisplayUtils.appendField(this, note, 6531560361434126178L)
			DisplayUtils.appendList(this, document, 6531560309894518626L)
			DisplayUtils.appendFieldAndClose(this, docTitle, ')')
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DocumentOthersItem) return false

		if (note != other.note) return false
		if (document != other.document) return false
		return docTitle == other.docTitle
	}

	override fun hashCode(): Int {
		var result = note?.hashCode() ?: 0
		result = 31 * result + (document?.hashCode() ?: 0)
		result = 31 * result + (docTitle?.hashCode() ?: 0)
		return result
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(note)
		// Presence flag, then the list size and its items
		document?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			// Each item writes its own fields, so the layout inside the list belongs to
			// MainDocumentItem and must match its creator.
			it.forEach { item ->
				item.writeToParcel(parcel, flags)
			}
		} ?: parcel.writeInt(0)
		parcel.writeString(docTitle)
	}

	class Creator : Parcelable.Creator<DocumentOthersItem> {
		override fun createFromParcel(parcel: Parcel): DocumentOthersItem {
			val note = parcel.readString()
			// Example: flag 1, size 2 and two item blocks yield a two-element ArrayList. Flag 0
			// yields null, which differs from an empty list; an empty list is written as flag 1
			// and size 0 and is read back as an empty list.
			val document = if (parcel.readInt() != 0) {
				val documentSize = parcel.readInt()
				ArrayList<MainDocumentItem>(documentSize).apply {
					repeat(documentSize) {
						add(parcelableCreator<MainDocumentItem>().createFromParcel(parcel))
					}
				}
			} else {
				null
			}
			val docTitle = parcel.readString()
			return DocumentOthersItem(note, document, docTitle)
		}

		override fun newArray(size: Int): Array<DocumentOthersItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DocumentOthersItem> = Creator()
	}
}
