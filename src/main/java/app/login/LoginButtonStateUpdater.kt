/*
 * Function object that enables or disables the password sign-in button when it is invoked with a
 * Boolean.
 */
package app.login

import com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity

class LoginButtonStateUpdater(private val activity: LoginActivity) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        activity.binding.btnSignInWithPassword.isEnabled = enabled
    }
}
