/*
 * Holds one announcement list entry whose properties carry no serialized-name annotations, so
 * incoming keys must match the property names as written.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.announcement

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isRead is nullable, so a missing flag stays null instead of reading as false.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class AnnouncementResponse(
	val dateTime: String? = null,
	val isRead: Boolean? = null,
	val description: String? = null,
	val id: String? = null,
	val title: String? = null,
	val category: String? = null
) : Parcelable
