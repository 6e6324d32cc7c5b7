package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement

import app.achievement.AchievementAdapter
import app.databinding.LoadingListScreenBinding
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.github.ybq.android.spinkit.SpinKitView

/** The achievement screen's spinner (the list screen's loading view). */
val LoadingListScreenBinding.spinKitProgress: SpinKitView get() = loadingView

/** The student's achievements: the response's prestations list. */
val ProfileStudentResponse.achievements: List<String>? get() = prestations

/** Replaces the adapter's rows with [list] and redraws them. */
fun AchievementAdapter.submitList(list: List<String>) {
    items.clear()
    items.addAll(list)
    notifyDataSetChanged()
}
