/*
 * Holds one prospective student's form record as nineteen nullable strings plus an optional list
 * of RalroMexEntity items, and copies it across Android Parcels by hand. writeToParcel writes the
 * strings in declaration order and then the list, and Creator.createFromParcel reads them back in
 * that same order. Adding, removing or reordering a field therefore means changing both methods
 * together, or every later value is read into the wrong property. List items are rebuilt one by
 * one through RalroMexEntity.CREATOR. toString builds a readable form from DisplayUtils helpers,
 * and the companion CREATOR is what the Parcelable mechanism looks up.
 */
package com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent

import android.os.Parcel
import android.os.Parcelable
import displayutil.DisplayUtils
import app.viewutil.ViewUtils

/**
 * Every property defaults to null, so any subset can be given by name. The data class equals and
 * hashCode cover all twenty properties, and the list is compared element by element.
 */
data class ProspectiveStudentEntity(
    val formId: String? = null,
    val studentId: String? = null,
    val formNumber: String? = null,
    val formStatus: String? = null,
    val formRegistrationDetailId: String? = null,
    val level: String? = null,
    val levelId: String? = null,
    val program1: String? = null,
    val program2: String? = null,
    val schoolDestination1: String? = null,
    val schoolDestination2: String? = null,
    val classDestination1: String? = null,
    val classDestination2: String? = null,
    val bankId: String? = null,
    val bankName: String? = null,
    val paymentFrequency1: String? = null,
    val paymentFrequency2: String? = null,
    val paymentFrequencyOf1Name: String? = null,
    val paymentFrequencyOf2Name: String? = null,
    val statementLetters: List<RalroMexEntity>? = null,
) : Parcelable {

    /**
     * Parcel.writeString accepts null, so each absent string is kept as null through a round trip
     * with no extra marker. The flags value is passed on unchanged to each letter.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formId)
        parcel.writeString(studentId)
        parcel.writeString(formNumber)
        parcel.writeString(formStatus)
        parcel.writeString(formRegistrationDetailId)
        parcel.writeString(level)
        parcel.writeString(levelId)
        parcel.writeString(program1)
        parcel.writeString(program2)
        parcel.writeString(schoolDestination1)
        parcel.writeString(schoolDestination2)
        parcel.writeString(classDestination1)
        parcel.writeString(classDestination2)
        parcel.writeString(bankId)
        parcel.writeString(bankName)
        parcel.writeString(paymentFrequency1)
        parcel.writeString(paymentFrequency2)
        parcel.writeString(paymentFrequencyOf1Name)
        parcel.writeString(paymentFrequencyOf2Name)
        // A leading flag marks whether the list is null, followed by its size and items.
        val letters = statementLetters
        if (letters == null) {
            // An empty list writes 1 and then a size of 0, which keeps empty and null apart after
            // a round trip. For example, two letters write 1, then 2, then three strings for each
            // letter.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(letters.size)
            for (letter in letters) {
                // Items carry no null marker of their own and are written inline, so the reader
                // must rebuild them through RalroMexEntity.CREATOR in the same order.
                letter.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are carried in the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Field labels come from encoded string ids.
    override fun toString(): String {
        return buildString {
            append(ViewUtils.decryptString(6531610913199200098L))
            DisplayUtils.appendField(this, formId, 6531610771465279330L)
            DisplayUtils.appendField(this, studentId, 6531610715630704482L)
            DisplayUtils.appendField(this, formNumber, 6531610655501162338L)
            DisplayUtils.appendField(this, formStatus, 6531610595371620194L)
            DisplayUtils.appendField(this, formRegistrationDetailId, 6531610475112535906L)
            DisplayUtils.appendField(this, level, 6531610436457830242L)
            DisplayUtils.appendField(this, levelId, 6531610389213189986L)
            DisplayUtils.appendField(this, program1, 6531610337673582434L)
            DisplayUtils.appendField(this, program2, 6531610286133974882L)
            DisplayUtils.appendField(this, schoolDestination1, 6531610191644694370L)
            DisplayUtils.appendField(this, schoolDestination2, 6531610097155413858L)
            DisplayUtils.appendField(this, classDestination1, 6531610006961100642L)
            DisplayUtils.appendField(this, classDestination2, 6531609916766787426L)
            DisplayUtils.appendField(this, bankId, 6531609873817114466L)
            DisplayUtils.appendField(this, bankName, 6531609822277506914L)
            DisplayUtils.appendField(this, paymentFrequency1, 6531609732083193698L)
            DisplayUtils.appendField(this, paymentFrequency2, 6531609641888880482L)
            DisplayUtils.appendField(this, paymentFrequencyOf1Name, 6531609525924763490L)
            DisplayUtils.appendField(this, paymentFrequencyOf2Name, 6531609409960646498L)
            // Appends the list's own toString, which calls RalroMexEntity.toString on each item. A
            // null list is appended as the text null.
            append(statementLetters)
            append(')')
        }
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Each readString call moves the
     * parcel's position forward, so the order of the local vals below matters.
     */
    class Creator : Parcelable.Creator<ProspectiveStudentEntity> {
        override fun createFromParcel(parcel: Parcel): ProspectiveStudentEntity {
            val formId = parcel.readString()
            val studentId = parcel.readString()
            val formNumber = parcel.readString()
            val formStatus = parcel.readString()
            val formRegistrationDetailId = parcel.readString()
            val level = parcel.readString()
            val levelId = parcel.readString()
            val program1 = parcel.readString()
            val program2 = parcel.readString()
            val schoolDestination1 = parcel.readString()
            val schoolDestination2 = parcel.readString()
            val classDestination1 = parcel.readString()
            val classDestination2 = parcel.readString()
            val bankId = parcel.readString()
            val bankName = parcel.readString()
            val paymentFrequency1 = parcel.readString()
            val paymentFrequency2 = parcel.readString()
            val paymentFrequencyOf1Name = parcel.readString()
            val paymentFrequencyOf2Name = parcel.readString()
            val statementLetters: ArrayList<RalroMexEntity>?
            if (parcel.readInt() == 0) {
                statementLetters = null
            } else {
                val size = parcel.readInt()
                // Makes room for the stored size up front. A negative size from a corrupted stream
                // would make the ArrayList constructor throw IllegalArgumentException.
                statementLetters = ArrayList(size)
                for (index in 0 until size) {
                    // Each call reads exactly three strings, matching what
                    // RalroMexEntity.writeToParcel wrote for that item.
                    statementLetters.add(RalroMexEntity.CREATOR.createFromParcel(parcel))
                }
            }
            return ProspectiveStudentEntity(
                formId,
                studentId,
                formNumber,
                formStatus,
                formRegistrationDetailId,
                level,
                levelId,
                program1,
                program2,
                schoolDestination1,
                schoolDestination2,
                classDestination1,
                classDestination2,
                bankId,
                bankName,
                paymentFrequency1,
                paymentFrequency2,
                paymentFrequencyOf1Name,
                paymentFrequencyOf2Name,
                statementLetters
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, for the framework to fill
         * in.
         */
        override fun newArray(size: Int): Array<ProspectiveStudentEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProspectiveStudentEntity> = Creator()
    }
}
