/*
 * Routes a Google-login ApiResponse through the activity's handleResponse and turns each outcome
 * into UI steps on LoginActivity. Loading shows the spinner, and every other outcome hides it
 * first. On success the login response and both tokens are stored in preferencesHelper, success is
 * reported, and MainActivity replaces the login screen; an exception during those steps is shown
 * as an error instead. General and HTTP errors both call onLoginGoogleError, and a not-found
 * status gets a dialog while any other status gets an error message.
 */
package app.login

import android.content.Intent
import app.remote.state.ApiResponse
import app.util.CommonUtils
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse
import com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity
import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity
import java.net.HttpURLConnection

class GoogleLoginResponseCollector(private val activity: LoginActivity) {
    fun collect(response: ApiResponse) {
        activity.handleResponse<LoginResponse>(
            response = response,
            onSuccess = { loginResponse ->
                activity.hideLoading()
                try {
                    with(activity.preferencesHelper) {
                        saveLoginResponse(loginResponse)
                        // Calling toString on a null token, or on a null response, yields the text
                        // "null", so that string is what gets stored.
                        setAccessToken(loginResponse?.accessToken.toString())
                        setRefreshToken(loginResponse?.refreshToken.toString())
                    }
                    // Tokens are saved before navigation, so they are already stored when
                    // MainActivity starts; finish then takes the login screen off the back stack.
                    activity.onLoginGoogleSuccess()
                    val intent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                } catch (e: Exception) {
                    activity.showError(
                        ViewUtils.decryptString(6531895351703344994L) + e.message
                    )
                }
            },
            onGeneralError = { errorMessage ->
                activity.hideLoading()
                activity.showError(
                    errorMessage
                )
                activity.onLoginGoogleError()
            },
            onHttpError = { error ->
                activity.hideLoading()
                activity.onLoginGoogleError()

                when (error.statusCode) {
                    // A 404 gets a cancelable info dialog built from the account-not-found
                    // strings, whose only button simply closes it.
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        CommonUtils.nullPool.showCustomDialog(
                            activity = activity,
                            title = activity.getString(R.string.attention),
                            subtitle = activity.getString(R.string.account_not_found),
                            message = activity.getString(R.string.login_account_not_found_detail),
                            isCancelable = true,
                            positiveButtonText = activity.getString(R.string.ok_got_it),
                            negativeButtonText = null,
                            iconResId = R.drawable.ic_lucide_info,
                            onPositiveClick = {},
                            onDismiss = {}
                        )
                    }
                    else -> {
                        // Any other status shows the raw message, and a null message appears as
                        // the text "null".
                        activity.showError(
                            error.message.toString()
                        )
                    }
                }
            },
            onLoading = {
                activity.showLoading()
            }
        )
    }
}
