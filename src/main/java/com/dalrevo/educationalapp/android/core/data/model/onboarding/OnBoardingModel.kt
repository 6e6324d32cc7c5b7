/*
 * Parcelable onboarding page data with Int id and image values plus title and description, all
 * required.
 */
package com.dalrevo.educationalapp.android.core.data.model.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardingModel(
    val id: Int,
    val image: Int,
    val title: String,
    val description: String
) : Parcelable
