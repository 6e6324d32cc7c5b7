package picker

import android.view.View
import app.databinding.DialogNumberPickerBinding
import dialogs.BindingDialog

/**
 * The confirm button of CommonUtils.showNumberPickerDialog: hands the two wheels' values to the
 * caller, then closes the dialog. positive is the label the caller gave for confirming.
 */
class PickerConfirmListener(
    private val binding: DialogNumberPickerBinding,
    private val dialog: BindingDialog,
    private val positive: String?,
    private val onConfirm: (Any?, Any?) -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        onConfirm(binding.firstPicker.value, binding.secondPicker.value)
        dialog.close()
    }
}
