/*
 * Turns each ApiResponse state from the password login into UI updates on LoginActivity through
 * handleResponse. Loading shows the spinner, and the other branches hide it. Success stores the
 * login response and both tokens, then opens MainActivity and finishes this screen, while general
 * and HTTP errors leave the user on the form. Each non-loading branch restores the sign-in button
 * label and hides its inline progress bar, except when the success steps throw.
 */
package app.login

import android.content.Intent
import android.util.Log
import app.extensions.hideView
import app.extensions.showView
import app.remote.state.ApiResponse
import app.util.CommonUtils
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse
import com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity
import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity

class LoginResponseCollector(private val activity: LoginActivity) {
    fun collect(response: ApiResponse) {
        // Every HTTP error, whatever its status, gets the incorrect email-or-password dialog,
        // unlike the Google collector, which treats 404 separately.
        activity.handleResponse<LoginResponse>(
            response = response,
            onSuccess = { loginResponse ->
                activity.hideLoading()
                try {
                    with(activity.preferencesHelper) {
                        saveLoginResponse(loginResponse)
                        // A null response or token is stored as the text "null", because toString
                        // is called on the nullable result.
                        setAccessToken(loginResponse?.accessToken.toString())
                        setRefreshToken(loginResponse?.refreshToken.toString())
                    }
                    // The button label comes back and its progress bar is hidden before leaving,
                    // the same as in the error branches.
                    activity.binding.tvSignInWithPassword.showView()
                    activity.binding.progressBarSignInWithPassword.hideView()
                    val intent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                } catch (e: Exception) {
                    // A failure while saving or navigating is only logged, so the label and
                    // progress bar stay as they were and the user sees no message.
                    Log.e(ViewUtils.decryptString(6531896309481052002L), ViewUtils.decryptString(6531896283711248226L) + e.message)
                }
            },
            onGeneralError = { errorMessage ->
                activity.hideLoading()
                activity.binding.tvSignInWithPassword.showView()
                activity.binding.progressBarSignInWithPassword.hideView()
            },
            onHttpError = { error ->
                activity.hideLoading()
                CommonUtils.nullPool.showCustomDialog(
                    activity = activity,
                    title = activity.getString(R.string.attention),
                    subtitle = activity.getString(R.string.email_or_password_incorrect),
                    message = activity.getString(R.string.sorry_the_email_or_password_you_entered_is_incorrect_please_try_again),
                    isCancelable = true,
                    positiveButtonText = activity.getString(R.string.ok_got_it),
                    negativeButtonText = null,
                    iconResId = R.drawable.ic_lucide_info,
                    onPositiveClick = {},
                    onDismiss = {}
                )
                activity.binding.tvSignInWithPassword.showView()
                activity.binding.progressBarSignInWithPassword.hideView()
            },
            onLoading = {
                activity.showLoading()
            }
        )
    }
}
