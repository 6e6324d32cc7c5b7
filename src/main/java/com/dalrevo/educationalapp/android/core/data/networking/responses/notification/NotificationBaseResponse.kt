/*
 * Carries a notification list response as Gson maps it: the NotificationResponse items, a message,
 * a status and read and unread counts, all nullable so absent keys stay null.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.notification

import com.google.gson.annotations.SerializedName as JsonFieldName
import text.FieldAppender

import app.viewutil.ViewUtils
data class NotificationBaseResponse(
    @JsonFieldName("data")
    val data: List<NotificationResponse>? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("status")
    val status: Int? = null,
    @JsonFieldName("readCount")
    val readCount: Int? = null,
    @JsonFieldName("unReadCount")
    val unReadCount: Int? = null,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ViewUtils.decryptString(6531580792593553250L))
        FieldAppender.appendList(builder, data, 6531580659449567074L)
        FieldAppender.appendField(builder, message, 6531580612204926818L)
        // status and both counts go straight into the StringBuilder rather than through
        // FieldAppender, so a null value prints as the literal text null.
        return builder.append(status).append(ViewUtils.decryptString(6531580569255253858L)).append(readCount)
            .append(ViewUtils.decryptString(6531580513420679010L)).append(unReadCount).append(')').toString()
    }
}
