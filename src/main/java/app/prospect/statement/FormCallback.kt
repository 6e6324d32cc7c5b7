/*
 * Handles one callback for the step-one form, with the branch chosen by the integer f fixed at
 * construction. Codes 0 to 8 take the results of three option loads. A list is stored in the view
 * model and its names fill a dropdown, while a String or HttpException is shown as a message.
 * Codes 9 and up map a chosen dropdown position back to an option id, store that id in the view
 * model, then ask the fragment to recompute its submit state.
 */
package app.prospect.statement

import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.BankResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.PaymentFrequenciesResponse

internal class FormCallback(
    private val fragment: ProspectStepOneFragment,
    val f: Int
) : app.functional.OneArgFunction {
    /**
     * The cast depends on the branch, so the caller must pass a list, String, HttpException or Int
     * that matches f; a mismatch throws ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?): Any {
        when(f) {
            // Codes 0 to 2 close the loading dialog before handling the outcome of the bank list
            // load.
            0 -> {
                val items = p1 as List<BankResponse>
                fragment.dismissDialog()

                // Kept in the view model so the selection branch (code 9) can map a chosen name
                // back to an id.
                fragment.viewModel.schoolOptions = items

                // toString() turns a null name into the text "null" in the dropdown.
                val names = items.map { it.name.toString() }
                fragment.binding.dropdownChooseBank.setItems(names)
            }
            1 -> {
                val e = p1 as String
                fragment.dismissDialog()
                fragment.showMessage(e)
            }
            2 -> {
                val e = p1 as HttpException
                fragment.dismissDialog()
                fragment.showMessage(e.message.toString())
            }
            3 -> {
                val items = p1 as List<PaymentFrequenciesResponse>
                fragment.dismissDialog()

                fragment.viewModel.programOptions = items

                val names = items.map { it.name.toString() }
                fragment.binding.dropdownChoosePaymentFrequencies1.setItems(names)
            }
            4 -> {
                val e = p1 as String

                fragment.dismissDialog()
                fragment.showMessage(e)
            }
            5 -> {
                val e = p1 as HttpException
                fragment.dismissDialog()
                fragment.showMessage(e.message.toString())
            }
            // Codes 6 to 8 handle the second payment-frequency load and, unlike the other loads,
            // do not dismiss the dialog.
            6 -> {
                val items = p1 as List<PaymentFrequenciesResponse>

                fragment.viewModel.paymentFrequencyOptions2 = items

                val names = items.map { it.name.toString() }
                fragment.binding.dropdownChoosePaymentFrequencies2.setItems(names)
            }
            7 -> {
                val e = p1 as String
                fragment.showMessage(e)
            }
            8 -> {
                val e = p1 as HttpException
                fragment.showMessage(e.message.toString())
            }
            9 -> {
                // Position p1 gives the displayed name; the first option with an equal name wins,
                // so duplicate names resolve to the earliest one.
                val selectedString = fragment.binding.dropdownChooseBank.adapter.getItem(p1 as Int)

                val selectedModel =
                    fragment.viewModel.schoolOptions.firstOrNull { it.name == selectedString }
                // If no option matches, selectedModel is null and the stored value becomes the
                // string "null".
                val selectedId = selectedModel?.id.toString()

                fragment.viewModel.phoneValue =
                    selectedId
                // Called after every selection so the flag follows the latest choices.
                fragment.updateSubmitState()
            }
            10 -> {
                val selectedString = fragment.binding.dropdownChoosePaymentFrequencies1.adapter.getItem(p1 as Int)

                val selectedModel =
                    fragment.viewModel.programOptions.firstOrNull { it.name == selectedString }
                val selectedId = selectedModel?.id.toString()

                fragment.viewModel.addressValue =
                    selectedId
                fragment.updateSubmitState()
            }
            else -> {
                // Any code other than 0 to 10 lands here, including 11, which the fragment uses
                // for the second payment-frequency dropdown.
                val selectedString = fragment.binding.dropdownChoosePaymentFrequencies2.adapter.getItem(p1 as Int)

                val selectedModel =
                    fragment.viewModel.paymentFrequencyOptions2.firstOrNull { it.name == selectedString }
                val selectedId = selectedModel?.id.toString()

                fragment.viewModel.birthPlaceValue =
                    selectedId
                fragment.updateSubmitState()
            }
        }
        return Unit
    }
}
