/*
 * Closes the fragment's dialog, then shows an error message. Mode 0 expects the message as a
 * String. Any other mode expects an HttpException, and a null message is shown as the text "null".
 */
package app.registration.confirm

import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException

class ErrorDialogHandler(private val fragment: RegisterStudentFragment, private val mode: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A wrong argument type throws here, before the dialog is dismissed.
                p1 as String
                fragment.dismissDialog()
                fragment.showMessage(p1)
            }

            else -> {
                p1 as HttpException
                fragment.dismissDialog()
                fragment.showMessage(p1.message.toString())
            }
        }
    }
}
