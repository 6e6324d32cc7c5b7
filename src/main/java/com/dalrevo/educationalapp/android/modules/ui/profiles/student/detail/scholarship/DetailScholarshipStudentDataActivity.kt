/*
 * Lists a student's scholarships and opens the scholarship edit screen, either for a tapped row or
 * for a new entry. onSetup wires the toolbar, the RecyclerView with its adapter, the add button
 * and the event collector, and every onResume starts loadData in the view model's scope. Incoming
 * events cache the student record, fill the adapter, show messages or swap the list for an
 * empty-state layout. Both ways into the edit screen pass mCurrentStudentData, so they depend on
 * the student-detail event having arrived.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship

import app.functional.OneArgFunction
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataActivity
import databinding.DetailScholarshipStudentDataBinding
import app.databinding.EmptyStateBinding
import extensions.hide
import extensions.show
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.scholarship.detail.ScholarshipHiltActivity
import app.scholarship.ScholarshipAdapter
import views.ViewFinder

/**
 * Inherits binding, onSetup, whenBackPressed, showContent and the loading and message helpers from
 * ScholarshipHiltActivity.
 */
class DetailScholarshipStudentDataActivity :
    ScholarshipHiltActivity() {

    companion object {
        /**
         * Extra key for the student id; its text comes from decryptString when the class is
         * loaded.
         */
        @JvmField
        val STUDENT_ID: String = app.viewutil.ViewUtils.decryptString(6531752428076636002L)
    }

    private val viewModel: DetailScholarshipStudentDataViewModel by viewModels()

    /**
     * Resolved from the intent on first use in onResume; null if the extra was not supplied.
     */
    private val studentId: String? by lazy {
        intent.getStringExtra(STUDENT_ID)
    }

    /**
     * Set only by OnSuccessGetDetailStudent. Both the row listener and the add button read it; the
     * add button does nothing before that event.
     */
    lateinit var mCurrentStudentData: ProfileStudentResponse

    /**
     * Created with the activity and attached in setupScholarshipRecyclerView; each list event
     * hands it a fresh mutable copy of the rows.
     */
    val scholarshipStudentDataAdapter: ScholarshipAdapter = ScholarshipAdapter()

    private fun setupObserver() {
        // Student detail and the scholarship list arrive as separate events: only the detail event
        // sets mCurrentStudentData, and only the list event fills the adapter.
        viewModel.events.scholarshipEvents()
            .onEach { event ->
                when (event) {
                    is DetailScholarshipStudentDataViewModel.Event.ShowLoading -> showLoading()
                    is DetailScholarshipStudentDataViewModel.Event.HideLoading -> hideLoading()
                    is DetailScholarshipStudentDataViewModel.Event.OnSuccessGetDetailStudent -> {
                        mCurrentStudentData = event.data
                    }

                    is DetailScholarshipStudentDataViewModel.Event.OnSuccessGetListDataScholarship -> {
                        // toMutableList copies the event's list, so the adapter does not share it
                        // with the view model; the RecyclerView is then passed to showContent.
                        scholarshipStudentDataAdapter.setData(event.data.toMutableList())
                        showContent(binding.rvScholarshipStudentData)
                    }

                    is DetailScholarshipStudentDataViewModel.Event.ShowResponseMessage -> showResponseMessage(
                        event.message,
                        event.type
                    )

                    is DetailScholarshipStudentDataViewModel.Event.OnDataNotFound -> dataNotFound()

                }
            }
            .launchIn(lifecycleScope)
    }

    private fun setupScholarshipRecyclerView() {
        binding.rvScholarshipStudentData.apply {
            adapter = scholarshipStudentDataAdapter
            layoutManager = LinearLayoutManager(this@DetailScholarshipStudentDataActivity)
        }

        // Inside this lambda, this is the activity; a row tap passes the student record, the
        // tapped scholarship and true, where the add button passes null and false.
        scholarshipStudentDataAdapter.listener = OneArgFunction { scholarship ->
            EditProfileStudentScholarshipDataActivity.startEditScholarshipActivity(
                this,
                mCurrentStudentData,
                scholarship,
                true
            )
        }
    }

    // Binds each required view, reporting the first one that is missing.
    override fun createBinding(): DetailScholarshipStudentDataBinding {
        val view = layoutInflater.inflate(R.layout.activity_detail_scholarship_student_data, null, false)
        // missingId always names the view about to be looked up, so a null result leaves it
        // pointing at the missing view for the exception below.
        var missingId = R.id.app_bar_layout
        if ((ViewFinder.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout?) != null) {
            missingId = R.id.iv_add_scholarship
            val ivAddScholarship = ViewFinder.findChildViewById(view, R.id.iv_add_scholarship) as ImageView?
            if (ivAddScholarship != null) {
                missingId = R.id.not_found_layout
                // Looked up as a plain View and wrapped with EmptyStateBinding.bind, which
                // provides the container, titleText and messageText that dataNotFound sets.
                val notFoundView = ViewFinder.findChildViewById<View>(view, R.id.not_found_layout)
                if (notFoundView != null) {
                    val notFoundLayout = EmptyStateBinding.bind(notFoundView)
                    missingId = R.id.rv_scholarship_student_data
                    val rvScholarshipStudentData =
                        ViewFinder.findChildViewById(view, R.id.rv_scholarship_student_data) as RecyclerView?
                    if (rvScholarshipStudentData != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewFinder.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            return DetailScholarshipStudentDataBinding(
                                view as ConstraintLayout,
                                ivAddScholarship,
                                notFoundLayout,
                                rvScholarshipStudentData,
                                toolbar
                            )
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(app.viewutil.ViewUtils.decryptString(6531443199021258594L) + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // The property and the id are copied into locals before launching, so the coroutine uses
        // the id read at this resume.
        val viewModel = viewModel
        val id = studentId.toString()
        // Runs in viewModelScope, so the load keeps going after the activity stops and is
        // cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadData(id)
        }
    }

    /**
     * Hides the list and fills the empty state with a title from a string resource and a message
     * from decryptString.
     */
    fun dataNotFound() {
        binding.rvScholarshipStudentData.hide()

        binding.notFoundLayout.container.show()
        binding.notFoundLayout.titleText.text =
            binding.notFoundLayout.container.context.getString(R.string.no_scholarship_data_yet)
        binding.notFoundLayout.messageText.text = app.viewutil.ViewUtils.decryptString(6531752578400491362L)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        // let runs the two display calls only when an action bar has been set.
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }

        binding.toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    private fun setupView() {
        setupToolbar()
        setupScholarshipRecyclerView()
        binding.ivAddScholarship.setOnClickListener {
            if (!::mCurrentStudentData.isInitialized) return@setOnClickListener
            // Opens the edit screen with no scholarship and false, unlike the row tap.
            EditProfileStudentScholarshipDataActivity.startEditScholarshipActivity(
                this@DetailScholarshipStudentDataActivity,
                mCurrentStudentData,
                null,
                false
            )
        }
    }

    /**
     * setupView also sets up the toolbar and the list, so only two calls follow the base setup;
     * the collector starts after the listeners exist.
     */
    override fun onSetup(instanceState: Bundle?) {
        super.onSetup(instanceState)
        setupView()
        setupObserver()
    }

    /**
     * Base handling runs first, then the activity finishes; the toolbar arrow calls this.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }
}
