/*
 * Shows a student's home address and domicile address, loaded by the id passed in the intent, with
 * a button that opens the address editor. onSetup wires the toolbar, captures the domicile
 * heading, sets the edit handler and then starts the observer. onResume asks the view model for
 * the profile each time the screen comes to the front, so edits show on return. The observer
 * splits the shared event flow into success values, which lift the veil, store the response and
 * fill every address field through updateUI, and failures, which lift the veil and report.
 * createBinding builds the view binding by hand and throws, naming the first required view the
 * layout lacks.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.address

import kotlinx.coroutines.flow.shareIn
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.successValues
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.failures
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.showLoadFailure
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import databinding.DetailAddressStudentDataBinding

import detailaddress.InjectableActivity

import bindingutil.ViewFinder

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataActivity
import com.skydoves.androidveil.VeilLayout

import extensions.hide
import extensions.trimOrNull

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.viewutil.ViewUtils
class DetailAddressStudentDataActivity : InjectableActivity() {

    /**
     * Read lazily, once; null if the intent has no extra under STUDENT_ID.
     */
    private val studentId: String? by lazy {
        intent?.getStringExtra(STUDENT_ID)
    }

    private val viewModel: DetailAddressStudentDataViewModel by viewModels()

    /**
     * Null responses are ignored. The veil stays on and mCurrentStudentData stays unset, so
     * tapping edit before a non-null response does nothing.
     */
    private fun setupObserver() {
        // Eager sharing in lifecycleScope gives one upstream collection that feeds both collectors
        // below.
        val shared = viewModel.eventFlow.shareIn(lifecycleScope, kotlinx.coroutines.flow.SharingStarted.Eagerly)
        shared.successValues<ProfileStudentResponse?>().onEach { response ->
            if (response != null) {
                mCurrentStudentData = response
                binding.veilStudentAddress.unVeil()
                updateUI(response)
            }
        }.launchIn(lifecycleScope)
        // A failure also lifts the veil so the placeholder does not stay on, and
        // mCurrentStudentData keeps whatever earlier value it had.
        shared.failures().onEach { binding.veilStudentAddress.unVeil(); showLoadFailure(it) }.launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        val id = studentId.toString()
        // Launched in the view model's scope rather than the activity's. Every onResume starts
        // another load; for example, coming back from the address editor refreshes the fields.
        viewModel.viewModelScope.launch {
            viewModel.loadStudentProfile(id)
        }
    }

    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Up navigation finishes the activity directly, without going through whenBackPressed.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Assigned only in the observer. The edit button does nothing until it is set.
     */
    lateinit var mCurrentStudentData: ProfileStudentResponse

    /**
     * Heading text of the domicile section as inflated from the layout; updateUI puts it back when
     * the two addresses differ.
     */
    private var defaultSecondAddressText: CharSequence? = null

    private fun setupView() {
        // Captured before setupObserver runs, so it holds the layout's text and not the
        // same-as-card text that updateUI may set later.
        defaultSecondAddressText = binding.tvSecondAddress.text
        binding.ivEditAddress.setOnClickListener {
            if (!::mCurrentStudentData.isInitialized) return@setOnClickListener
            // Copied into a local so the intent carries the response held at the moment of the
            // tap.
            val studentData = mCurrentStudentData
            val intent = Intent(this, EditProfileStudentAddressDataActivity::class.java).apply {
                // The whole response is sent as a single extra, so the editor receives every
                // field, not only the address ones.
                putExtra(ViewUtils.decryptString(6531746977763137378L), studentData)
            }

            startActivity(intent)
        }
    }
    companion object {
        @JvmField
        val STUDENT_ID: String = ViewUtils.decryptString(6531777038239242082L)
    }

    /**
     * Fills both address blocks field by field. Each present value goes through trimOrNull before
     * it is set, and a null field short-circuits, so the view's text is set to null.
     */
    fun updateUI(response: ProfileStudentResponse) {
        binding.apply {
            tvStreetNameStudent.text = response.homeAddress?.trimOrNull()
            tvRtStudent.text = response.rt?.trimOrNull()
            tvRwStudent.text = response.rw?.trimOrNull()
            tvPostCodeStudent.text = response.postalCode?.trimOrNull()
            tvSubDistrictStudent.text = response.village?.trimOrNull()
            tvDistrictStudent.text = response.district?.trimOrNull()
            tvRegencyStudent.text = response.regency?.trimOrNull()
            tvProvinceStudent.text = response.province?.trimOrNull()

            // Domicile fields are filled even when the block is hidden below, so they are already
            // current if a later response clears isSameAddress.
            tvDomicileStreetNameStudent.text = response.domicileAddress?.trimOrNull()
            tvRtDomicileStudent.text = response.domicileRt?.trimOrNull()
            tvRwDomicileStudent.text = response.domicileRw?.trimOrNull()
            tvPostCodeDomicileStudent.text = response.domicilePostalCode?.trimOrNull()
            tvSubDistrictDomicileStudent.text = response.domicileVillage?.trimOrNull()
            tvDistrictDomicileStudent.text = response.domicileDistrict?.trimOrNull()
            tvRegencyDomicileStudent.text = response.domicileRegency?.trimOrNull()
            tvProvinceDomicileStudent.text = response.domicileProvince?.trimOrNull()

            // Only an explicit true hides the domicile block; false and null keep it visible.
            // Otherwise the block is shown again with its original heading.
            if (response.isSameAddress == true) {
                tvSecondAddress.text = getString(R.string.domicile_address__same_as_family_card_address__)
                llProspectStudentDomicileAddress.hide()
            } else {
                tvSecondAddress.text = defaultSecondAddressText
                llProspectStudentDomicileAddress.visibility = View.VISIBLE
            }
        }
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupToolBar()
        // setupView must come before setupObserver, so defaultSecondAddressText is captured before
        // updateUI can change the heading.
        setupView()
        setupObserver()
    }

    override fun createBinding(): DetailAddressStudentDataBinding {
        val view = layoutInflater.inflate(R.layout.activity_detail_address_student_data, null, false)
        // Binds each required view; the id of the first missing one is reported.
        var missingId = R.id.app_bar_layout
        // Any lookup that returns null exits the run block with missingId still naming that view.
        // When all views are found, the binding is returned from createBinding itself and the
        // throw below is not reached.
        run {
            // The app bar, and tv_first_address further down, are checked for presence only and
            // are not passed to the binding.
            ViewFinder.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) ?: return@run
            missingId = R.id.iv_edit_address
            val ivEditAddress = ViewFinder.findChildViewById<ImageView>(view, R.id.iv_edit_address) ?: return@run
            missingId = R.id.ll_prospect_student_domicile_address
            val llProspectStudentDomicileAddress =
                ViewFinder.findChildViewById<LinearLayout>(view, R.id.ll_prospect_student_domicile_address)
                    ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewFinder.findChildViewById<MaterialToolbar>(view, R.id.toolbar) ?: return@run
            missingId = R.id.tv_district_domicile_student
            val tvDistrictDomicileStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_district_domicile_student) ?: return@run
            missingId = R.id.tv_district_student
            val tvDistrictStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_district_student) ?: return@run
            missingId = R.id.tv_domicile_street_name_student
            val tvDomicileStreetNameStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_domicile_street_name_student) ?: return@run
            missingId = R.id.tv_first_address
            ViewFinder.findChildViewById<TextView>(view, R.id.tv_first_address) ?: return@run
            missingId = R.id.tv_post_code_domicile_student
            val tvPostCodeDomicileStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_post_code_domicile_student) ?: return@run
            missingId = R.id.tv_post_code_student
            val tvPostCodeStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_post_code_student) ?: return@run
            missingId = R.id.tv_province_domicile_student
            val tvProvinceDomicileStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_province_domicile_student) ?: return@run
            missingId = R.id.tv_province_student
            val tvProvinceStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_province_student) ?: return@run
            missingId = R.id.tv_regency_domicile_student
            val tvRegencyDomicileStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_regency_domicile_student) ?: return@run
            missingId = R.id.tv_regency_student
            val tvRegencyStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_regency_student) ?: return@run
            missingId = R.id.tv_rt_domicile_student
            val tvRtDomicileStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_rt_domicile_student) ?: return@run
            missingId = R.id.tv_rt_student
            val tvRtStudent = ViewFinder.findChildViewById<TextView>(view, R.id.tv_rt_student) ?: return@run
            missingId = R.id.tv_rw_domicile_student
            val tvRwDomicileStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_rw_domicile_student) ?: return@run
            missingId = R.id.tv_rw_student
            val tvRwStudent = ViewFinder.findChildViewById<TextView>(view, R.id.tv_rw_student) ?: return@run
            missingId = R.id.tv_second_address
            val tvSecondAddress =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_second_address) ?: return@run
            missingId = R.id.tv_street_name_student
            val tvStreetNameStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_street_name_student) ?: return@run
            missingId = R.id.tv_sub_district_domicile_student
            val tvSubDistrictDomicileStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_sub_district_domicile_student) ?: return@run
            missingId = R.id.tv_sub_district_student
            val tvSubDistrictStudent =
                ViewFinder.findChildViewById<TextView>(view, R.id.tv_sub_district_student) ?: return@run
            missingId = R.id.veil_student_address
            val veilStudentAddress =
                ViewFinder.findChildViewById<VeilLayout>(view, R.id.veil_student_address) ?: return@run
            // Arguments go in the order the binding's constructor expects: root, edit button,
            // domicile block, toolbar, then the text views and, last, the veil.
            return DetailAddressStudentDataBinding(
                view as ConstraintLayout,
                ivEditAddress,
                llProspectStudentDomicileAddress,
                toolbar,
                tvDistrictDomicileStudent,
                tvDistrictStudent,
                tvDomicileStreetNameStudent,
                tvPostCodeDomicileStudent,
                tvPostCodeStudent,
                tvProvinceDomicileStudent,
                tvProvinceStudent,
                tvRegencyDomicileStudent,
                tvRegencyStudent,
                tvRtDomicileStudent,
                tvRtStudent,
                tvRwDomicileStudent,
                tvRwStudent,
                tvSecondAddress,
                tvStreetNameStudent,
                tvSubDistrictDomicileStudent,
                tvSubDistrictStudent,
                veilStudentAddress
            )
        }
        // Example: a layout lacking tv_rw_student passes every earlier lookup and stops there, and
        // the message ends with the full resource name of that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(ViewUtils.decryptString(6531445947800328034L) + resourceName)
    }

    /**
     * Runs the base back handling, then closes the screen.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }
}
