/*
 * Holds the full detail of one announcement: the list fields plus an attachment name and URL and a
 * sendAt time; both times stay raw strings with no parsing here.
 */
package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.announcement

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

/**
 * The field target puts each JSON key on the backing field, where Gson reads and writes values.
 * Because every parameter has a default, the class also gets a no-argument constructor.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class DetailAnnouncementResponse(

	@field:b_2("dateTime")
	val dateTime: String? = null,

	@field:b_2("attachmentUrl")
	val attachmentUrl: String? = null,

	@field:b_2("description")
	val description: String? = null,

	@field:b_2("attachmentName")
	val attachmentName: String? = null,

	@field:b_2("id")
	val id: String? = null,

	@field:b_2("sendAt")
	val sendAt: String? = null,

	@field:b_2("title")
	val title: String? = null,

	@field:b_2("category")
	val category: String? = null,

	) : Parcelable
