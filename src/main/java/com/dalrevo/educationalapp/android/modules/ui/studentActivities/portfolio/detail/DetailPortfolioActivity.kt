/*
 * Shows one student portfolio and its review status. The launching Intent supplies a
 * PortfolioResponse and a student id. On every resume the view model is asked to load the
 * portfolio detail and the student's profile. LoadPortfolioDetailCoroutine and
 * LoadStudentProfileCoroutine handle results from uiState and events: they store them in
 * g_DetailPortfolioData and g_StudentData and render the detail through updateUI. The documents
 * and edit handlers read those two fields, so each does nothing until its load has stored data.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DetailPortfolioResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioActivity
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity
import dagger.hilt.android.AndroidEntryPoint
import app.portfolio.detail.HiltActivityBase
import app.portfolio.detail.LoadPortfolioDetailCoroutine
import app.portfolio.detail.LoadStudentProfileCoroutine
import app.remote.state.ApiResponse
import android.content.Context
import android.content.Intent
import android.view.View
import app.databinding.ActivityDetailPortfolioBinding
import extensions.capitalize
import extensions.hide
import extensions.show
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.viewutil.ViewUtils
@AndroidEntryPoint
class DetailPortfolioActivity :
    HiltActivityBase<ActivityDetailPortfolioBinding>() {

    /**
     * The writer (openViewPortfolio) and the readers (the lazy properties) use these same
     * constants as extra keys. Changing one side alone would make the reads return null.
     */
    companion object {
        @JvmField
        val PORTFOLIO_DATA = ViewUtils.decryptString(6532114987740927842L)
        @JvmField
        val STUDENT_ID = ViewUtils.decryptString(6532114923316418402L)

        /** Opens the detail of one portfolio of a student (the portfolio list; role is not used). */
        @JvmStatic
        fun openDetailPortfolio(activity: Context, data: PortfolioResponse, role: String, studentId: String) =
            openViewPortfolio(activity, data, studentId)

        /** The detail of one portfolio of the list's student (app.ui.portfolio.PortfolioResultHandler). */
        @JvmStatic
        fun launchDetail(activity: Context, response: PortfolioResponse, studentId: String) =
            openViewPortfolio(activity, response, studentId)

        /** The student's view of one portfolio (the list's row tap). */
        @JvmStatic
        fun openViewPortfolio(context: Context, data: PortfolioResponse, studentId: String) {
            // The matching putExtra overload is picked by the value's type. PortfolioResponse goes
            // in as a Parcelable and comes back through getParcelable in g_PortfolioData.
            context.startActivity(Intent(context, DetailPortfolioActivity::class.java).apply {
                putExtra(PORTFOLIO_DATA, data)
                putExtra(STUDENT_ID, studentId)
            })
        }

        /** The student's update of one portfolio (the list's second action): the same detail screen. */
        @JvmStatic
        fun openUpdatePortfolio(context: Context, data: PortfolioResponse, studentId: String) =
            openViewPortfolio(context, data, studentId)

        // The screen's click handlers as statics (app.portfolio.detail.PortfolioClickListener).
        @JvmStatic
        fun onNavigationClick(activity: DetailPortfolioActivity, view: View?) = activity.finish()

        /**
         * Clicking the button reuses the listener set in setupView, together with its null check
         * on g_DetailPortfolioData.
         */
        @JvmStatic
        fun openPortfolioDocuments(activity: DetailPortfolioActivity, view: View?) = activity.binding.btnSeeMorePortfolio.performClick()

        /**
         * The edit icon's listener runs here too, so both loaded fields must be present before
         * anything opens.
         */
        @JvmStatic
        fun openAddPortfolio(activity: DetailPortfolioActivity, view: View?) = activity.binding.ivEditPortfolio.performClick()
    }

    /**
     * This is lazy because intent is read on first access, which comes after onCreate. If the
     * extra is missing this is null, and the toolbar title becomes the text "null" because
     * null.toString() is "null".
     */
    private val g_PortfolioData: PortfolioResponse? by lazy {
        intent.extras?.getParcelable<PortfolioResponse>(PORTFOLIO_DATA)
    }

    /**
     * If the extra is absent, g_StudentId.toString() elsewhere yields the literal "null", and that
     * string is passed to the loads and the document list.
     */
    private val g_StudentId: String? by lazy {
        intent.extras?.getString(STUDENT_ID)
    }
    /**
     * These are public and mutable so the load callbacks can store results. They stay null until
     * the first successful load, which keeps the click handlers inert.
     */
    var g_DetailPortfolioData: DetailPortfolioResponse? = null
    var g_StudentData: ProfileStudentResponse? = null

    override fun createBinding(): ActivityDetailPortfolioBinding =
        ActivityDetailPortfolioBinding.inflate(layoutInflater)

    /**
     * setupView runs before setupObserver. The title and listeners therefore exist before any
     * collected result calls updateUI.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    private val viewModel: DetailPortfolioViewModel by viewModels()

    /**
     * Both loads repeat on every resume. Coming back from AddPortfolioActivity or the document
     * list therefore refreshes the status and the edit data.
     */
    override fun onResume() {
        super.onResume()
        // A missing portfolio gives the id string "null" rather than skipping the load.
        val portfolioId = g_PortfolioData?.id.toString()
        // The loads run in viewModelScope, not lifecycleScope. Their results reach the screen only
        // through the flows collected in setupObserver.
        viewModel.viewModelScope.launch {
            viewModel.loadDetailCoroutine(portfolioId)
        }
        val studentId = g_StudentId.toString()
        viewModel.viewModelScope.launch {
            viewModel.loadStatusCoroutine(studentId)
        }
    }

    /**
     * Collection through launchIn(lifecycleScope) lasts until the activity is destroyed. Each new
     * emission re-runs the handlers, including after every onResume reload.
     */
    private fun setupObserver() {
        // The detail (DetailPortfolioCallbacks kind 0 stores it in g_DetailPortfolioData, which the
        // button handlers read, and shows it).
        viewModel.uiState.onEach { response ->
            LoadPortfolioDetailCoroutine(this@DetailPortfolioActivity)(response as ApiResponse)
        }.launchIn(lifecycleScope)
        // The student data for the edit action (DetailPortfolioCallbacks kind 3).
        viewModel.events.onEach { student ->
            LoadStudentProfileCoroutine(this@DetailPortfolioActivity)(student as ApiResponse)
        }.launchIn(lifecycleScope)
    }

    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = g_PortfolioData?.eventName.toString()
        }

        // Toolbar up navigation closes the screen without touching its loaded state.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupView() {
        setupToolBar()
        binding.apply {
            // This is a provisional title from the Intent data; updateUI replaces it with the
            // loaded detail's eventName.
            tvTitlePortfolio.text = g_PortfolioData?.eventName.toString().capitalize()
            btnSeeMorePortfolio.setOnClickListener {
                // Taps do nothing until the detail has loaded. The document list receives the
                // detail id, the student id, and the event name and status as strings.
                g_DetailPortfolioData?.let {
                    ListPortfolioDocumentActivity.launch(
                        this@DetailPortfolioActivity,
                        it.id.toString(),
                        g_StudentId.toString(),
                        g_DetailPortfolioData?.eventName.toString(),
                        g_DetailPortfolioData?.status.toString()
                    )
                }
            }
            ivEditPortfolio.setOnClickListener {
                // Edit needs both loads. A tap before either has finished simply returns.
                val studentData = g_StudentData ?: return@setOnClickListener
                val portfolioData = g_DetailPortfolioData ?: return@setOnClickListener

                // The editor receives the loaded student, a fixed string from
                // ViewUtils.decryptString, and the current detail.
                AddPortfolioActivity.openAddPortfolio(
                    this@DetailPortfolioActivity,
                    studentData,
                    ViewUtils.decryptString(6532115060755371874L),
                    g_DetailPortfolioData
                )
            }
        }
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        // finish runs after the base handling, so the screen closes whatever the base class does
        // on back.
        finish()
    }

    /**
     * This is the lint suppression for the period text, which is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    fun updateUI(data: DetailPortfolioResponse) {
        binding.apply {
            when (data.status) {
                ViewUtils.decryptString(6532115674935695202L) -> {
                    cvPortfolioWarningMessage.show()
                    tvPortfolioWarningMessage.text =
                        getString(R.string.please_wait_your_portfolio_is_still_under_review)

                    ivEditPortfolio.hide()

                    tvPortfolioStatus.text = getString(R.string.waiting_approved)
                    tvPortfolioStatus.setTextColor(getColor(R.color.secondary_yellow_dark))
                    val colorGreenLight = applicationContext.getColor(R.color.secondary_yellow_light_1)
                    cvPortfolioStatus.setCardBackgroundColor(colorGreenLight)
                }

                ViewUtils.decryptString(6532115601921251170L) -> {
                    cvPortfolioWarningMessage.hide()
                    ivEditPortfolio.show()
                    tvPortfolioStatus.text = getString(R.string.data_is_not_completed)
                    tvPortfolioStatus.setTextColor(getColor(R.color.primary_base_blue))
                    val colorGreenLight = applicationContext.getColor(R.color.primary_blue_light_1)
                    cvPortfolioStatus.setCardBackgroundColor(colorGreenLight)
                }

                ViewUtils.decryptString(6532115537496741730L) -> {
                    cvPortfolioWarningMessage.show()
                    // A rejection with a null rejectReason shows the text "Null" after capitalize.
                    tvPortfolioWarningMessage.text = data.rejectReason.toString().capitalize()
                    ivEditPortfolio.show()
                    tvPortfolioStatus.text = getString(R.string.rejected)
                    tvPortfolioStatus.setTextColor(applicationContext.getColor(R.color.secondary_red))
                    val colorGreenLight = applicationContext.getColor(R.color.secondary_red_light_1)
                    cvPortfolioStatus.setCardBackgroundColor(colorGreenLight)
                }

                ViewUtils.decryptString(6532115576151447394L) -> {
                    ivEditPortfolio.hide()

                    cvPortfolioWarningMessage.hide()
                    tvPortfolioStatus.text = getString(R.string.accepted)
                    tvPortfolioStatus.setTextColor(applicationContext.getColor(R.color.secondary_green))
                    val colorGreenLight = applicationContext.getColor(R.color.secondary_green_light_1)
                    cvPortfolioStatus.setCardBackgroundColor(colorGreenLight)
                }
            }
            // Each null field is shown as the text "null", run through capitalize.
            tvTitlePortfolio.text = data.eventName.toString().capitalize()
            tvEventLevel.text = data.standard.toString().capitalize()
            tvPortfolioCategory.text = data.eventCategoryName.toString().capitalize()
            tvPortfolioSubCategory.text = data.eventSubCategoryName.toString().capitalize()
            tvEventRole.text = data.occupation.toString().capitalize()
            // The period is the start time, then a fixed separator string, then the end time, all
            // in one text.
            tvEventPeriod.text =
                "${data.startTimePeriod.toString().capitalize()}${ViewUtils.decryptString(6532115138064783202L)}${data.endTimePeriod.toString().capitalize()}"
            tvEventDescription.text = data.description.toString().capitalize()
        }
    }
}
