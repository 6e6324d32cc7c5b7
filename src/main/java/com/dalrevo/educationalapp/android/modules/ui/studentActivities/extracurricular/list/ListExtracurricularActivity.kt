/*
 * Shows the extracurriculars a student can join, works out their enrolment limit and warning from
 * the student's grade, and sends the chosen enrolment to the view model. The intent carries the
 * student and the ids they already follow, which lazy properties read on first use. onSetup builds
 * the views first and then starts collecting the view model's two flows, so the adapter exists
 * before any result arrives. onResume calls saveExtracurricular on every resume,
 * enrollExtracurricular sends a registration whose result returns on saveFlow, and back navigation
 * from the toolbar or the companion handler ends in finish.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list

import android.content.Context
import android.os.Bundle
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular.ActiveExtracurricularResponse
import torvaVo.TorvaVoLauncher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ActivityListExtracurricularBinding
import app.databinding.EmptyStateBinding

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse

import app.viewutil.ViewUtils.decryptString

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import parentaddress.AddressTextWatcher

import torvaVo.ExtracurricularClickListener
import torvaVo.TorvaVoBaseActivity
import torvaVo.TorvaVoCollector
import torvaVo.ExtracurricularEnrollCollector
import app.remote.state.ApiResponse

import app.viewutil.hide
import app.viewutil.show

import ui.extracurricular.ExtracurricularAdapter

import views.ViewLookup

class ListExtracurricularActivity: TorvaVoBaseActivity<ActivityListExtracurricularBinding>() {
    /**
     * Created lazily by viewModels() and scoped to this activity, so it keeps its state across
     * configuration changes.
     */
    val viewModel: ListExtracurricularViewModel by viewModels()

    @JvmField
    val extracurricularAdapter = ExtracurricularAdapter()

    /**
     * Read from the intent on first access; it is null when the extra is absent, and then no count
     * comparison in setupView can match, so the warning card stays untouched.
     */
    val registeredId: ArrayList<String>? by lazy { intent.getStringArrayListExtra(REGISTERED_ID) }
    /**
     * Null when the intent has no STUDENT_DATA extra; every use below goes through safe calls, so
     * a missing student still lets the screen open.
     */
    val studentData: ProfileStudentResponse? by lazy { intent.getParcelableExtra<ProfileStudentResponse>(STUDENT_DATA) }
    private var mCurrentDetailStudent: ProfileStudentResponse? = null

    private fun setupToolbar() {
        binding.toolbar.apply {
            // The toolbar becomes the support action bar before the up button is enabled, so
            // supportActionBar is non-null inside the next block.
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
            // Routes the up arrow through whenBackPressed, so it closes the screen the same way as
            // the companion's handleToolbarNavigation.
            setNavigationOnClickListener {
                whenBackPressed()
            }
        }
    }

    private fun setupExtracurricularRecyclerView() {
        binding.recyclerView.apply {
            adapter = extracurricularAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // The adapter holds this activity through the listener, so item clicks can reach activity
        // methods such as enrollExtracurricular.
        extracurricularAdapter.onItemClickListener = ExtracurricularClickListener(this, 0)

    }

    private fun setupObserver() {
        // Collection is tied to lifecycleScope, so it keeps running until the activity is
        // destroyed, including while it is paused.
        // The available extracurriculars (fetchChannel): an empty or failed load shows the
        // not-found state, a list fills the adapter with the followed ids and the limit.
        viewModel.fetchFlow.onEach {
            // Each emission is cast to ApiResponse, so any other type throws ClassCastException
            // inside the collecting coroutine.
            TorvaVoCollector(this@ListExtracurricularActivity).collect(it as ApiResponse)
        }.launchIn(lifecycleScope)

        // Enrolment results (saveChannel): success shows the "registered" dialog, which closes the
        // screen.
        viewModel.saveFlow.onEach {
            ExtracurricularEnrollCollector(this@ListExtracurricularActivity).collect(it as ApiResponse)
        }.launchIn(lifecycleScope)
    }

    // Binds the layout's views by id and reports the first one that is missing.
    override fun createBinding(): ActivityListExtracurricularBinding {
        // Inflated with no parent and not attached; the root is later cast to ConstraintLayout, so
        // the layout's root must be one.
        val view = layoutInflater.inflate(R.layout.activity_list_extracurricular, null, false)
        // id is updated before each lookup, so when a lookup fails, id names that view and the
        // exception message points at it.
        var id = R.id.app_bar_layout
        // The app bar, the header layout and the text input layout are only checked for presence
        // and are not passed into the binding.
        if ((ViewLookup.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout?) != null) {
            id = R.id.cv_payment_warning_message
            val paymentWarningCard = ViewLookup.findChildViewById(view, R.id.cv_payment_warning_message) as MaterialCardView?
            if (paymentWarningCard != null) {
                id = R.id.et_search_extracurricular
                val searchEditText = ViewLookup.findChildViewById(view, R.id.et_search_extracurricular) as TextInputEditText?
                if (searchEditText != null) {
                    id = R.id.ll_header_and_search_prospective_student_data
                    if ((ViewLookup.findChildViewById(view, R.id.ll_header_and_search_prospective_student_data) as LinearLayout?) != null) {
                        id = R.id.not_found_layout
                        val notFoundView = ViewLookup.findChildViewById<View>(view, R.id.not_found_layout)
                        if (notFoundView != null) {
                            val emptyState = EmptyStateBinding.bind(notFoundView)
                            id = R.id.rv_list_extracurricular
                            val recyclerView = ViewLookup.findChildViewById(view, R.id.rv_list_extracurricular) as RecyclerView?
                            if (recyclerView != null) {
                                id = R.id.til_search_prospective_student_data
                                if ((ViewLookup.findChildViewById(view, R.id.til_search_prospective_student_data) as TextInputLayout?) != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewLookup.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                    if (toolbar != null) {
                                        id = R.id.tv_extracurricular_description
                                        val descriptionText = ViewLookup.findChildViewById(view, R.id.tv_extracurricular_description) as TextView?
                                        if (descriptionText != null) {
                                            id = R.id.tv_payment_warning_message
                                            val paymentWarningText = ViewLookup.findChildViewById(view, R.id.tv_payment_warning_message) as TextView?
                                            if (paymentWarningText != null) {
                                                return ActivityListExtracurricularBinding(
                                                    view as ConstraintLayout, paymentWarningCard, searchEditText, emptyState,
                                                    recyclerView, toolbar, descriptionText, paymentWarningText
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Fails fast with the missing view's resource name appended to a fixed prefix, instead of
        // returning a binding with a null view.
        throw NullPointerException(decryptString(6531439488169514850L) + resourceName)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    private fun setupView() {
        setupToolbar()
        setupExtracurricularRecyclerView()

        binding.apply {
            // A missing or non-numeric grade becomes 0, for example "5" gives 5 and null gives 0,
            // so unknown grades get the lower-grade limit.
            val gradeLevelInt = studentData?.gradeLevel?.toIntOrNull() ?: 0
            // Grade 1 and above may apply for up to 3 extracurriculars, lower grades for up to 4.
            val totalExtracurricular = if (gradeLevelInt >= 1) 3 else 4
            descriptionText.text = getString(R.string.you_can_apply_for_up_to_args_extracurriculars, totalExtracurricular.toString())

            // The warning appears only when the count of followed ids equals the limit exactly,
            // for example grade 5 with three ids, or grade 0 with four ids.
            if ((gradeLevelInt >= 1 && registeredId?.size == 3) || (gradeLevelInt < 1 && registeredId?.size == 4)) {
                paymentWarningCard.show()
                paymentWarningText.text = getString(R.string.you_have_already_enrolled_in_extracurriculars_you_cannot_apply_to_other_extracurriculars, totalExtracurricular.toString())
            }

            // Filters the list as the student types in the search field.
            val textWatcher = AddressTextWatcher(this@ListExtracurricularActivity, 3)

            searchEditText.addTextChangedListener(textWatcher)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen. A null in any safe-call
        // chain becomes the string "null", for example a student with no institution sends
        // auditTrailId "null".
        viewModel.saveExtracurricular(
            auditTrailId = studentData?.institution?.id.toString(),
            classYear = studentData?.classYear.toString(),
            levelGradeId = studentData?.institution?.levelId.toString()
        )
    }

    fun dataNotFound() {
        binding.apply {
            // Hides the list before showing the empty state, so both are never visible together.
            recyclerView.hide()
            emptyState.apply {
                container.show()
                emptyIcon.setImageResource(R.drawable.svg_illustration_no_data)
                titleText.hide()
                // Takes the context from the empty-state container, and the title is hidden so
                // only the illustration and this message remain.
                messageText.text = container.context.getString(R.string.data_you_are_looking_for_is_not_found)
            }
        }
    }

    override fun whenBackPressed() {
        // finish runs after the base handling, so the screen always closes whatever the base class
        // does.
        super.whenBackPressed()
        finish()
    }

    /**
     * Enrols the student of this screen (STUDENT_DATA) in [item]: the confirmed enrolment dialog
     * (DispatchHandler kind 26). The result arrives on saveFlow.
     */
    fun enrollExtracurricular(item: ActiveExtracurricularResponse) {
        val student = studentData
        // Every argument is turned into a string, so a missing student or field is sent as "null".
        // The order is item id, student id, full name, class year, grade level, gender and
        // institution id.
        viewModel.registerExtracurricular(
            item.id.toString(), student?.id.toString(), student?.fullName.toString(),
            student?.classYear.toString(), student?.gradeLevel.toString(), student?.gender.toString(),
            student?.institution?.id.toString()
        )
    }

    companion object {
        /**
         * Intent extra key for the already followed ids, read by registeredId.
         */
        @JvmField
        val REGISTERED_ID: String = decryptString(6532125226942961506L)

        /**
         * Intent extra key for the parcelable student, read by studentData.
         */
        @JvmField
        val STUDENT_DATA: String = decryptString(6532125166813419362L)

        /** Opens the list for one student with the ids they already follow (torvaVo.TorvaVoLauncher). */
        @JvmStatic
        fun start(context: Context, registeredId: List<String>, student: ProfileStudentResponse?) =
            TorvaVoLauncher.start(context, registeredId, student)

        /** The toolbar's back button (app.splash.inject.ClickDispatcher kind 1). */
        @JvmStatic
        fun handleToolbarNavigation(activity: ListExtracurricularActivity, view: View?) = activity.whenBackPressed()
    }
}
