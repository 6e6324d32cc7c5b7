/*
 * Shows one parent's personal data on a detail screen and lets the user open one of two editors
 * for it. createBinding builds the view binding by hand: it looks up each view by id and fails
 * with the name of the first one that is missing. Each onResume starts two loads in the view
 * model's scope. The flows observed in setupObserver pass each result to loader objects that run
 * on the activity's lifecycle scope. The isFather and isMother intent flags choose the toolbar
 * title and are passed on to the editors, together with parentPersonalData once it has been set.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import bindingutil.ViewBindingUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.personalData.ParentPersonalDataResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main.EditProfileParentMainDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataActivity
import coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DetailParentDataBinding
import javax.inject.Inject
import app.parentdata.detail.ApprovedStatusLoader
import app.parentdata.detail.DetailParentDataHiltBase
import app.parentdata.detail.LoadParentDataSuspend
import app.parentdata.detail.ParentDataClickHandler
import app.parentdata.detail.ParentPersonalDataLoader
import app.parentdata.detail.SaveParentDataSuspend
import app.remote.state.ApiResponse
import auth.storage.LoginStorage
import textutil.toDisplayText
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.viewModelScope
@AndroidEntryPoint
class DetailParentDataActivity : DetailParentDataHiltBase<DetailParentDataBinding>() {

    /**
     * Source of the parent id for the second load in onResume.
     */
    @Inject
    lateinit var preferencesHelper: LoginStorage

    /**
     * Lazy, so the intent is read on first use rather than while the activity object is being
     * constructed; a missing extra reads as false.
     */
    val isFather: Boolean by lazy { intent.getBooleanExtra(IS_FATHER, false) }
    private val isMother: Boolean by lazy { intent.getBooleanExtra(IS_MOTHER, false) }
    /**
     * The viewModels() delegate gives the same instance across configuration changes, so the scope
     * used for the loads and the flows observed here belong to that shared instance.
     */
    private val viewModel: DetailParentDataViewModel by viewModels()
    /**
     * Set when the personal data loads. Either edit action does nothing until then.
     */
    lateinit var parentPersonalData: ParentPersonalDataResponse

    /**
     * The result is returned from inside the run block only when every lookup succeeds; any
     * missing view drops control to the exception at the end.
     */
    override fun createBinding(): DetailParentDataBinding {
        // Inflated with no parent and not attached, so the root view is the layout's own root.
        val view = layoutInflater.inflate(R.layout.activity_detail_parent_data, null, false)
        // Id of the view currently looked up; reported when it is missing from the layout
        var missingId = R.id.app_bar_layout
        // Before each lookup, missingId is moved to that view's id. If the lookup returns null,
        // return@run leaves the block with missingId still naming that view. Example: if the first
        // seven views are found but tv_number_of_family_card is not, the block exits with
        // missingId set to that id.
        run {
            // The app bar, the bottom card and the warning text view are only checked for
            // presence; they are not passed to the binding.
            if (ViewBindingUtils.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout? == null) return@run
            missingId = R.id.cv_bottom_bar_information
            if (ViewBindingUtils.findChildViewById(view, R.id.cv_bottom_bar_information) as MaterialCardView? == null) return@run
            missingId = R.id.cv_main_data_warning_message
            val cvMainDataWarningMessage =
                ViewBindingUtils.findChildViewById(view, R.id.cv_main_data_warning_message) as MaterialCardView? ?: return@run
            missingId = R.id.iv_edit_main_parent_data
            val ivEditMainParentData =
                ViewBindingUtils.findChildViewById(view, R.id.iv_edit_main_parent_data) as ImageView? ?: return@run
            missingId = R.id.iv_edit_other_parent_data
            val ivEditOtherParentData =
                ViewBindingUtils.findChildViewById(view, R.id.iv_edit_other_parent_data) as ImageView? ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindingUtils.findChildViewById(view, R.id.toolbar) as MaterialToolbar? ?: return@run
            missingId = R.id.tv_main_data_warning_message
            if (ViewBindingUtils.findChildViewById(view, R.id.tv_main_data_warning_message) as TextView? == null) return@run
            missingId = R.id.tv_number_of_family_card
            val tvNumberOfFamilyCard =
                ViewBindingUtils.findChildViewById(view, R.id.tv_number_of_family_card) as TextView? ?: return@run
            missingId = R.id.tv_parent_church_name
            val tvParentChurchName =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_church_name) as TextView? ?: return@run
            missingId = R.id.tv_parent_date_of_birth
            val tvParentDateOfBirth =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_date_of_birth) as TextView? ?: return@run
            missingId = R.id.tv_parent_email
            val tvParentEmail =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_email) as TextView? ?: return@run
            missingId = R.id.tv_parent_highest_education
            val tvParentHighestEducation =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_highest_education) as TextView? ?: return@run
            missingId = R.id.tv_parent_id_number_kitas_kitap
            val tvParentIdNumberKitasKitap =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_id_number_kitas_kitap) as TextView? ?: return@run
            missingId = R.id.tv_parent_life_status
            val tvParentLifeStatus =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_life_status) as TextView? ?: return@run
            missingId = R.id.tv_parent_member_of_gki
            val tvParentMemberOfGki =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_member_of_gki) as TextView? ?: return@run
            missingId = R.id.tv_parent_mobile_number
            val tvParentMobileNumber =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_mobile_number) as TextView? ?: return@run
            missingId = R.id.tv_parent_monthly_income
            val tvParentMonthlyIncome =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_monthly_income) as TextView? ?: return@run
            missingId = R.id.tv_parent_name
            val tvParentName =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_name) as TextView? ?: return@run
            missingId = R.id.tv_parent_nationality
            val tvParentNationality =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_nationality) as TextView? ?: return@run
            missingId = R.id.tv_parent_occupation
            val tvParentOccupation =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_occupation) as TextView? ?: return@run
            missingId = R.id.tv_parent_office_address
            val tvParentOfficeAddress =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_office_address) as TextView? ?: return@run
            missingId = R.id.tv_parent_office_phone_number
            val tvParentOfficePhoneNumber =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_office_phone_number) as TextView? ?: return@run
            missingId = R.id.tv_parent_phone_number
            val tvParentPhoneNumber =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_phone_number) as TextView? ?: return@run
            missingId = R.id.tv_parent_place_of_birth
            val tvParentPlaceOfBirth =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_place_of_birth) as TextView? ?: return@run
            missingId = R.id.tv_parent_religion
            val tvParentReligion =
                ViewBindingUtils.findChildViewById(view, R.id.tv_parent_religion) as TextView? ?: return@run
            // A non-local return out of the inline run, so the code below runs only when a lookup
            // failed; the root must be a ConstraintLayout or the cast throws.
            return DetailParentDataBinding(
                view as ConstraintLayout,
                cvMainDataWarningMessage,
                ivEditMainParentData,
                ivEditOtherParentData,
                toolbar,
                tvNumberOfFamilyCard,
                tvParentChurchName,
                tvParentDateOfBirth,
                tvParentEmail,
                tvParentHighestEducation,
                tvParentIdNumberKitasKitap,
                tvParentLifeStatus,
                tvParentMemberOfGki,
                tvParentMobileNumber,
                tvParentMonthlyIncome,
                tvParentName,
                tvParentNationality,
                tvParentOccupation,
                tvParentOfficeAddress,
                tvParentOfficePhoneNumber,
                tvParentPhoneNumber,
                tvParentPlaceOfBirth,
                tvParentReligion
            )
        }
        // getResourceName gives the full resource name of the missing id (package, type and
        // entry), which is added to the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(app.viewutil.ViewUtils.decryptString(6531444161093932898L) + resourceName)
    }

    /**
     * Runs on every resume, including when an editor screen finishes and this screen returns to
     * the front, so both loads are started again each time.
     */
    override fun onResume() {
        super.onResume()
        val isFather = this.isFather
        // If no login response is stored, the safe call yields null and toString turns it into the
        // text "null", which is what gets passed on.
        val studentId = viewModel.personalSource.getLoginResponse()?.parentStudentId.toString()
        val sen = viewModel.viewModelScope
        // Launched with the default context and start mode
        sen.launch(null, SaveParentDataSuspend(
            studentId,
            viewModel,
            isFather,
            null
        ), 3)
        // The id comes from the injected storage, not from the view model's source used for the
        // first load.
        val parentId = preferencesHelper.getLoginResponse()?.parentStudentId.toString()
        val sen2 = viewModel.viewModelScope
        sen2.launch(null, LoadParentDataSuspend(
            parentId,
            viewModel,
            null
        ), 3)
    }

    /**
     * setupToolbar runs before setupView, so the title that setupView sets is applied after the
     * toolbar has become the support action bar.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupToolbar()
        setupView()
        setupObserver()
    }

    /**
     * The base handling runs first, then this screen finishes.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        this.finish()
    }

    /**
     * The father flag is checked first. If neither flag is set, the toolbar keeps the title it
     * already had.
     */
    private fun setupView() {
        if (isFather) {
            with(binding) {
                this.toolbar.title = getString(R.string.father_data)
            }
        } else if (isMother) {
            with(binding) {
                this.toolbar.title = getString(R.string.mother_data)
            }
        }
        with(binding) {
            // Each edit icon gets a handler built from this activity and a different integer code.
            this.ivEditMainParentData.setOnClickListener(ParentDataClickHandler(this@DetailParentDataActivity, 1))
            this.ivEditOtherParentData.setOnClickListener(ParentDataClickHandler(this@DetailParentDataActivity, 2))
        }
    }

    /**
     * Each emission is cast to ApiResponse and handed to a new loader bound to this activity.
     * Collection runs in lifecycleScope, so it stops when the activity's lifecycle ends.
     */
    private fun setupObserver() {
        viewModel.personalFlow.onEach { ParentPersonalDataLoader(this@DetailParentDataActivity).invoke(it as ApiResponse) }.launchIn(lifecycleScope)
        viewModel.familyFlow.onEach { ApprovedStatusLoader(this@DetailParentDataActivity).invoke(it as ApiResponse) }.launchIn(lifecycleScope)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Set after setSupportActionBar, so this listener is the one that stays on the toolbar.
        binding.toolbar.setNavigationOnClickListener(ParentDataClickHandler(this, 0))
    }

    /**
     * Only fills the views. It does not assign the parentPersonalData property, which the edit
     * guards check, because the parameter hides that property inside this method.
     */
    fun updateUI(parentPersonalData: ParentPersonalDataResponse) {
        with(binding) {
            tvParentName.text = parentPersonalData.name.toString().toDisplayText()
            tvParentIdNumberKitasKitap.text = parentPersonalData.nik.toString().toDisplayText()
            tvParentPlaceOfBirth.text = parentPersonalData.birthPlace.toString().toDisplayText()
            tvParentDateOfBirth.text = parentPersonalData.birthDate.toString().toDisplayText()
            tvParentReligion.text = parentPersonalData.religion.toString().toDisplayText()
            // Only an explicit true shows "still alive"; both false and null show "deceased".
            tvParentLifeStatus.text = if (parentPersonalData.lifeStatus == true) getString(R.string.still_alive) else getString(R.string.deceased)
            tvParentChurchName.text = parentPersonalData.gkiName.toString().toDisplayText()
            // Only an explicit true shows the church-member label; both false and null show the
            // other label.
            tvParentMemberOfGki.text = if (parentPersonalData.isGki == true) getString(R.string.gki) else getString(R.string.non_gki)
            tvParentHighestEducation.text = parentPersonalData.education.toString().toDisplayText()
            tvParentNationality.text = parentPersonalData.nationality.toString().toDisplayText()
            tvParentPhoneNumber.text = parentPersonalData.homePhoneNumber.toString().toDisplayText()
            tvNumberOfFamilyCard.text = parentPersonalData.familyCardNumber.toString().toDisplayText()
            tvParentMobileNumber.text = parentPersonalData.phoneNumber.toString().toDisplayText()
            tvParentEmail.text = parentPersonalData.email.toString().toDisplayText()
            tvParentOccupation.text = parentPersonalData.occupation.toString().toDisplayText()
            tvParentMonthlyIncome.text = parentPersonalData.salaryPerMonth.toString().toDisplayText()
            tvParentOfficePhoneNumber.text = parentPersonalData.phoneOffice.toString().toDisplayText()
            tvParentOfficeAddress.text = parentPersonalData.addressOffice.toString().toDisplayText()

        }
    }

    @Suppress("UNUSED_PARAMETER")
    companion object {

        /**
         * Click entry points that take the activity and the clicked view. The view is ignored, and
         * each method hands off to a private helper.
         */
        @JvmStatic
        fun onToolbarNavigationClick(activity: DetailParentDataActivity, view: View) {
            finishScreen(activity)
        }

        @JvmStatic
        fun onEditMainDataClick(activity: DetailParentDataActivity, view: View) {
            openMainDataEditor(activity)
        }

        @JvmStatic
        fun onEditOtherDataClick(activity: DetailParentDataActivity, view: View) {
            openOtherDataEditor(activity)
        }

        private fun finishScreen(activity: DetailParentDataActivity) {
            activity.finish()
        }

        /**
         * The guard makes a tap before the data has loaded do nothing. The editor receives the
         * father flag and the loaded data under its own extra keys.
         */
        private fun openMainDataEditor(activity: DetailParentDataActivity) {
            if (!activity::parentPersonalData.isInitialized) return
            val intent = Intent(activity, EditProfileParentMainDataActivity::class.java)
            intent.putExtra(app.viewutil.ViewUtils.decryptString(6531796472966256482L), activity.isFather)
            intent.putExtra(app.viewutil.ViewUtils.decryptString(6531796430016583522L), activity.parentPersonalData)
            activity.startActivity(intent)
        }

        /**
         * Unlike the main-data editor, this one also receives the mother flag, so it gets both
         * flags plus the loaded data.
         */
        private fun openOtherDataEditor(activity: DetailParentDataActivity) {
            if (!activity::parentPersonalData.isInitialized) return
            val intent = Intent(activity, EditProfileParentOtherDataActivity::class.java)
            intent.putExtra(app.viewutil.ViewUtils.decryptString(6531793814381500258L), activity.isFather)
            intent.putExtra(app.viewutil.ViewUtils.decryptString(6531793771431827298L), activity.isMother)
            intent.putExtra(app.viewutil.ViewUtils.decryptString(6531793728482154338L), activity.parentPersonalData)
            activity.startActivity(intent)
        }

        /**
         * Extra key read by the isFather property; the caller's intent must use this key for the
         * flag to be seen.
         */
        @JvmField
        val IS_FATHER: String = app.viewutil.ViewUtils.decryptString(6531826477607786338L)

        /**
         * Extra key read by isMother, which is checked only when isFather is false.
         */
        @JvmField
        val IS_MOTHER: String = app.viewutil.ViewUtils.decryptString(6531826434658113378L)
    }

}
