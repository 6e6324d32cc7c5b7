/*
 * Supplies callbacks that take one argument and always return Unit, with the behaviour fixed by
 * kind. Some kinds expect an error String, some an HttpException, kind 13 a StudentCardResponse,
 * and the rest a View or null. The companion builds one instance per kind from 0 to 29 and
 * publishes some of them under descriptive names for other screens. Only kind 17 touches shared
 * state: it dismisses CommonUtils.actionDialog and clears the reference.
 */
package app.garveto.list

import android.view.View
import app.util.CommonUtils
import app.functional.OneArgFunction
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.dashboard.StudentCardResponse

class ListPermitErrorHandler(private val kind: Int) : OneArgFunction {

    /**
     * The kind check means only kind 17 reaches the dialog, so the else branch in invoke, which
     * also calls this, changes nothing for kinds such as 3 or 20.
     */
    private fun clearDialog() {
        if (kind == 17) {
            CommonUtils.actionDialog?.dismiss()
            // Setting the field to null after dismissing makes a second call skip the dismiss
            // through the safe call.
            CommonUtils.actionDialog = null
        }
    }

    private fun showMessage(message: String) {
    }

    private fun reportError(error: HttpException) {
    }

    /**
     * Each branch casts value before use, so a wrong type throws ClassCastException. The View
     * casts are nullable, so they accept null.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> reportError(value as HttpException)
            1 -> showMessage(value as String)
            2 -> reportError(value as HttpException)
            10 -> showMessage(value as String)
            11 -> showMessage(value as String)
            12 -> reportError(value as HttpException)
            13 -> {
                val response = value as StudentCardResponse
            }
            14 -> showMessage(value as String)
            15 -> reportError(value as HttpException)
            // Kind 16 ignores its argument and passes two decrypted constants to validateNames.
            16 -> ViewUtils.validateNames(
                ViewUtils.decryptString(6531876200444172130L),
                ViewUtils.decryptString(6531876123134760802L)
            )
            17 -> {
                val view = value as View?
                clearDialog()
            }
            else -> {
                val view = value as View?
                clearDialog()
            }
        }
        return Unit
    }

    /**
     * The companion creates these instances once and shares them, so every reader of a given
     * handlerN gets the same object.
     */
    companion object {
        val handler0 = ListPermitErrorHandler(0)
        val handler1 = ListPermitErrorHandler(1)
        val handler2 = ListPermitErrorHandler(2)
        val handler3 = ListPermitErrorHandler(3)
        val handler4 = ListPermitErrorHandler(4)
        val handler5 = ListPermitErrorHandler(5)
        val handler6 = ListPermitErrorHandler(6)
        val handler7 = ListPermitErrorHandler(7)
        val handler8 = ListPermitErrorHandler(8)
        val handler9 = ListPermitErrorHandler(9)
        val handler10 = ListPermitErrorHandler(10)
        val handler11 = ListPermitErrorHandler(11)
        val handler12 = ListPermitErrorHandler(12)
        val handler13 = ListPermitErrorHandler(13)
        val handler14 = ListPermitErrorHandler(14)
        val handler15 = ListPermitErrorHandler(15)
        val handler16 = ListPermitErrorHandler(16)
        val handler17 = ListPermitErrorHandler(17)
        val handler18 = ListPermitErrorHandler(18)
        val handler19 = ListPermitErrorHandler(19)
        val handler20 = ListPermitErrorHandler(20)
        val handler21 = ListPermitErrorHandler(21)
        val handler22 = ListPermitErrorHandler(22)
        val handler23 = ListPermitErrorHandler(23)
        val handler24 = ListPermitErrorHandler(24)
        val handler25 = ListPermitErrorHandler(25)
        val handler26 = ListPermitErrorHandler(26)
        val handler27 = ListPermitErrorHandler(27)
        val handler28 = ListPermitErrorHandler(28)
        val handler29 = ListPermitErrorHandler(29)

        // Shared instances under the names other screens read. Dialog buttons hand over the
        // clicked View (or null), which the no-op kinds accept; the dialog closes itself.
        @JvmField val NEGATIVE_ACTION = handler3
        @JvmField val DELETE_ACCOUNT_CANCEL = handler4
        @JvmField val LOGOUT_CANCEL = handler5
        @JvmField val FIRST_NOTICE_PRIMARY = handler6
        @JvmField val FIRST_NOTICE_SECONDARY = handler7
        @JvmField val SECOND_NOTICE_PRIMARY = handler8
        @JvmField val SECOND_NOTICE_SECONDARY = handler9
        @JvmField val ON_CANCEL = handler18
        @JvmField val ON_ERROR = handler19
        @JvmField val ON_HTTP_ERROR = handler20

        // The dashboard's BaseFragment.handleResult slots: error messages (String), HTTP
        // failures (HttpException) and the refresh result (kind 13 expects a StudentCardResponse).
        @JvmField val statusErrorHandler = handler10
        @JvmField val notificationErrorHandler = handler11
        @JvmField val notificationLoadingHandler = handler12
        @JvmField val refreshResultHandler = handler13
        @JvmField val profileErrorHandler = handler14
        @JvmField val profileLoadingHandler = handler15
    }
}
