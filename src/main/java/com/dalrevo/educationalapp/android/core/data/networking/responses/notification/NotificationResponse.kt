/*
 * Describes one notification entry as Gson reads it from snake_case JSON keys, with a nullable
 * read flag and eleven nullable strings. As a Parcelable, writeToParcel emits the read flag as one
 * or two ints and then the strings in constructor order, and Creator consumes exactly that
 * sequence. Any added, removed or reordered field must therefore change in both places and at the
 * same position.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import text.FieldAppender

import app.viewutil.ViewUtils
data class NotificationResponse(
    @JsonFieldName("is_read")
    val isRead: Boolean? = null,
    @JsonFieldName("notification_type")
    val notificationType: String? = null,
    @JsonFieldName("student_name")
    val studentName: String? = null,
    @JsonFieldName("notification_category")
    val notificationCategory: String? = null,
    @JsonFieldName("notification_at")
    val notificationAt: String? = null,
    @JsonFieldName("notification_date")
    val notificationDate: String? = null,
    @JsonFieldName("description")
    val description: String? = null,
    @JsonFieldName("information")
    val information: String? = null,
    @JsonFieldName("id")
    val id: String? = null,
    @JsonFieldName("title")
    val title: String? = null,
    @JsonFieldName("notification_detail")
    val notificationDetail: String? = null,
    @JsonFieldName("notification_time")
    val notificationTime: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationResponse> = Creator()
    }

    class Creator : Parcelable.Creator<NotificationResponse> {
        override fun createFromParcel(parcel: Parcel): NotificationResponse {
            // Kotlin evaluates these arguments left to right, so each read lands on the
            // constructor parameter in the same order writeToParcel wrote it.
            return NotificationResponse(
                // presence flag first, then the value itself
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NotificationResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag first, then the value itself
        if (isRead == null) {
            // For null only a single int 0 is written; the reader sees 0 and skips the second
            // read, so the strings that follow stay aligned.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: isRead = true writes 1 then 1 and reads back as true; false writes 1 then 0
            // and reads back as false.
            parcel.writeInt(if (isRead) 1 else 0)
        }
        // Eleven strings follow, matching the eleven readString calls in createFromParcel one for
        // one.
        parcel.writeString(notificationType)
        parcel.writeString(studentName)
        parcel.writeString(notificationCategory)
        parcel.writeString(notificationAt)
        parcel.writeString(notificationDate)
        parcel.writeString(description)
        parcel.writeString(information)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(notificationDetail)
        parcel.writeString(notificationTime)
    }

    /**
     * Builds the text by appending each field through FieldAppender, using appendBooleanField for
     * the nullable flag and appendLast to add notificationTime and the closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531580418931398498L))
        FieldAppender.appendBooleanField(builder, isRead, 6531580294377346914L)
        FieldAppender.appendField(builder, notificationType, 6531580208478000994L)
        FieldAppender.appendField(builder, studentName, 6531580144053491554L)
        FieldAppender.appendField(builder, notificationCategory, 6531580040974276450L)
        FieldAppender.appendField(builder, notificationAt, 6531579963664865122L)
        FieldAppender.appendField(builder, notificationDate, 6531579877765519202L)
        FieldAppender.appendField(builder, description, 6531579813341009762L)
        FieldAppender.appendField(builder, information, 6531579748916500322L)
        FieldAppender.appendField(builder, id, 6531579723146696546L)
        FieldAppender.appendField(builder, title, 6531579684491990882L)
        FieldAppender.appendField(builder, notificationDetail, 6531579590002710370L)
        return FieldAppender.appendLast(builder, notificationTime, ')')
    }
}
