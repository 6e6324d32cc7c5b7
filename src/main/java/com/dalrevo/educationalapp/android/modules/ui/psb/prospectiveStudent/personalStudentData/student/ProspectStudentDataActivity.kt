/*
 * Shows one prospective student's registration record as read-only text on a single screen. The
 * screen builds its view references by hand, asks the view model to load the record for a form ID
 * passed in the intent, and fills the text fields when a success event arrives. setupToolBar and
 * updateUI both read binding, which createBinding supplies. Missing or empty values show a shared
 * placeholder, and the domicile address block is hidden when the record says both addresses are
 * the same.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.student

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import dralenor.DraleNorBaseActivity as BaseActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent.PersonalProspectiveStudentResponse
import app.databinding.ProspectStudentDataBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import views.ViewLookup
import app.dralenor.ui.DraleNorLoadCoroutine
import app.remote.state.ApiResponse
import viewutil.hide

import app.viewutil.ViewUtils
/**
 * The type parameter ties the base activity to ProspectStudentDataBinding, which createBinding
 * must return.
 */
class ProspectStudentDataActivity : BaseActivity<ProspectStudentDataBinding>() {

    /**
     * Read lazily on first use, in setupObserver, so intent is available by then; it is null when
     * the caller sent no extra under FORM_ID, and setupObserver then substitutes a fallback
     * string.
     */
    private val formId by lazy {
        intent.getStringExtra(FORM_ID)
    }

    /**
     * Delegated with viewModels, so the instance is scoped to this activity and kept across
     * configuration changes; it is created on first access, in setupObserver.
     */
    val viewModel by viewModels<ProspectStudentDataViewModel>()

    /**
     * Builds the binding without generated lookups: each required view is found by ID and typed,
     * and any absence aborts with an exception naming the missing resource, rather than failing
     * later in updateUI.
     */
    override fun createBinding(): ProspectStudentDataBinding {
        // Inflated with no parent and attachToRoot false, so the root is returned detached and its
        // layout params are not resolved against a container.
        val view = layoutInflater.inflate(R.layout.activity_prospect_student_data, null, false)

        // Yields the ID of the first required view that is missing from the layout
        val missingId = run {
            // Some lookups (app bar, address container, personal-data container, passport/ID text,
            // family-card photo text) are only checked for presence and not kept; the passport/ID
            // text is later reached through binding.root in updateUI.
            ViewLookup.findChild<AppBarLayout>(view, R.id.app_bar_layout)
                ?: return@run R.id.app_bar_layout
            ViewLookup.findChild<LinearLayout>(view, R.id.ll_prospect_student_address)
                ?: return@run R.id.ll_prospect_student_address
            // Each lookup either yields a typed view or ends the run block with that view's ID;
            // the order of the lookups decides which ID is reported when more than one view is
            // missing.
            val llProspectStudentDomicileAddress =
                ViewLookup.findChild<LinearLayout>(view, R.id.ll_prospect_student_domicile_address)
                    ?: return@run R.id.ll_prospect_student_domicile_address
            ViewLookup.findChild<LinearLayout>(view, R.id.ll_prospect_student_personal_data)
                ?: return@run R.id.ll_prospect_student_personal_data
            val toolbar = ViewLookup.findChild<MaterialToolbar>(view, R.id.toolbar)
                ?: return@run R.id.toolbar
            val tvAcademicYearProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_academic_year_prospect_student)
                    ?: return@run R.id.tv_academic_year_prospect_student
            val tvAddressProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_address_prospect_student)
                    ?: return@run R.id.tv_address_prospect_student
            val tvCategoryCandidateStudentProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_category_candidate_student_prospect_student)
                    ?: return@run R.id.tv_category_candidate_student_prospect_student
            val tvChildNumberProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_child_number_prospect_student)
                    ?: return@run R.id.tv_child_number_prospect_student
            val tvChurchProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_church_prospect_student)
                    ?: return@run R.id.tv_church_prospect_student
            val tvCitizenshipProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_citizenship_prospect_student)
                    ?: return@run R.id.tv_citizenship_prospect_student
            val tvDateOfBirthProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_date_of_birth_prospect_student)
                    ?: return@run R.id.tv_date_of_birth_prospect_student
            val tvDistrictDomicileProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_district_domicile_prospect_student)
                    ?: return@run R.id.tv_district_domicile_prospect_student
            val tvDistrictProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_district_prospect_student)
                    ?: return@run R.id.tv_district_prospect_student
            val tvDomicileAddressProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_domicile_address_prospect_student)
                    ?: return@run R.id.tv_domicile_address_prospect_student
            val tvFamilyCardNumberProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_family_card_number_prospect_student)
                    ?: return@run R.id.tv_family_card_number_prospect_student
            val tvFirstAddress =
                ViewLookup.findChild<TextView>(view, R.id.tv_first_address)
                    ?: return@run R.id.tv_first_address
            val tvGenderProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_gender_prospect_student)
                    ?: return@run R.id.tv_gender_prospect_student
            val tvGkiProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_gki_prospect_student)
                    ?: return@run R.id.tv_gki_prospect_student
            ViewLookup.findChild<TextView>(view, R.id.tv_id_or_number_passport_prospect_student)
                ?: return@run R.id.tv_id_or_number_passport_prospect_student
            val tvNameProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_name_prospect_student)
                    ?: return@run R.id.tv_name_prospect_student
            val tvNisnProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_nisn_prospect_student)
                    ?: return@run R.id.tv_nisn_prospect_student
            val tvOriginSchoolNameProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_origin_school_name_prospect_student)
                    ?: return@run R.id.tv_origin_school_name_prospect_student
            ViewLookup.findChild<TextView>(view, R.id.tv_photo_or_scan_family_card_prospect_student)
                ?: return@run R.id.tv_photo_or_scan_family_card_prospect_student
            val tvPlaceOfBirthProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_place_of_birth_prospect_student)
                    ?: return@run R.id.tv_place_of_birth_prospect_student
            val tvPostCodeDomicileProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_post_code_domicile_prospect_student)
                    ?: return@run R.id.tv_post_code_domicile_prospect_student
            val tvPostCodeProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_post_code_prospect_student)
                    ?: return@run R.id.tv_post_code_prospect_student
            val tvProvinceDomicileProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_province_domicile_prospect_student)
                    ?: return@run R.id.tv_province_domicile_prospect_student
            val tvProvinceProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_province_prospect_student)
                    ?: return@run R.id.tv_province_prospect_student
            val tvRegencyDomicileProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_regency_domicile_prospect_student)
                    ?: return@run R.id.tv_regency_domicile_prospect_student
            val tvRegencyProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_regency_prospect_student)
                    ?: return@run R.id.tv_regency_prospect_student
            val tvRegisterFormNumberProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_register_form_number_prospect_student)
                    ?: return@run R.id.tv_register_form_number_prospect_student
            val tvReligionProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_religion_prospect_student)
                    ?: return@run R.id.tv_religion_prospect_student
            val tvStudentNumberOfDalrevoJakartaProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_student_number_of_dalrevo_jakarta_prospect_student)
                    ?: return@run R.id.tv_student_number_of_dalrevo_jakarta_prospect_student
            val tvSubDistrictDomicileProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_sub_district_domicile_prospect_student)
                    ?: return@run R.id.tv_sub_district_domicile_prospect_student
            val tvSubDistrictProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_sub_district_prospect_student)
                    ?: return@run R.id.tv_sub_district_prospect_student
            val tvTotalSiblingProspectStudent =
                ViewLookup.findChild<TextView>(view, R.id.tv_total_sibling_prospect_student)
                    ?: return@run R.id.tv_total_sibling_prospect_student

            // Returning from createBinding inside run skips the error path below, so missingId is
            // only ever assigned when a lookup failed. The arguments are positional, so their
            // order must match the ProspectStudentDataBinding constructor exactly. The cast
            // assumes the layout's root is a ConstraintLayout and throws ClassCastException
            // otherwise.
            return ProspectStudentDataBinding(
                view as ConstraintLayout,
                llProspectStudentDomicileAddress,
                toolbar,
                tvAcademicYearProspectStudent,
                tvAddressProspectStudent,
                tvCategoryCandidateStudentProspectStudent,
                tvChildNumberProspectStudent,
                tvChurchProspectStudent,
                tvCitizenshipProspectStudent,
                tvDateOfBirthProspectStudent,
                tvDistrictDomicileProspectStudent,
                tvDistrictProspectStudent,
                tvDomicileAddressProspectStudent,
                tvFamilyCardNumberProspectStudent,
                tvFirstAddress,
                tvGenderProspectStudent,
                tvGkiProspectStudent,
                tvNameProspectStudent,
                tvNisnProspectStudent,
                tvOriginSchoolNameProspectStudent,
                tvPlaceOfBirthProspectStudent,
                tvPostCodeDomicileProspectStudent,
                tvPostCodeProspectStudent,
                tvProvinceDomicileProspectStudent,
                tvProvinceProspectStudent,
                tvRegencyDomicileProspectStudent,
                tvRegencyProspectStudent,
                tvRegisterFormNumberProspectStudent,
                tvReligionProspectStudent,
                tvStudentNumberOfDalrevoJakartaProspectStudent,
                tvSubDistrictDomicileProspectStudent,
                tvSubDistrictProspectStudent,
                tvTotalSiblingProspectStudent
            )
        }

        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message; it throws Resources.NotFoundException if the ID is unknown to the resources.
        val resourceName = view.resources.getResourceName(missingId)
        // The message prefix comes from ViewUtils.decryptString, and the resource name is appended
        // directly after it.
        throw NullPointerException(ViewUtils.decryptString(6531437014268352354L) + resourceName)
    }

    /**
     * Calls super first so the base activity's setup completes, then configures the views, the
     * toolbar and the data flow in that order.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)

        setupViews()
        setupToolBar()
        setupObserver()
    }

    private fun setupViews() {}

    /**
     * Starts the load and subscribes to its results; the subscription lives in lifecycleScope, so
     * it stops when the activity is destroyed, and a recreated activity requests the record again.
     */
    private fun setupObserver() {
        // When no form ID was passed, a fixed string from ViewUtils.decryptString is sent instead,
        // so the request is always made.
        viewModel.getProspectStudentData(formId ?: ViewUtils.decryptString(6532165552390903650L))

        // The request is issued before collection starts. Each emitted event is handled by this
        // collector; ApiResponse events go to DraleNorLoadCoroutine and are also matched by the
        // when below.
        viewModel.eventFlow.onEach { event ->
            // The load's states: loading, the loaded data shown by updateUI, errors.
            if (event is ApiResponse) DraleNorLoadCoroutine(event, this).run()
            // Only the success event changes the screen; every other case is accepted and ignored,
            // so empty results and errors leave the fields as inflated, apart from whatever
            // DraleNorLoadCoroutine does.
            when (event) {
                is DraleNorEvent.OnSuccessDataLoadPrice -> {
                    // The event's uiModel is passed straight through, so it must be a
                    // PersonalProspectiveStudentResponse.
                    updateUI(event.uiModel)
                }

                is DraleNorEvent.OnEmptyDataPrice -> {}

                is DraleNorEvent.OnLoadPriceProspectStudentDataError -> {}

                is DraleNorEvent.OnErrorMandatoryUserData -> {}

                is DraleNorEvent.OnErrorMandatoryAddressData -> {}

                is DraleNorEvent.OnErrorMandatoryOtherData -> {}

                is DraleNorEvent.OnLoadProspectStudentData -> {}

                is DraleNorEvent.OnSuccessLoadProspectStudentData -> {}

                is DraleNorEvent.OnLoadProspectStudentDataError -> {}
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Makes the layout toolbar the action bar and shows its up arrow; tapping the navigation icon
     * closes the activity rather than navigating to a parent screen.
     */
    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Copies every field of the response into its text view, one assignment per field; the reused
     * text variable holds only the latest value. Nested address fields are read with safe calls,
     * so a null legalAddress or domicileAddress shows the placeholder in all six of that address's
     * views.
     */
    fun updateUI(response: PersonalProspectiveStudentResponse) {
        var text: String

        text = response.academicYear.safeText()
        binding.tvAcademicYearProspectStudent.text = text

        text = response.nationality.safeText()
        binding.tvCitizenshipProspectStudent.text = text

        text = response.categoryStudent.safeText()
        binding.tvCategoryCandidateStudentProspectStudent.text = text

        text = response.formNumber.safeText()
        binding.tvRegisterFormNumberProspectStudent.text = text

        text = response.nsp.safeText()
        binding.tvStudentNumberOfDalrevoJakartaProspectStudent.text = text

        text = response.nisn.safeText()
        binding.tvNisnProspectStudent.text = text

        text = response.name.safeText()
        binding.tvNameProspectStudent.text = text

        text = response.nik.safeText()
        // The passport/ID view has no binding property, so it is found through the root on each
        // call; createBinding already verified that it exists, so the lookup finds it.
        binding.root.findViewById<TextView>(R.id.tv_id_or_number_passport_prospect_student).text = text

        text = response.birthPlace.safeText()
        binding.tvPlaceOfBirthProspectStudent.text = text

        text = response.birthDate.safeText()
        binding.tvDateOfBirthProspectStudent.text = text

        // A null gki counts as false, so the field shows the "no" string unless the value is
        // explicitly true.
        text = getString(if (response.gki == true) R.string.yes else R.string.no)
        binding.tvGkiProspectStudent.text = text

        text = response.gender.safeText()
        binding.tvGenderProspectStudent.text = text

        text = response.religion.safeText()
        binding.tvReligionProspectStudent.text = text

        text = response.church.safeText()
        binding.tvChurchProspectStudent.text = text

        text = response.childNumber.safeText()
        binding.tvChildNumberProspectStudent.text = text

        text = response.totalSibling.safeText()
        binding.tvTotalSiblingProspectStudent.text = text

        text = response.kkNumber.safeText()
        binding.tvFamilyCardNumberProspectStudent.text = text

        text = response.currentSchool.safeText()
        binding.tvOriginSchoolNameProspectStudent.text = text

        text = response.legalAddress?.name.safeText()
        binding.tvAddressProspectStudent.text = text

        text = response.legalAddress?.postalCode.safeText()
        binding.tvPostCodeProspectStudent.text = text

        text = response.legalAddress?.village.safeText()
        binding.tvSubDistrictProspectStudent.text = text

        text = response.legalAddress?.district.safeText()
        binding.tvDistrictProspectStudent.text = text

        text = response.legalAddress?.city.safeText()
        binding.tvRegencyProspectStudent.text = text

        text = response.legalAddress?.province.safeText()
        binding.tvProvinceProspectStudent.text = text

        text = response.domicileAddress?.name.safeText()
        binding.tvDomicileAddressProspectStudent.text = text

        text = response.domicileAddress?.postalCode.safeText()
        binding.tvPostCodeDomicileProspectStudent.text = text

        text = response.domicileAddress?.village.safeText()
        binding.tvSubDistrictDomicileProspectStudent.text = text

        text = response.domicileAddress?.district.safeText()
        binding.tvDistrictDomicileProspectStudent.text = text

        text = response.domicileAddress?.city.safeText()
        binding.tvRegencyDomicileProspectStudent.text = text

        text = response.domicileAddress?.province.safeText()
        binding.tvProvinceDomicileProspectStudent.text = text

        // A null isSameAddress is treated as false, keeping both blocks. When it is true, the
        // first-address label is replaced and the domicile block is passed to hide; nothing here
        // shows the block again or restores the label, so a later call with false keeps the
        // earlier state.
        if (response.isSameAddress == true) {
            text = getString(R.string.card_family_address_and_domicile)
            binding.tvFirstAddress.text = text

            binding.llProspectStudentDomicileAddress.run {
                hide()
            }
        }
    }

    // Falls back to a placeholder when the value is missing or empty
    fun String?.safeText(): String {
        // isNullOrEmpty keeps whitespace-only strings, so "  " is shown as is; only null and ""
        // become the placeholder from ViewUtils.decryptString. For example, null gives the
        // placeholder, "" gives the placeholder, and "12" stays "12".
        return if (isNullOrEmpty()) ViewUtils.decryptString(6532165548095936354L) else this
    }

    /**
     * A back press runs the base handling and then finishes the activity, closing the screen.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    companion object {

        @JvmField
        val FORM_ID: String = ViewUtils.decryptString(6532166089261815650L)
    }
}
