package dialogs

import android.view.View

/**
 * A button of CommonUtils' custom dialog (which: 0 positive, 1 negative): closes the dialog, then
 * hands the clicked view to the caller's callback, if any.
 */
class DialogButtonClickListener(
    private val callback: ((Any?) -> Any?)?,
    private val dialog: BindingDialog,
    private val which: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.close()
        callback?.invoke(view)
    }
}
