/*
 * Shows a student's family details (sibling counts, birth order, orphan status, residence,
 * distance to school, transport and daily languages) as read-only text and lets the user open an
 * editor for them. onSetup wires the toolbar and edit button and starts observing the view model's
 * event flow. onResume asks the view model to load the profile each time the screen resumes, so
 * the data is fetched again after returning from another screen. Non-null successes are kept in
 * mCurrentStudentData and rendered by updateUI, and failures go to showLoadFailure.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor

import kotlinx.coroutines.flow.shareIn
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.successValues
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.failures
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.showLoadFailure
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.jalridor.ui.FamilyInfoActivityBase as BaseActivity
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editJalriDor.EditProfileStudentJalriDorActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityDetailFamilyInformationBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import utils.toDisplayText
import app.viewutil.ViewUtils
@AndroidEntryPoint
class DetailJalriDorActivity :
    BaseActivity<ActivityDetailFamilyInformationBinding>() {

    /**
     * Set only by the observer on a non-null success. The edit button checks isInitialized first,
     * because reading it before the first response would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mCurrentStudentData: ProfileStudentResponse

    /**
     * Read lazily from the launching intent on first use. If the extra is absent this is null, and
     * the studentId.toString() call in onResume then passes the text "null" as the id.
     */
    private val studentId by lazy { intent.getStringExtra(STUDENT_ID) }

    private val viewModel: DetailJalriDorViewModel by viewModels()

    private fun setupObserver() {
        // Eagerly shares a single collection of eventFlow in lifecycleScope, so the success and
        // failure pipelines below read the same emissions instead of each subscribing separately.
        val shared = viewModel.eventFlow.shareIn(lifecycleScope, kotlinx.coroutines.flow.SharingStarted.Eagerly)
        shared.successValues<ProfileStudentResponse?>()
            .onEach { response ->
                if (response != null) {
                    mCurrentStudentData = response
                    updateUI(response)
                }
            }
            .launchIn(lifecycleScope)
        // On failure, updateUI is not called and the previously shown values stay on screen.
        shared.failures().onEach { showLoadFailure(it) }.launchIn(lifecycleScope)
    }

    override fun createBinding(): ActivityDetailFamilyInformationBinding =
        ActivityDetailFamilyInformationBinding.inflate(layoutInflater)


    override fun onResume() {
        super.onResume()
        val id = studentId.toString()
        // The load runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // the activity's, and its result reaches the UI through eventFlow.
        viewModel.viewModelScope.launch {
            viewModel.getStudentProfile(id)
        }
    }

    private fun setupToolbar() = with(binding) {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The up arrow goes through whenBackPressed, which finishes the activity.
        toolbar.setNavigationOnClickListener { whenBackPressed() }
    }

    private fun setupView() = with(binding) {
        setupToolbar()


        ivEditStudentJalriDor.setOnClickListener {
            // The student data is only available once the observer has received it
            if (!this@DetailJalriDorActivity::mCurrentStudentData.isInitialized) {
                // An error is shown instead of opening the editor while no profile has loaded yet.
                showError(ViewUtils.decryptString(6531763088185464674L))
                return@setOnClickListener
            }

            Intent(this@DetailJalriDorActivity, EditProfileStudentJalriDorActivity::class.java).apply {
                // The whole loaded profile is passed to the editor as an extra, so
                // ProfileStudentResponse must be a type that putExtra accepts.
                putExtra(ViewUtils.decryptString(6531714640954365794L), mCurrentStudentData)
                startActivity(this)
            }
        }
    }


    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    /**
     * Each field goes through toString before toDisplayText, so a null field reaches toDisplayText
     * as the text "null".
     */
    fun updateUI(student : ProfileStudentResponse){
        binding.tvTotalHalfSibling.text = student.totalHalfSibling.toString().toDisplayText()
        binding.tvNumberOfSiblings.text = student.totalSibling.toString().toDisplayText()
        binding.tvNumberOfFosterSiblings.text = student.totalFosterSibling.toString().toDisplayText()
        binding.tvChildNumber.text = student.birthOrder.toString().toDisplayText()
        binding.tvChildStatus.text = student.orphanStatus.toString().toDisplayText()
        binding.tvWhereToLiveWithIn.text = student.residesAt.toString().toDisplayText()
        binding.tvDistanceFromResidenceToSchool.text = student.distanceFromHomeToSchool.toString().toDisplayText()
        binding.tvGoingToSchoolWith.text = student.transportation.toString().toDisplayText()
        // When languages is null, the safe call yields null and toString turns it into "null".
        // Otherwise the entries are joined with the separator.
        binding.tvDailyLanguage.text = student.languages?.joinToString(ViewUtils.decryptString(6531763131135137634L)).toString().toDisplayText()
    }

    companion object {
        @JvmField
        val STUDENT_ID: String = ViewUtils.decryptString(6531762611444094818L)
    }
}
