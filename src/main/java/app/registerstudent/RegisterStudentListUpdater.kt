/*
 * Stores a list of maps into one of four view-model lists. Kind 0 targets primaryItems or
 * secondaryItems, any other kind targets primaryChoices or secondaryChoices, and primary picks
 * between the pair.
 */
package app.registerstudent

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel

class RegisterStudentListUpdater(
    private val kind: Int,
    private val viewModel: RegisterStudentViewModel,
    private val primary: Boolean
) : Function1<List<Map<String, Any>>, Unit> {
    override fun invoke(list: List<Map<String, Any>>) {
        updateLists(list)
    }

    private fun updateLists(list: List<Map<String, Any>>) {
        when (kind) {
            0 -> {
                if (primary) {
                    // The old list is emptied before a copy replaces it. Anyone holding the old
                    // reference sees it empty, and later changes to the passed list do not reach
                    // the view model.
                    viewModel.primaryItems.clear()
                    viewModel.primaryItems = ArrayList(list)
                } else {
                    viewModel.secondaryItems.clear()
                    viewModel.secondaryItems = ArrayList(list)
                }
            }
            else -> {
                if (primary) {
                    viewModel.primaryChoices.clear()
                    viewModel.primaryChoices = ArrayList(list)
                } else {
                    viewModel.secondaryChoices.clear()
                    viewModel.secondaryChoices = ArrayList(list)
                }
            }
        }
    }
}
