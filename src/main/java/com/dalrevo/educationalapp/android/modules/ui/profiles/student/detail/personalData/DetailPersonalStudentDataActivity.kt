/*
 * Shows a student's personal data, choosing between a candidate layout and a full-profile layout
 * based on the student's status, and opens edit screens from the edit icons. The binding is built
 * by hand in createBinding, which inflates the layout and fails fast if any required child view is
 * missing. The base activity calls onSetup, which wires the toolbar, the edit-icon listeners and
 * the flow observers. Each onResume asks the view model to load the student again and starts a
 * fetch coroutine, so the data is reloaded when returning from an edit screen. The view model's
 * events and errors flows are collected on lifecycleScope by collector objects, and updateUI fills
 * every text view from a ProfileStudentResponse.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.personalData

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
import app.databinding.DetailPersonalStudentDataBinding
import app.student.personaldata.FetchStudentDataCoroutine
import app.student.personaldata.PersonalDataBaseActivity
import app.student.personaldata.ProfileEventCollector
import app.student.personaldata.ProfileStateCollector
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.PreviousSchool
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.main.EditProfileStudentMainPersonalDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other.EditProfileStudentOtherPersonalDataActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import views.ViewVisibility

class DetailPersonalStudentDataActivity: PersonalDataBaseActivity<DetailPersonalStudentDataBinding>(){

    /**
     * Obtained through the viewModels delegate, so the same instance survives configuration
     * changes and is shared with the collectors and the fetch coroutine that receive it.
     */
    private val viewModel: DetailPersonalStudentDataViewModel by viewModels()

    /**
     * The edit click handlers read this value and nothing in this class assigns it, so it must be
     * set before any edit icon is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCurrentStudentData: ProfileStudentResponse

    /**
     * Read lazily from the launching intent on first use, so the intent is only read once the
     * activity exists.
     */
    private val studentId: String? by lazy { intent.getStringExtra(STUDENT_ID) }

    companion object{
        /**
         * JvmField exposes the key as a plain static field, so Java callers can read it directly
         * as well as Kotlin callers.
         */
        @JvmField
        val STUDENT_ID = app.viewutil.ViewUtils.decryptString(6531756783173474146L)
    }

    override fun createBinding(): DetailPersonalStudentDataBinding {

        // Inflated without a parent and not attached, so the root keeps its own layout params and
        // the base class decides where it is attached.
        val rootView = layoutInflater.inflate(R.layout.activity_detail_personal_student_data, null, false)

        // Required child views are looked up in layout order; the first missing one is reported by its resource name
        fun <T : View> requireChild(id: Int): T =
            rootView.findViewById<T>(id)
                ?: throw NullPointerException(app.viewutil.ViewUtils.decryptString(6531443748777072482L) + rootView.resources.getResourceName(id))

        // Looked up only to check that it is present; the result is not passed to the binding.
        requireChild<AppBarLayout>(R.id.app_bar_layout)
        val cvCandidateStudentData = requireChild<MaterialCardView>(R.id.cv_candidate_student_data)
        val cvMainDataWarningMessage = requireChild<MaterialCardView>(R.id.cv_main_data_warning_message)
        val cvMainPersonalData = requireChild<MaterialCardView>(R.id.cv_main_personal_data)
        val cvStudentOtherData = requireChild<MaterialCardView>(R.id.cv_student_other_data)
        val ivEditCandidateData = requireChild<ImageView>(R.id.iv_edit_candidate_data)
        val ivEditMainPersonalData = requireChild<ImageView>(R.id.iv_edit_main_personal_data)
        val ivEditOtherPersonalData = requireChild<ImageView>(R.id.iv_edit_other_personal_data)
        // Like the app bar, this view is checked for presence but not kept.
        requireChild<LinearLayout>(R.id.ll_bpk_info_student_data)
        val toolbar = requireChild<MaterialToolbar>(R.id.toolbar)
        val tvCandidateStudentCategory = requireChild<TextView>(R.id.tv_candidate_student_category)
        val tvCandidateStudentChurch = requireChild<TextView>(R.id.tv_candidate_student_church)
        val tvCandidateStudentDateOfBirth = requireChild<TextView>(R.id.tv_candidate_student_date_of_birth)
        val tvCandidateStudentFamilyCardNumber = requireChild<TextView>(R.id.tv_candidate_student_family_card_number)
        val tvCandidateStudentGender = requireChild<TextView>(R.id.tv_candidate_student_gender)
        val tvCandidateStudentIdNumberKitasKitap = requireChild<TextView>(R.id.tv_candidate_student_id_number_kitas_kitap)
        val tvCandidateStudentMemberOfGki = requireChild<TextView>(R.id.tv_candidate_student_member_of_gki)
        val tvCandidateStudentName = requireChild<TextView>(R.id.tv_candidate_student_name)
        val tvCandidateStudentNationality = requireChild<TextView>(R.id.tv_candidate_student_nationality)
        val tvCandidateStudentNisn = requireChild<TextView>(R.id.tv_candidate_student_nisn)
        val tvCandidateStudentPlaceOfBirth = requireChild<TextView>(R.id.tv_candidate_student_place_of_birth)
        val tvCandidateStudentReligion = requireChild<TextView>(R.id.tv_candidate_student_religion)
        // Checked for presence only; the warning text view is not part of the binding.
        requireChild<TextView>(R.id.tv_main_data_warning_message)
        val tvDalrevoJakartaStudentNumber = requireChild<TextView>(R.id.tv_dalrevo_jakarta_student_number)
        val tvStudentAcademicYear = requireChild<TextView>(R.id.tv_student_academic_year)
        val tvStudentChurch = requireChild<TextView>(R.id.tv_student_church)
        val tvStudentClass = requireChild<TextView>(R.id.tv_student_class)
        val tvStudentClassCategory = requireChild<TextView>(R.id.tv_student_class_category)
        val tvStudentDateOfBirth = requireChild<TextView>(R.id.tv_student_date_of_birth)
        val tvStudentEmail = requireChild<TextView>(R.id.tv_student_email)
        val tvStudentFamilyCardNumber = requireChild<TextView>(R.id.tv_student_family_card_number)
        val tvStudentGender = requireChild<TextView>(R.id.tv_student_gender)
        val tvStudentIdNumberKitasKitap = requireChild<TextView>(R.id.tv_student_id_number_kitas_kitap)
        val tvStudentMemberOfGki = requireChild<TextView>(R.id.tv_student_member_of_gki)
        val tvStudentName = requireChild<TextView>(R.id.tv_student_name)
        val tvStudentNationality = requireChild<TextView>(R.id.tv_student_nationality)
        val tvStudentNickname = requireChild<TextView>(R.id.tv_student_nickname)
        val tvStudentNis = requireChild<TextView>(R.id.tv_student_nis)
        val tvStudentNisn = requireChild<TextView>(R.id.tv_student_nisn)
        val tvStudentOriginSchoolName = requireChild<TextView>(R.id.tv_student_origin_school_name)
        val tvStudentPhoneNumberOrMobilePhone = requireChild<TextView>(R.id.tv_student_phone_number_or_mobile_phone)
        val tvStudentPlaceOfBirth = requireChild<TextView>(R.id.tv_student_place_of_birth)
        val tvStudentReligion = requireChild<TextView>(R.id.tv_student_religion)
        val tvStudentSchoolName = requireChild<TextView>(R.id.tv_student_school_name)

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
        // arguments are positional, so their order must match the binding constructor's parameter
        // order exactly.
        return DetailPersonalStudentDataBinding(
            rootView as ConstraintLayout,
            cvCandidateStudentData,
            cvMainDataWarningMessage,
            cvMainPersonalData,
            cvStudentOtherData,
            ivEditCandidateData,
            ivEditMainPersonalData,
            ivEditOtherPersonalData,
            toolbar,
            tvCandidateStudentCategory,
            tvCandidateStudentChurch,
            tvCandidateStudentDateOfBirth,
            tvCandidateStudentFamilyCardNumber,
            tvCandidateStudentGender,
            tvCandidateStudentIdNumberKitasKitap,
            tvCandidateStudentMemberOfGki,
            tvCandidateStudentName,
            tvCandidateStudentNationality,
            tvCandidateStudentNisn,
            tvCandidateStudentPlaceOfBirth,
            tvCandidateStudentReligion,
            tvDalrevoJakartaStudentNumber,
            tvStudentAcademicYear,
            tvStudentChurch,
            tvStudentClass,
            tvStudentClassCategory,
            tvStudentDateOfBirth,
            tvStudentEmail,
            tvStudentFamilyCardNumber,
            tvStudentGender,
            tvStudentIdNumberKitasKitap,
            tvStudentMemberOfGki,
            tvStudentName,
            tvStudentNationality,
            tvStudentNickname,
            tvStudentNis,
            tvStudentNisn,
            tvStudentOriginSchoolName,
            tvStudentPhoneNumberOrMobilePhone,
            tvStudentPlaceOfBirth,
            tvStudentReligion,
            tvStudentSchoolName,
        )

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so the screen refreshes after an edit activity
        // finishes and this one returns to the foreground.
        viewModel.loadData(studentId.toString())
        // The fetch coroutine is launched on the view model's scope rather than lifecycleScope, so
        // it keeps running through a configuration change and is cancelled only when the view
        // model is cleared.
        viewModel.viewModelScope.launch(block = FetchStudentDataCoroutine(studentId.toString(), viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    private fun setupToolBar() {
        binding.toolbar.apply {
            // The toolbar has to become the support action bar before supportActionBar is
            // non-null, so the two configuration calls after it depend on this call coming first.
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            // The up arrow goes through the same path as the back action, so both end by finishing
            // the activity.
            setNavigationOnClickListener { onNavigationClick(it) }
        }
    }

    private fun setupView() {
        binding.apply {
            // The main-data and other-data icons open different edit screens, while the candidate
            // icon and the other-data icon both open the same one.
            ivEditMainPersonalData.setOnClickListener { onMainDataEditClick(it) }
            ivEditOtherPersonalData.setOnClickListener { onOtherDataEditClick(it) }
            ivEditCandidateData.setOnClickListener { onCandidateDataEditClick(it) }
        }
    }

    private fun setupObserver() {

        // Both flows are collected until lifecycleScope is cancelled when the activity is
        // destroyed. setupObserver runs once from onSetup, so repeated resumes do not add more
        // collectors.
        viewModel.events.onEach(ProfileStateCollector(this, null)).launchIn(lifecycleScope)
        viewModel.errors.onEach(ProfileEventCollector(this, null)).launchIn(lifecycleScope)
    }

    /**
     * Fills both the full-profile and the candidate text views on every call, whichever card is
     * shown, so switching cards never leaves stale text. Nullable fields pass through toString
     * first, so a null value reaches formatValue as the text "null".
     */
    fun updateUI(response: ProfileStudentResponse) {
        binding.apply {
            val currentCard: MaterialCardView

            // A status matching either of the two constants selects the candidate layout: its edit
            // icon and card are shown and the main and other cards are hidden. Any other status,
            // including null, selects the full profile.
            if (response.statusStudent.toString() == app.viewutil.ViewUtils.decryptString(6531757925634774882L) || response.statusStudent.toString() == app.viewutil.ViewUtils.decryptString(6531757895570003810L)) {
                ViewVisibility.show(ivEditCandidateData)
                ViewVisibility.hide(cvMainPersonalData)
                ViewVisibility.hide(cvStudentOtherData)
                currentCard = cvCandidateStudentData
            } else {
                ViewVisibility.hide(ivEditCandidateData)
                ViewVisibility.hide(cvCandidateStudentData)
                ViewVisibility.show(cvMainPersonalData)
                // In the full-profile branch the other-data card is the one left for the shared
                // show call below, while the main card is shown directly here.
                currentCard = cvStudentOtherData
            }

            // Showing the selected card after the branch keeps the show call in one place for both
            // layouts.
            ViewVisibility.show(currentCard)
            // Se basan en card
            tvStudentAcademicYear.text = ViewVisibility.formatValue(response.classYear.toString())
            tvStudentClass.text = ViewVisibility.formatValue(response.gradeLevel.toString())
            tvStudentClassCategory.text = ViewVisibility.formatValue(response.clazz.toString())
            // If institution is null, the safe call gives null and toString turns it into "null"
            // before formatting.
            tvStudentSchoolName.text = ViewVisibility.formatValue(response.institution?.name.toString())
            tvDalrevoJakartaStudentNumber.text = ViewVisibility.formatValue(response.nsp.toString())
            tvStudentNisn.text = ViewVisibility.formatValue(response.nisn.toString())
            tvStudentNis.text = ViewVisibility.formatValue(response.nis.toString())
            tvStudentEmail.text = ViewVisibility.formatValue(response.email.toString())
            tvStudentName.text = ViewVisibility.formatValue(response.fullName.toString())
            tvStudentNickname.text = ViewVisibility.formatValue(response.nickName.toString())
            tvStudentIdNumberKitasKitap.text = ViewVisibility.formatValue(response.nik.toString())
            tvStudentFamilyCardNumber.text = ViewVisibility.formatValue(response.noKK.toString())
            tvStudentNationality.text = ViewVisibility.formatValue(response.nationality.toString())
            tvStudentPhoneNumberOrMobilePhone.text = ViewVisibility.formatValue(response.phoneNumber.toString())
            tvStudentPlaceOfBirth.text = ViewVisibility.formatValue(response.birthPlace.toString())
            tvStudentDateOfBirth.text = ViewVisibility.formatValue(response.birthDate.toString())
            tvStudentGender.text = ViewVisibility.formatValue(response.gender.toString())
            tvStudentReligion.text = ViewVisibility.formatValue(response.religion.toString())
            // Only an explicit true selects the GKI label; both false and null give the non-GKI
            // label.
            tvStudentMemberOfGki.text = if (response.isGki == true) getString(R.string.gki) else getString(R.string.non_gki)
            tvStudentChurch.text = ViewVisibility.formatValue(response.gki.toString())

            val previousSchool : PreviousSchool? = response.previousSchool
            // Previous school is optional; a missing one reaches formatValue as "null", just like
            // the institution name.
            tvStudentOriginSchoolName.text = ViewVisibility.formatValue(previousSchool?.name.toString())

            //Se basan en Candidate
            tvCandidateStudentName.text = ViewVisibility.formatValue(response.fullName.toString())
            tvCandidateStudentIdNumberKitasKitap.text = ViewVisibility.formatValue(response.nik.toString())
            tvCandidateStudentNisn.text = ViewVisibility.formatValue(response.nisn.toString())
            // The let block does not use its argument and compares the status again. Equality with
            // one constant picks the first label, and anything else, including null, picks the
            // second. The result is not passed through formatValue.
            tvCandidateStudentCategory.text = response.statusStudent.let {
                if (response.statusStudent.toString() == app.viewutil.ViewUtils.decryptString(6531757324339353442L)) app.viewutil.ViewUtils.decryptString(6531757277094713186L) else app.viewutil.ViewUtils.decryptString(6531757169720530786L)
            }
            tvCandidateStudentFamilyCardNumber.text = ViewVisibility.formatValue(response.noKK.toString())
            tvCandidateStudentNationality.text = ViewVisibility.formatValue(response.nationality.toString())
            tvCandidateStudentPlaceOfBirth.text = ViewVisibility.formatValue(response.birthPlace.toString())
            tvCandidateStudentDateOfBirth.text = ViewVisibility.formatValue(response.birthDate.toString())
            tvCandidateStudentGender.text = ViewVisibility.formatValue(response.gender.toString())
            tvCandidateStudentReligion.text = ViewVisibility.formatValue(response.religion.toString())
            // This follows the same rule as the full-profile GKI field: only an explicit true
            // reads as GKI.
            tvCandidateStudentMemberOfGki.text = if (response.isGki == true) getString(R.string.gki) else getString(R.string.non_gki)
            tvCandidateStudentChurch.text = ViewVisibility.formatValue(response.gki.toString())

        }
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        // The base setup runs first so that binding is available before the toolbar and listeners
        // use it. The observers are attached last, after the views are wired.
        super.onSetup(savedInstanceState)

        setupToolBar()
        setupView()
        setupObserver()
    }

    override fun whenBackPressed() {
        // The base handling runs before finish, so any work it does still happens before the
        // activity closes.
        super.whenBackPressed()
        finish()
    }

    private fun onMainDataEditClick(view: View) {
        // The handler reads the lateinit property once and passes the whole response as an intent
        // extra under the key below. The edit screen therefore gets the data as it was when the
        // icon was tapped.
        val studentData = mCurrentStudentData
        val mainPersonalDataActivityIntent = Intent(this, EditProfileStudentMainPersonalDataActivity::class.java)
        // The response is passed as a single extra, so it must be a type that putExtra accepts.
        mainPersonalDataActivityIntent.putExtra(app.viewutil.ViewUtils.decryptString(6531705058882328418L), studentData)
        startActivity(mainPersonalDataActivityIntent)
    }

    private fun onCandidateDataEditClick(view: View){
        // Opened through the edit activity's own start helper with the current response, the same
        // way as the other-data edit.
        EditProfileStudentOtherPersonalDataActivity.start(this, mCurrentStudentData)
    }

    private fun onOtherDataEditClick(view: View){
        // Same target and data as the candidate edit. The two icons differ only in which layout
        // shows them.
        EditProfileStudentOtherPersonalDataActivity.start(this, mCurrentStudentData)
    }

    private fun onNavigationClick(view: View){
        // Delegating to whenBackPressed means the toolbar up arrow and the back action share one
        // exit path.
        whenBackPressed()
    }

}
