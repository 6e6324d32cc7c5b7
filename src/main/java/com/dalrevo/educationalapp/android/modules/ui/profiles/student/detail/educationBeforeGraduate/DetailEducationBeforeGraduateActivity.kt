/*
 * Shows a student's education record from before graduation and links to the screens that edit its
 * parts. On each resume it asks the view model to load the record for the student id from the
 * launching intent. setupObserver shares the view model's event flow so that one collector fills
 * the card or shows the not-found view on success, and another reports failures; both remove the
 * loading veil. A non-null result is kept in educationData, which the three edit buttons and the
 * certificate-file tap need before they act; without it they show an error. The edit screens
 * receive that whole response as an intent extra.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationBeforeGraduate

import kotlinx.coroutines.flow.shareIn
import app.detail.education.DetailEducationClickListener
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.successValues
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.failures
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.showLoadFailure
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationBeforeGraduateResponse
import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia.EditProfileStudentLanvaLiaActivity
import databinding.ActivityDetailEducationBeforeGraduateBinding
import app.educationdetail.EducationDetailBaseActivity
import extensions.ensureText
import extensions.hide
import extensions.show
import formatter.HtmlFormatter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import app.viewutil.ViewUtils
@Suppress("SpellCheckingInspection")
class DetailEducationBeforeGraduateActivity : EducationDetailBaseActivity() {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and keeps
     * serving the same eventFlow.
     */
    private val viewModel: DetailEducationBeforeGraduateViewModel by viewModels()
    /**
     * Read once, on first use, from the launching intent under STUDENT_ID. If the extra is absent
     * it stays null, and onResume then sends the text "null" as the id.
     */
    private val studentId: String? by lazy { intent.getStringExtra(STUDENT_ID) }
    /**
     * Set only when a load succeeds with a non-null response. Every click handler checks
     * isInitialized before reading it, and updateUI reads it as well.
     */
    lateinit var educationData: EducationBeforeGraduateResponse

    companion object {
        /** The sttb file span's own click (DetailEducationClickListener kind 1): it does nothing. */
        @JvmStatic
        fun onEmptyClick(view: View?) {
        }

        @JvmField
        val STUDENT_ID: String = ViewUtils.decryptString(6531764750337808226L)

        /**
         * Sends the toolbar's up arrow through whenBackPressed, so it behaves like the back
         * action, which finishes this screen.
         */
        private fun onToolbarNavigationClick(activity: DetailEducationBeforeGraduateActivity, view: View) {
            activity.whenBackPressed()
        }

        private fun onPreviousEducationEditClick(activity: DetailEducationBeforeGraduateActivity, view: View) {
            // Catches a tap before the first successful load, or after a load that returned no
            // data.
            if (!activity::educationData.isInitialized) {
                activity.showError(ViewUtils.decryptString(6531766476914661218L))
                return
            }
            val intent = Intent(activity, EditProfileStudentPreviousEducationActivity::class.java)
            // The whole loaded response goes to the edit screen, not only the previous-education
            // fields; the other two edit handlers do the same.
            intent.putExtra(ViewUtils.decryptString(6531723445637322594L), activity.educationData)
            activity.startActivity(intent)
        }

        private fun onLanvaLiaEditClick(activity: DetailEducationBeforeGraduateActivity, view: View) {
            if (!activity::educationData.isInitialized) {
                activity.showError(ViewUtils.decryptString(6531766060302833506L))
                return
            }
            val intent = Intent(activity, EditProfileStudentLanvaLiaActivity::class.java)
            intent.putExtra(ViewUtils.decryptString(6531718360396044130L), activity.educationData)
            activity.startActivity(intent)
        }

        private fun onAcceptanceEducationEditClick(activity: DetailEducationBeforeGraduateActivity, view: View) {
            if (!activity::educationData.isInitialized) {
                activity.showError(ViewUtils.decryptString(6531765643691005794L))
                return
            }
            val intent = Intent(activity, EditProfileStudentAcceptanceEducationActivity::class.java)
            intent.putExtra(ViewUtils.decryptString(6531726215891228514L), activity.educationData)
            activity.startActivity(intent)
        }

        // Opens the certificate file in the image preview, or reports that there is no file path
        private fun onSttbFileClick(activity: DetailEducationBeforeGraduateActivity, view: View) {
            // Both checks are needed: the response may not be loaded yet, and a loaded response
            // may carry no file path.
            if (!activity::educationData.isInitialized || activity.educationData.sttbUrlPath.isNullOrEmpty()) {
                activity.showError(ViewUtils.decryptString(6531765166949635938L))
                return
            }
            ImagePreviewActivity.launch(
                0, activity,
                listOf(activity.educationData.sttbUrlPath!!)
            )
        }
    }

    override fun createBinding() = ActivityDetailEducationBeforeGraduateBinding.inflate(layoutInflater)

    private fun setupToolbar() {
        binding.apply {
            setSupportActionBar(toolbar)
            // Enabling home-as-up shows the navigation icon whose clicks the listener below
            // handles.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)

            toolbar.setNavigationOnClickListener {
                onToolbarNavigationClick(this@DetailEducationBeforeGraduateActivity, it)
            }
        }
    }

    /**
     * Wires the three edit icons and the certificate-file text to the companion handlers. Each
     * handler receives this activity explicitly, because companion functions have no instance of
     * their own.
     */
    private fun setupView() {
        setupToolbar()
        binding.apply {
            ivEditEducationBeforeGraduate.setOnClickListener {
                onPreviousEducationEditClick(this@DetailEducationBeforeGraduateActivity, it)
            }
            ivEditTransferEducation.setOnClickListener {
                onLanvaLiaEditClick(this@DetailEducationBeforeGraduateActivity, it)
            }
            ivEditAcceptanceEducation.setOnClickListener {
                onAcceptanceEducationEditClick(this@DetailEducationBeforeGraduateActivity, it)
            }
            tvFileOfSttbOrDiploma.setOnClickListener {
                onSttbFileClick(this@DetailEducationBeforeGraduateActivity, it)
            }
        }
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    /**
     * Reloading on every resume means that returning from an edit screen shows the updated record.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadEducationBeforeGraduateData(studentId.toString())
    }

    private fun setupObserver() {
        // Eagerly starts collecting eventFlow at once within lifecycleScope, and the two
        // collectors below share that single upstream collection instead of each collecting it
        // separately.
        val shared = viewModel.eventFlow.shareIn(lifecycleScope, kotlinx.coroutines.flow.SharingStarted.Eagerly)
        shared.successValues<EducationBeforeGraduateResponse?>().onEach { response ->
            binding.veilBeforeGraduate.unVeil()
            if (response != null) {
                educationData = response
                updateUI(response)
            } else {
                // A success carrying null means the student has no such record; it is not treated
                // as a failure.
                dataNotFound()
            }
        }.launchIn(lifecycleScope)
        shared.failures().onEach { binding.veilBeforeGraduate.unVeil(); showLoadFailure(it) }.launchIn(lifecycleScope)
    }

    /**
     * Fills the card from the response. Putting each value into a string template turns a null
     * field into the text "null" before ensureText receives it.
     */
    fun updateUI(response: EducationBeforeGraduateResponse) {
        binding.apply {
            cvEducationBeforeGraduate.show()
            tvOriginOfLevelEducation.text = "${response.fromStudent}".ensureText()
            tvSchoolName.text = "${response.schoolName}".ensureText()
            tvSchoolAddress.text = "${response.schoolAddress}".ensureText()
            // Reads educationData rather than response. The observer assigns the same object just
            // before calling, so any other caller must set educationData first.
            tvDateOfSttbOrDiploma.text = "${educationData.date}".ensureText()
            tvNumberOfSttbOrDiploma.text = "${response.noSTTB}".ensureText()
            // The file name is parsed as HTML, then appended with a blue underline span tied to
            // DetailEducationClickListener kind 1, and appended again in bold. Taps are handled by
            // the TextView listener set in setupView, because kind 1 does nothing.
            val sttbFileText = HtmlFormatter.fromHtml("${response.sttbFileName}")
            sttbFileText.appendClickableUnderline(
                resources.getColor(R.color.primary_base_blue, null),
                DetailEducationClickListener(1),
                "${response.sttbFileName}"
            )
            sttbFileText.appendBold("${response.sttbFileName}")
            tvFileOfSttbOrDiploma.text = sttbFileText.spannableString
            tvTimesOfLearning.text = "${response.totalTime}".ensureText()
            tvFromLevelEducation.text = "${response.previousGrade}".ensureText()
            tvFromSchool.text = "${response.previousSchoolName}".ensureText()
            tvTransferReason.text = "${response.reasonMove}".ensureText()
            tvAtTheLevel.text = "${response.addmittedToGrade}".ensureText()
            tvDateAccepted.text = "${response.addmissionDate}".ensureText()
        }
    }

    /**
     * Used when a load succeeds without data: the card is hidden and the shared not-found layout
     * is shown with this screen's title.
     */
    fun dataNotFound() {
        binding.apply {
            cvEducationBeforeGraduate.hide()
            notFound.apply {
                root.show()
                titleText.text = root.context.getString(R.string
                    .no_student_education_data_before_graduate)
            }
        }
    }

    /**
     * Runs the base behaviour first, then always finishes this activity.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }
}
