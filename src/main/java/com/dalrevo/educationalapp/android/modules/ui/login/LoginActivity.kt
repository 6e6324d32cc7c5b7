package com.dalrevo.educationalapp.android.modules.ui.login

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import androidx.activity.viewModels
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.dalrevo.educationalapp.android.R
import databinding.ActivityLoginBinding
import dialogs.showAlertDialog
import extensions.gone
import extensions.md5
import extensions.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.login.GoogleLoginResponseCollector
import app.login.LoginBaseActivity
import app.login.LoginResponseCollector
import auth.storage.LoginStorage
import app.viewutil.d_2
import java.security.MessageDigest
import java.util.UUID

import app.viewutil.ViewUtils
class LoginActivity : LoginBaseActivity<ActivityLoginBinding>() {

    companion object {
        @JvmField
        val SESSION_EXPIRED: String = ViewUtils.decryptString(6531886332272023394L)

        @JvmField
        val TAG: String = ViewUtils.decryptString(6531886263552546658L)
    }

    lateinit var preferencesHelper: LoginStorage

    lateinit var firestore: FirebaseFirestore

    lateinit var credentialManager: CredentialManager

    private val viewModel: LoginViewModel by viewModels()

    override fun createBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupCredentialManager()
        setupIntent()
        setupObservers()
        setupView()
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    fun handleSignIn(result: GetCredentialResponse) {
        val credential = result.credential

        when (credential) {
            is CustomCredential -> {
                if (credential.type == ViewUtils.decryptString(6531890386721150818L)) {
                    try {
                        val googleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(credential.data)
                        val googleIdToken = googleIdTokenCredential.idToken
                        firebaseLogin(googleIdToken)
                    } catch (e: GoogleIdTokenParsingException) {
                        d_2.logError(ViewUtils.decryptString(6531890047418734434L), ViewUtils.decryptString(6531889987289192290L))
                        showError(ViewUtils.decryptString(6531889794015663970L))
                    }
                } else {
                    d_2.logError(ViewUtils.decryptString(6531889385993770850L), ViewUtils.decryptString(6531889325864228706L))
                    showError(ViewUtils.decryptString(6531889197015209826L))
                }
            }
            else -> {
                d_2.logError(ViewUtils.decryptString(6531888827648022370L), ViewUtils.decryptString(6531888767518480226L) + credential.type)
                showError(ViewUtils.decryptString(6531888630079526754L))
            }
        }
    }

    /**
     * Use this function when user want to login with Google is error
     */
    fun onLoginGoogleError() {
        binding.run {
            viewModel.isLoginLiveData.value = true
            llGoogleSignIn.visible()
            progressBar.gone()
        }
    }

    /**
     * Use this function when user want to login with Google is successful
     */
    fun onLoginGoogleSuccess() {
        binding.run {
            viewModel.isLoginLiveData.value = true
            llGoogleSignIn.visible()
            progressBar.gone()
        }
    }

    private fun firebaseLogin(googleIdToken: String) {
        val firebaseCredential = GoogleAuthProvider.getCredential(googleIdToken, null)
        FirebaseAuth.getInstance().signInWithCredential(firebaseCredential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val firebaseUser = FirebaseAuth.getInstance().currentUser
                    FirebaseMessaging.getInstance().token
                        .addOnCompleteListener { tokenTask ->
                            if (tokenTask.isSuccessful) {
                                val id = firebaseUser?.email.toString()
                                val selectedLanguageId = locale.language
                                val deviceType = ViewUtils.decryptString(6531887307229599586L)
                                val fcmToken = tokenTask.result.toString()
                                viewModel.login(id, selectedLanguageId, deviceType, true, fcmToken)
                            }
                        }
                        .addOnFailureListener {
                            showError(ViewUtils.decryptString(6531887199855417186L))
                            onLoginGoogleError()
                        }
                }
            }
            .addOnFailureListener {
                showError(ViewUtils.decryptString(6531886718819080034L))
                onLoginGoogleError()
            }
    }

    private fun setupCredentialManager() {
        credentialManager = CredentialManager.create(this)
    }

    private fun setupIntent() {
        if (intent.getBooleanExtra(ViewUtils.decryptString(6531891447578072930L), false)) {
            showLoading()
            preferencesHelper.clearSession()
            hideLoading()
            hideDialog()
            showAlertDialog(
                ViewUtils.decryptString(6531891378858596194L),
                ViewUtils.decryptString(6531891310139119458L),
                false,
                ViewUtils.decryptString(6531891116865591138L),
                null,
                {},
                {}
            )
        }
    }

    private fun getSignInWithGoogleOption(context: Context): GetGoogleIdOption {
        val ranNonce: String = UUID.randomUUID().toString()
        val bytes: ByteArray = ranNonce.toByteArray()
        val md: MessageDigest = MessageDigest.getInstance(ViewUtils.decryptString(6531890683073894242L))
        val digest: ByteArray = md.digest(bytes)
        // Hex-encode the hashed nonce byte by byte
        val hashedNonce: String = digest.fold(ViewUtils.decryptString(6531890648714155874L)) { str, it ->
            str + ViewUtils.decryptString(6531890644419188578L).format(it)
        }

        d_2.logDebug(ViewUtils.decryptString(6531890571404744546L), ViewUtils.decryptString(6531890511275202402L) + hashedNonce)

        val WEB_CLIENT_ID: String = context.getString(R.string.default_web_client_id)
        return GetGoogleIdOption.Builder()
            .setServerClientId(WEB_CLIENT_ID)
            .setNonce(hashedNonce)
            .build()
    }

    private fun signInWithGoogle() {
        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(getSignInWithGoogleOption(this))
            .build()

        CoroutineScope(
            Dispatchers.Main
        ).launch {
            try {
                val result = credentialManager.getCredential(this@LoginActivity, request)
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                onLoginGoogleError()
            }
        }
    }

    private fun setupObservers() {
        viewModel.loginState
            .onEach {
                LoginResponseCollector(this).collect(it)
            }
            .launchIn(lifecycleScope)
        viewModel.loginEvent
            .onEach { GoogleLoginResponseCollector(this).collect(it) }
            .launchIn(lifecycleScope)
        viewModel.isLoginLiveData.observe(this) { isEnabled ->
            binding.btnSignInWithGoogle.isEnabled = isEnabled
            binding.btnSignInWithPassword.isEnabled = isEnabled
        }
    }

    private fun setupView() {
        binding.run {
            btnSignInWithGoogle.setOnClickListener {
                llGoogleSignIn.gone()
                progressBar.visible()
                viewModel.isLoginLiveData.value = false
                signInWithGoogle()
            }
            btnSignInWithPassword.setOnClickListener {
                val emailAddressValidErrorMessage = getString(R.string.email_cannot_be_empty)
                if (!ctiEmailAddress.validate(emailAddressValidErrorMessage)) {
                    return@setOnClickListener
                }
                val emailAddress = ctiEmailAddress.text
                if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
                    val invalidEmail = getString(R.string.email_format_is_not_valid)
                    ctiEmailAddress.setErrorMessage(invalidEmail)
                    return@setOnClickListener
                }
                val passwordValidErrorMessage = getString(R.string.password_cannot_be_empty)
                if (!ctiPassword.validate(passwordValidErrorMessage)) {
                    return@setOnClickListener
                }
                tvSignInWithPassword.gone()
                val progressBarSIgnInWithPassword = progressBarSignInWithPassword
                progressBarSIgnInWithPassword.visible()
                val email = ctiEmailAddress.text
                val password = ctiPassword.text.md5()
                val languageId = resources.configuration.locales[0].language
                val deviceType = ViewUtils.decryptString(6531887504798095202L)
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    val fcmToken = if (task.isSuccessful) task.result.toString() else ""
                    viewModel.login(email, password, languageId, deviceType, false, fcmToken)
                }
            }
            val selectFirstTab = locale.language == ViewUtils.decryptString(6531891048146114402L)
            if (selectFirstTab) {
                tabLayoutLanguage.getTabAt(0)?.select()
            } else {
                tabLayoutLanguage.getTabAt(1)?.select()
            }
            tabLayoutLanguage.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    changeLanguage(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }
    }
}
