package com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list

import app.databinding.EmptyStateBinding

/* The empty state's texts under the names the document list sets them by. */

val EmptyStateBinding.notFoundLayoutTv get() = titleText

val EmptyStateBinding.notFoundLayoutDescTv get() = messageText

/** The add sheet's save, under the argument names the screen passes. */
fun ListPortfolioDocumentViewModel.saveFinalData(title: String, institutionId: String, portfolioId: String) =
    createAchievement(title, institutionId, portfolioId)
