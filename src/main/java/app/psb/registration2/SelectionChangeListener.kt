/*
 * Reacts to a name picked in the year-and-level bottom sheet, with mode choosing the step. Mode 0
 * looks up the registration with that name, stores its id and the name as filters, shows its
 * period start in bold, enables the level dropdown once the year dropdown passes validateDefault,
 * and starts a search. Other modes store the name as the status filter and enable submit once the
 * level dropdown passes validateDefault.
 */
package app.psb.registration2

import app.databinding.BottomSheetChooseYearAndLevelBinding
import app.viewutil.HtmlFormatter
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity

class SelectionChangeListener(
    private val activity: ListStudentRegistrationActivity,
    private val formHolder: BottomSheetChooseYearAndLevelBinding,
    private val mode: Int
) : (String) -> Unit {

    override fun invoke(selectedName: String) {
        selectOption(selectedName)
    }

    private fun selectOption(selectedName: String) {
        when (mode) {
            0 -> {
                // Matching is by exact name, and firstOrNull takes the earliest match, so when
                // names are duplicated the first entry's id is used.
                activity.viewModel.nameFilter = activity.viewModel.registrations
                    .firstOrNull { it.name == selectedName }
                    ?.id.toString()

                activity.viewModel.dateFilter = selectedName

                val periodStart = activity.viewModel.registrations
                    .firstOrNull { it.name == selectedName }
                    ?.periodStart

                val periodInfo = HtmlFormatter.of(
                    activity.getString(R.string.info_period_start) + " " + periodStart
                )
                formHolder.tvPeriodStart.text = String.format(activity.getString(R.string.info_period_start))
                periodInfo.appendBold(periodStart.toString())
                formHolder.tvPeriodStart.text = periodInfo.spannable

                if (formHolder.dropdownAcademicYear.validateDefault()) {
                    formHolder.dropdownLevel.updateEnabledState(true)
                }

                // The search is run with the id-based nameFilter, not with the selected name
                // stored in dateFilter.
                if (activity.viewModel.nameFilter.isNotEmpty()) {
                    activity.viewModel.searchRegistrations(activity.viewModel.nameFilter)
                }
            }
            else -> {
                activity.viewModel.visibleRegistrations.firstOrNull { it.name == selectedName }?.id

                activity.viewModel.statusFilter = selectedName

                if (formHolder.dropdownLevel.validateDefault()) {
                    formHolder.btnSubmit.isEnabled = true
                }
            }
        }
    }
}
