/*
 * Runs the Credential Manager request for Google sign-in and hands a successful result to the
 * activity's handleSignIn. A GetCredentialException is matched by its type against four strings
 * from ViewUtils.decryptString. Two matches call validateMessages, two show an error, and each of
 * these four then calls onLoginGoogleError. Any other type calls validateMessages with the
 * exception message appended, reports the error, shows another message and returns early.
 */
package app.login

import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity

class GoogleSignInTask(
    private val activity: LoginActivity,
    private val request: GetCredentialRequest
) {
    /**
     * Must be called from a coroutine, because getCredential suspends.
     */
    suspend fun signIn() {
        try {
            val result = activity.credentialManager.getCredential(
                context = activity,
                request = request
            )
            activity.handleSignIn(result)
        } catch (e: GetCredentialException) {
            if (e.type == ViewUtils.decryptString(6531894793357596514L)) {
                ViewUtils.validateMessages(ViewUtils.decryptString(6531894527069624162L), ViewUtils.decryptString(6531894466940082018L))
            } else if (e.type == ViewUtils.decryptString(6531894295141390178L)) {
                ViewUtils.validateMessages(ViewUtils.decryptString(6531894037443352418L), ViewUtils.decryptString(6531893977313810274L))
            } else if (e.type == ViewUtils.decryptString(6531893814105053026L)) {
                activity.showError(ViewUtils.decryptString(6531893547817080674L))
            } else if (e.type == ViewUtils.decryptString(6531893199924729698L)) {
                activity.showError(ViewUtils.decryptString(6531892959406561122L))
            } else {
                ViewUtils.validateMessages(ViewUtils.decryptString(6531892572859504482L), ViewUtils.decryptString(6531892512729962338L) + e.message)
                activity.onLoginGoogleError()
                activity.showError(ViewUtils.decryptString(6531892229262120802L))
                // The return skips the shared onLoginGoogleError below, since this branch has
                // already called it.
                return
            }
            activity.onLoginGoogleError()
        }
    }
}
