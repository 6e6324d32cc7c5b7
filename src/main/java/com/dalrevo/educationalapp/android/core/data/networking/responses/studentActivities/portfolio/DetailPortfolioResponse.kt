package com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One portfolio in detail (passed on to the edit screen as an Intent extra). The class is not in
 * the sources: it holds the members its readers use, under the JSON names of PortfolioResponse and
 * of the form fields createAchievement sends.
 */
@Parcelize
data class DetailPortfolioResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("standard")
    val standard: String? = null,
    @SerializedName("event_category_id")
    val eventCategoryId: String? = null,
    @SerializedName("event_category_name")
    val eventCategoryName: String? = null,
    @SerializedName("event_sub_category_id")
    val eventSubCategoryId: String? = null,
    @SerializedName("event_sub_category_name")
    val eventSubCategoryName: String? = null,
    @SerializedName("occupation")
    val occupation: String? = null,
    @SerializedName("start_time_period")
    val startTimePeriod: String? = null,
    @SerializedName("end_time_period")
    val endTimePeriod: String? = null,
    @SerializedName("event_description")
    val description: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("reject_reason")
    val rejectReason: String? = null,
) : Parcelable
