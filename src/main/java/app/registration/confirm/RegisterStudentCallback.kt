/*
 * Dispatches one callback type for the second registration step by its kind number. invoke casts
 * the argument to the type that kind expects and hands it to the list, message, click or error
 * handler, or handles the age check and scroll position itself. The handlers read and write the
 * fragment's viewModel and fill dropdowns through fragment.binding, so binding must be non-null
 * whenever any callback runs. Kinds 0, 10 and 19 replace the viewModel's stored lists before
 * filling dropdowns. Kinds 7 and 15 ignore the list argument and read destination lists already
 * held in the viewModel. The age-check branch builds a kind 3 instance to use as its dialog button
 * action.
 */
package app.registration.confirm

import android.view.View
import app.databinding.FragmentRegisterStudentStepTwoBinding as RegisterStudentBinding2
import app.psb.paymenthistory.NoOpViewAction
import app.text.HtmlFormatter
import app.ui.BaseFragment
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.AcademicProgramResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.AcademicYearsResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.CheckAgeResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.ClassDestinationResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.LevelAcademicResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.SchoolDestinationResponse

import app.viewutil.ViewUtils
/**
 * Implements (Any?) -> Any, so an instance can be passed wherever a one-argument function is
 * expected; kind is fixed at construction and selects every branch below.
 */
class RegisterStudentCallback(
    val fragment: RegisterStudentStepTwoFragment,
    val kind: Int
) : (Any?) -> Any {

    /**
     * invoke sends every kind it does not match elsewhere here; kinds 2, 6, 9 and 17 also close
     * the loading dialog before showing the message, and other kinds only show it.
     */
    fun onError(e: HttpException) {
        when (kind) {
            2, 6, 9, 17 -> {
                fragment.dismissDialog()
                BaseFragment.showMessage(fragment, e.message.toString())
            }

            else -> BaseFragment.showMessage(fragment, e.message.toString())
        }
    }

    /**
     * Kinds 1, 5, 8 and 16 dismiss the dialog first; kinds 11 and 20, which invoke also routes
     * here, only show the text.
     */
    fun onMessage(msg: String) {
        when (kind) {
            1, 5, 8, 16 -> {
                fragment.dismissDialog()
                BaseFragment.showMessage(fragment, msg)
            }

            else -> BaseFragment.showMessage(fragment, msg)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onListLoaded(list: List<*>) {
        // The casts are unchecked because of erasure, so a list of another element type gets past
        // them and fails only when an element is read as that type.
        when (kind) {
            0 -> {
                val academicPrograms = list as List<AcademicProgramResponse>
                fragment.dismissDialog()
                // The old list is cleared in place before the property is replaced with a new
                // mutable copy, so any code still holding the old list sees it empty.
                fragment.viewModel.academicPrograms.clear()
                fragment.viewModel.academicPrograms = academicPrograms.toMutableList()

                (fragment.binding!! as RegisterStudentBinding2).firstProgramDropdown.setItems(
                    academicPrograms.map {
                        // Both dropdowns get the same names in the same order, so position i in
                        // either dropdown corresponds to element i of academicPrograms.
                        it.name.toString()
                    }
                )
                (fragment.binding!! as RegisterStudentBinding2).secondProgramDropdown.setItems(
                    academicPrograms.map {
                        it.name.toString()
                    }
                )
            }

            7 -> {
                // The list argument is unused here; the items come from firstClassDestinations and
                // secondClassDestinations, which must already be populated when this callback
                // runs.
                fragment.dismissDialog()

                (fragment.binding!! as RegisterStudentBinding2).firstClassDropdown.setItems(
                    fragment.viewModel.firstClassDestinations.map { it: ClassDestinationResponse ->
                        it.name.toString()
                    }
                )
                (fragment.binding!! as RegisterStudentBinding2).secondClassDropdown.setItems(
                    fragment.viewModel.secondClassDestinations.map { it: ClassDestinationResponse ->
                        it.name.toString()
                    }
                )
            }

            10 -> {
                val levels = list as List<LevelAcademicResponse>
                fragment.viewModel.levelAcademics.clear()
                fragment.viewModel.levelAcademics = levels.toMutableList()

                // An empty result leaves the level dropdown with no items and skips preselection.
                if (levels.isNotEmpty()) {
                    (fragment.binding!! as RegisterStudentBinding2).levelDropdown.setItems(levels.map {
                        it.name.toString()
                    })

                    // Preselect the level that matches the last next-level education entry
                    if (fragment.viewModel.studentRegistration.schoolLevel.toString()
                            .lowercase() != ViewUtils.decryptString(6532148750478841698L)
                    ) {
                        // nextLevelEducations.last() throws if that list is empty; when no level
                        // name matches, level is null and level?.name.toString() yields "null",
                        // which is put in the dropdown and passed on as the id and as
                        // selectedLevelName.
                        val level =
                            levels.firstOrNull { it.name == fragment.viewModel.nextLevelEducations.last().name }
                        (fragment.binding!! as RegisterStudentBinding2).levelDropdown.setText(level?.name.toString())
                        fragment.viewModel.setStudentName(
                            level?.id.toString()
                        )
                        fragment.viewModel.selectedLevelName =
                            level?.name.toString()
                    }
                } else {
                    (fragment.binding!! as RegisterStudentBinding2).levelDropdown.setItems(emptyList())
                }
            }

            15 -> {
                // Mirrors kind 7 for school destinations: the argument is ignored and both
                // dropdowns are filled from the viewModel.
                fragment.dismissDialog()

                (fragment.binding!! as RegisterStudentBinding2).firstSchoolDropdown.setItems(
                    fragment.viewModel.firstSchoolDestinations.map { it: SchoolDestinationResponse ->
                        it.name.toString()
                    }
                )
                (fragment.binding!! as RegisterStudentBinding2).secondSchoolDropdown.setItems(
                    fragment.viewModel.secondSchoolDestinations.map { it: SchoolDestinationResponse ->
                        it.name.toString()
                    }
                )
            }

            else -> {
                // invoke routes only kind 19 here; academicYears is replaced the same way as the
                // program list, and the year dropdown is filled only when the response is
                // non-empty.
                val academicYearsResponse = list as List<AcademicYearsResponse>
                fragment.viewModel.academicYears.clear()
                fragment.viewModel.academicYears = academicYearsResponse.toMutableList()
                if (academicYearsResponse.isNotEmpty()) {
                    (fragment.binding!! as RegisterStudentBinding2).yearDropdown.setItems(
                        academicYearsResponse.map {
                            it.name.toString()
                        }
                    )
                }

                // On the first load the values come from paymentDetail and the method returns
                // early. In that case the year text is never set and loadAcademicPrograms is never
                // called.
                if (fragment.viewModel.isInitialLoad) {
                    fragment.viewModel.setFormNumber(fragment.viewModel.paymentDetail.academicYearId.toString())
                    fragment.viewModel.setSelectedAcademicYear(fragment.viewModel.paymentDetail.academicYear.toString())
                    // The lookup compares response names against selectedAcademicYearName as it
                    // stands after the two paymentDetail-based calls above.
                    val period = academicYearsResponse.firstOrNull {
                        it.name == fragment.viewModel.selectedAcademicYearName
                    }
                    if (period != null) {
                        // The displayed text is the period-start label, a space, then periodStart.
                        val formattedText = HtmlFormatter.spannableOf(
                            fragment.getString(R.string.info_period_start) + " " + period.periodStart
                        )
                        (fragment.binding!! as RegisterStudentBinding2).periodStartContainer.visibility = View.VISIBLE
                        (fragment.binding!! as RegisterStudentBinding2).periodStartText.text =
                            fragment.requireContext().getString(R.string.info_period_start)
                                .format()
                        // bold receives the same periodStart string that ends the text, and the
                        // resulting spannable then replaces the plain label set just before.
                        formattedText.bold(period.periodStart.toString())
                        (fragment.binding!! as RegisterStudentBinding2).periodStartText.text = formattedText.spannable
                    }
                    return
                }

                // Each entry with a matching name is applied in turn, so with duplicate names the
                // dropdown text ends on the last match, while setFormNumber below uses the first
                // match again.
                for (period in academicYearsResponse) {
                    if (period.name == fragment.viewModel.selectedAcademicYearName) {
                        fragment.viewModel.setSelectedAcademicYear(period.name.toString())
                        fragment.viewModel.setFormNumber(period.id.toString())
                        (fragment.binding!! as RegisterStudentBinding2).yearDropdown.setText(period.name.toString())
                        val formattedText = HtmlFormatter.spannableOf(
                            fragment.getString(R.string.info_period_start) + " " + period.periodStart
                        )
                        (fragment.binding!! as RegisterStudentBinding2).periodStartContainer.visibility = View.VISIBLE
                        (fragment.binding!! as RegisterStudentBinding2).periodStartText.text =
                            fragment.requireContext().getString(R.string.info_period_start)
                                .format()
                        formattedText.bold(period.periodStart.toString())
                        (fragment.binding!! as RegisterStudentBinding2).periodStartText.text = formattedText.spannable
                    }
                }
                // This runs even when no name matched: currentYearData is then null, setFormNumber
                // receives "null", and loadAcademicPrograms is still called.
                if (academicYearsResponse.isNotEmpty()) {
                    val currentYearData = fragment.viewModel.academicYears.firstOrNull {
                        it.name == fragment.viewModel.selectedAcademicYearName
                    }
                    fragment.viewModel.setFormNumber(currentYearData?.id.toString())
                    // The id comes from studentRegistration.nextLevel by selectedLevelName, which
                    // the kind 10 branch sets; a null nextLevel or no match passes "null".
                    fragment.viewModel.setStudentName(
                        fragment.viewModel.studentRegistration.nextLevel?.firstOrNull {
                            it.name == fragment.viewModel.selectedLevelName
                        }?.id.toString()
                    )
                    // This call comes last, so it receives formNumber as read after the
                    // setFormNumber call above.
                    fragment.viewModel.loadAcademicPrograms(
                        fragment.viewModel.registrationId,
                        fragment.viewModel.formNumber
                    )
                }
            }
        }
    }

    /**
     * Kind 3 clears the first class dropdown when state is FIRST and the second otherwise; kind 13
     * clears the first school dropdown, and every other kind, which from invoke means 14, clears
     * the second.
     */
    fun onClick() {
        when (kind) {
            3 -> {
                val state = fragment.state
                val binding = fragment.binding!! as RegisterStudentBinding2
                (if (state == ViewKind.FIRST) binding.firstClassDropdown else binding.secondClassDropdown)
                    .clearSelection()
            }

            13 -> (fragment.binding!! as RegisterStudentBinding2).firstSchoolDropdown.clearSelection()

            else -> (fragment.binding!! as RegisterStudentBinding2).secondSchoolDropdown.clearSelection()
        }
    }

    /**
     * Always returns Unit; each branch casts arg to its kind's expected type, so an argument of
     * the wrong type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0, 7, 10, 15, 19 -> onListLoaded(arg as List<*>)

            1, 5, 8, 11, 16, 20 -> onMessage(arg as String)

            3, 13, 14 -> {
                // The View is only cast and never used.
                arg as View
                onClick()
            }

            4 -> {
                val checkAgeResponse = arg as CheckAgeResponse
                fragment.dismissDialog()
                // The comparison is with false, so a null value shows no dialog, just as true
                // does.
                if (checkAgeResponse.isAvailableRegistration == false) {
                    val context = fragment.requireContext()
                    val title = fragment.getString(R.string.attention)
                    val body = fragment.getString(R.string.age_not_eligible)
                    val description =
                        fragment.getString(R.string.sorry_your_childs_age_is_not_eligible_to_enroll_in_this_school)
                    val positiveButtonText = fragment.getString(R.string.ok_got_it)
                    val densityDpi = fragment.requireContext().resources.displayMetrics.densityDpi
                    val secondDensityDpi = fragment.requireContext().resources.displayMetrics.densityDpi
                    // The dialog cannot be cancelled and has only a positive button, whose kind 3
                    // action clears the class dropdown for the fragment's current state.
                    CommonUtils.showCustomDialog(
                        context = context,
                        title = title,
                        body = body,
                        description = description,
                        isCancelable = false,
                        positiveButtonText = positiveButtonText,
                        negativeButtonText = null,
                        iconResId = R.drawable.ic_lucide_file_warning,
                        positiveAction = RegisterStudentCallback(fragment, 3),
                        negativeAction = NoOpViewAction.NONE
                    )
                }
            }

            18 -> {
                val position = arg as Int?

                if (position != null && position == 0) {
                    (fragment.binding!! as RegisterStudentBinding2).scrollView.smoothScrollTo(0, 0)
                }
            }

            else -> onError(arg as HttpException)
        }
        return Unit
    }
}
