/*
 * Screen that edits one parent's name and NIK. onSetup sets the title from the lazily read father
 * flag, prefills the two fields from the passed data and starts collecting eventFlow. The save
 * button validates and opens a confirmation whose confirm button leads to updateParentData, which
 * builds a father- or mother-keyed body and hands it, with the stored parentStudentId, to the view
 * model. Click and dialog actions go through numbered helper objects that call back into the
 * companion functions and public methods here.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityEditProfileParentMainDataBinding
import app.remote.state.ApiResponse
import app.util.CommonUtils
import auth.storage.LoginStorage
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.request.profiles.parent.ParentBodyRequest
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.personalData.ParentPersonalDataResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import parentedit.HiltActivityBase
import parentedit.ParentEditClickListener
import parentedit.ParentEditProviderLambda
import parentedit.ParentEditResponseCoroutine
import parentedit.ParentEditResultHandler

/**
 * Edits the main data (name and NIK) of the father or the mother. DetailParentDataActivity starts
 * it with the father flag and the shown ParentPersonalDataResponse; the save goes to
 * EditProfileParentMainDataViewModel.updateParentData and its outcome comes back on eventFlow.
 */
@AndroidEntryPoint
class EditProfileParentMainDataActivity : HiltActivityBase<ActivityEditProfileParentMainDataBinding>() {

    /**
     * Stored login data; its parentStudentId identifies whose record updateParentData changes.
     */
    @Inject
    lateinit var preferencesHelper: LoginStorage

    private val viewModel: EditProfileParentMainDataViewModel by viewModels()

    /** Provider 0 reads the father flag, provider 1 the personal data, from the starting intent. */
    private val isFather: Boolean by lazy { ParentEditProviderLambda(this, 0).invoke() == true }

    /**
     * Null when the intent carries no personal data; setupView then leaves both fields empty.
     */
    private val parentPersonalData: ParentPersonalDataResponse? by lazy {
        ParentEditProviderLambda(this, 1).invoke() as ParentPersonalDataResponse?
    }

    override fun createBinding(): ActivityEditProfileParentMainDataBinding =
        ActivityEditProfileParentMainDataBinding.inflate(layoutInflater)

    /**
     * The observer is started in lifecycleScope, so collecting eventFlow stops when the screen's
     * lifecycle ends.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupToolbar()
        setupView()
        setupObserver()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // First read of isFather, which triggers the lazy intent lookup; a missing flag compares
        // unequal to true, so it shows the mother title.
        binding.toolbar.title = getString(if (isFather) R.string.father_data else R.string.mother_data)
        // Action 0 reaches onPrimaryActionClick, which runs whenBackPressed and so finishes the
        // screen.
        binding.toolbar.setNavigationOnClickListener(ParentEditClickListener(this, 0))
    }

    private fun setupView() {
        with(binding) {
            // A null name or NIK, or null personal data, becomes an empty field.
            ctiParentName.setText(parentPersonalData?.name.orEmpty())
            ctiParentIdNumber.setText(parentPersonalData?.nik.orEmpty())
            btnApplyEdit.setOnClickListener(ParentEditClickListener(this@EditProfileParentMainDataActivity, 1))
            btnCancelEdit.setOnClickListener(ParentEditClickListener(this@EditProfileParentMainDataActivity, 2))
        }
    }

    private fun setupObserver() {
        // Handlers 0, 1 and 2 of ParentEditResultHandler take success, message and HTTP error.
        viewModel.eventFlow.onEach { ParentEditResponseCoroutine(this).invoke(it as ApiResponse) }
            .launchIn(lifecycleScope)
    }

    /**
     * Validates both fields (each shows its own message when empty) and asks for confirmation;
     * the confirm button (result handler 3) sends the update.
     */
    private fun confirmUpdate() {
        // Both validations run into separate values before the check, so an empty name and an
        // empty NIK each show their message at once; a short-circuiting condition would hide the
        // second.
        val nameValid = binding.ctiParentName.validate(getString(R.string.name_cannot_be_empty))
        val nikValid = binding.ctiParentIdNumber.validate(getString(R.string.nik_cannot_be_empty))
        if (!nameValid || !nikValid) return
        // Cancelable confirmation whose negative action is empty.
        CommonUtils.instance.showCustomDialog(
            context = this,
            title = getString(R.string.confirm),
            message = getString(R.string.are_you_sure_want_to_change_this_data),
            description = getString(R.string.make_sure_that_the_changed_data_is_appropriate),
            isCancelable = true,
            positive = getString(R.string.yes_sure),
            negative = getString(R.string.canceled),
            imageRes = R.drawable.ic_lucide_file_question,
            pos = { ParentEditResultHandler(this, 3).invoke(it) },
            neg = {}
        )
    }

    /**
     * Only the chosen parent's two keys are set by name; every other field of ParentBodyRequest
     * keeps its default.
     */
    fun updateParentData() {
        val name = binding.ctiParentName.text
        val nik = binding.ctiParentIdNumber.text
        val body = if (isFather) ParentBodyRequest(fatherName = name, fatherNik = nik)
        else ParentBodyRequest(motherName = name, motherNik = nik)
        // The account id comes from the stored login response as a string, the body as its JSON
        // form.
        viewModel.updateParentData(
            preferencesHelper.getLoginResponse()?.parentStudentId.toString(),
            body.toJson()
        )
    }

    /** The button of the success dialog (result handler 4) closes the screen. */
    fun showDialogUpdateSuccess() {
        // Not cancelable and with no negative button; its single button runs result handler 4.
        CommonUtils.instance.showCustomDialog(
            context = this,
            title = null,
            message = getString(R.string.data_successfully_changed),
            description = getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
            isCancelable = false,
            positive = getString(R.string.oke),
            negative = null,
            imageRes = R.drawable.ic_lucide_file_check,
            pos = { ParentEditResultHandler(this, 4).invoke(it) },
            neg = null
        )
    }

    /**
     * Finishes after the base handling, so going back leaves without saving.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    /**
     * Static targets that ParentEditClickListener calls with this activity and the clicked view.
     */
    companion object {
        /** ParentEditClickListener action 0: the toolbar's back arrow. */
        @JvmStatic
        fun onPrimaryActionClick(activity: EditProfileParentMainDataActivity, view: View) {
            activity.whenBackPressed()
        }

        /** ParentEditClickListener action 1: the save button. */
        @JvmStatic
        fun onSecondaryActionClick(activity: EditProfileParentMainDataActivity, view: View) {
            activity.confirmUpdate()
        }

        /** ParentEditClickListener's other actions: the cancel button. */
        @JvmStatic
        fun onDefaultActionClick(activity: EditProfileParentMainDataActivity, view: View) {
            // The cancel button finishes directly, without whenBackPressed's base handling.
            activity.finish()
        }
    }
}
