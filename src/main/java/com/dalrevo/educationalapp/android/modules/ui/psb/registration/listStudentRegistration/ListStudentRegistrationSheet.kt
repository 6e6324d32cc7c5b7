package com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration

import app.databinding.BottomSheetChooseYearAndLevelBinding
import app.psb.registration2.SelectionChangeListener
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import spannable.createSpannableBuilder

internal fun CustomDropdown.setItems(list: List<String>) = setItems(list.toMutableList())

/** The year picked in the sheet: its id and name kept, its period shown, and its levels loaded. */
internal fun ListStudentRegistrationActivity.onYearPicked(sheet: BottomSheetChooseYearAndLevelBinding) {
    val year = viewModel.registrations.firstOrNull { it.name == sheet.autoCompleteYearsOfAcademic.getText() } ?: return
    viewModel.searchQuery = year.id.toString()
    viewModel.nameFilter = year.id.toString()
    viewModel.dateFilter = year.name.toString()
    val period = createSpannableBuilder(getString(R.string.info_period_start) + " " + year.periodStart)
    period.applySpan(year.periodStart.toString())
    sheet.tvInfoPeriodStart.text = period.text
    sheet.autoCompleteLevelOfAcademic.clearText()
    viewModel.statusFilter = ""
    viewModel.getLevelOfAcademic(viewModel.searchQuery)
}

/** The level picked in the sheet (kept as the level the form is for). */
internal fun ListStudentRegistrationActivity.onLevelPicked(sheet: BottomSheetChooseYearAndLevelBinding) =
    SelectionChangeListener(this, sheet, 1)(sheet.autoCompleteLevelOfAcademic.getText())
