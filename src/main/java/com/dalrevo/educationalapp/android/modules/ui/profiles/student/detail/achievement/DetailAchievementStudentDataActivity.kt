/*
 * Shows a student's achievement list, loaded by the id passed in the intent, with an empty state
 * and an add button. onSetup wires the toolbar, the list adapter, the add button and the observer.
 * onResume then asks the view model to load the profile each time the screen comes to the front,
 * so coming back from the edit screen reloads the list. The observer shares the view model's event
 * flow and splits it into success values, which fill the adapter and switch the empty state, and
 * failures, which stop the spinner and report. The last successful response is kept so the add and
 * item handlers can pass it to the edit screen.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement

import kotlinx.coroutines.flow.shareIn
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.successValues
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.failures
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.showLoadFailure
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.achievement.AchievementAdapter
import app.databinding.EmptyStateBinding
import app.databinding.LoadingListScreenBinding

import norravex.HiltInjectedActivity

import bindingutil.ViewFinder

import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataActivity

import extensions.hide
import extensions.show

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.viewutil.ViewUtils
class DetailAchievementStudentDataActivity : HiltInjectedActivity() {

    /**
     * Read once, on first access; null when the launching intent has no extra under STUDENT_ID.
     */
    private val studentId: String? by lazy {
        intent?.getStringExtra(STUDENT_ID)
    }

    private val viewModel: DetailAchievementStudentDataViewModel by viewModels()

    val achievementStudentDataAdapter = AchievementAdapter()

    private fun setupAchievementRecyclerView() {
        binding.recyclerView.apply {
            adapter = achievementStudentDataAdapter
            layoutManager = LinearLayoutManager(this@DetailAchievementStudentDataActivity)
        }
        // Tapping an item opens the edit screen for that achievement with true as the last flag,
        // while the add button passes null and false. Items exist only after a response has been
        // assigned to mCurrentStudentData, so the property is set by the time this runs.
        achievementStudentDataAdapter.listener = app.functional.OneArgFunction { achievement ->
            EditProfileStudentAchievementDataActivity.start(this, mCurrentStudentData, achievement, true)
        }
    }

    private fun setupObserver() {
        // Shared eagerly in lifecycleScope, so a single upstream collection feeds both the success
        // collector and the failure collector below.
        val shared = viewModel.eventFlow.shareIn(lifecycleScope, kotlinx.coroutines.flow.SharingStarted.Eagerly)
        shared.successValues<ProfileStudentResponse?>().onEach { response ->
            binding.spinKitProgress.hide()
            // A null success is treated like an empty list: dataNotFound() with its default of
            // true shows the empty state.
            if (response == null) {
                dataNotFound()
                return@onEach
            }
            mCurrentStudentData = response
            val achievements = response.achievements.orEmpty()
            achievementStudentDataAdapter.submitList(achievements)
            // Example: a response with no achievements list gives an empty list, so isEmpty is
            // true and the empty state replaces the list; three achievements give false and the
            // list stays visible.
            dataNotFound(achievements.isEmpty())
        }.launchIn(lifecycleScope)
        shared.failures().onEach { binding.spinKitProgress.hide(); showLoadFailure(it) }.launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        val id = studentId.toString()
        // Launched in the view model's scope, not the activity's, and each onResume starts a fresh
        // load.
        viewModel.viewModelScope.launch {
            viewModel.loadStudentProfile(id)
        }
    }

    /**
     * Switches between the list and the empty-state panel; the default of true lets the
     * null-response path call it with no argument.
     */
    fun dataNotFound(isEmpty: Boolean = true) {
        binding.apply {
            if (isEmpty) {
                recyclerView.hide()
                emptyState.container.show()
                emptyState.titleText.text = emptyState.container.context.getString(R.string.no_achievement_data_yet)
                emptyState.messageText.text = ViewUtils.decryptString(6531779159953086306L)
            } else {
                recyclerView.show()
                emptyState.container.hide()
            }
        }
    }

    /**
     * Set only by the observer on a non-null response. The add and item click handlers read it;
     * the add button does nothing before the first response.
     */
    lateinit var mCurrentStudentData: ProfileStudentResponse

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Up navigation goes through whenBackPressed, so it ends the screen the same way as the
        // back action.
        binding.toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    private fun setupView() {
        setupToolbar()
        setupAchievementRecyclerView()
        binding.imageView.setOnClickListener {
            if (!::mCurrentStudentData.isInitialized) return@setOnClickListener
            EditProfileStudentAchievementDataActivity.start(this, mCurrentStudentData, null, false)
        }
    }

    companion object {
        /**
         * Intent extra key under which the caller passes the student id that studentId reads.
         */
        @JvmField
        val STUDENT_ID: String = ViewUtils.decryptString(6531778846420473698L)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        // setupView runs first, so the adapter and the add handler exist before the eagerly
        // started observer can submit data.
        setupView()
        setupObserver()
    }

    override fun createBinding(): LoadingListScreenBinding {
        val view = layoutInflater.inflate(R.layout.activity_detail_achievement_student_data, null, false)
        // Binds each required view; the id of the first missing one is reported.
        var missingId = R.id.app_bar_layout
        // Any lookup that comes back null leaves the run block early, so missingId still names
        // that view when the code below throws; a complete set returns the binding directly from
        // createBinding.
        run {
            // The app bar is only checked for presence; it is not passed to the binding.
            ViewFinder.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) ?: return@run
            missingId = R.id.iv_add_achievement_student_data
            // This add button becomes binding.imageView, the click target set up in setupView.
            val imageView = ViewFinder.findChildViewById<ImageView>(view, R.id.iv_add_achievement_student_data)
                ?: return@run
            missingId = R.id.not_found_layout
            val notFoundLayout = ViewFinder.findChildViewById<View>(view, R.id.not_found_layout) ?: return@run
            val emptyState = EmptyStateBinding.bind(notFoundLayout)
            missingId = R.id.rv_achievement_student_data
            val recyclerView = ViewFinder.findChildViewById<RecyclerView>(view, R.id.rv_achievement_student_data)
                ?: return@run
            missingId = R.id.spin_kit_progress
            val spinKitProgress = ViewFinder.findChildViewById<SpinKitView>(view, R.id.spin_kit_progress)
                ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewFinder.findChildViewById<MaterialToolbar>(view, R.id.toolbar) ?: return@run
            return LoadingListScreenBinding(
                view as ConstraintLayout,
                imageView,
                emptyState,
                recyclerView,
                spinKitProgress,
                toolbar
            )
        }
        // getResourceName gives the full name of the missing id; for example, a missing recycler
        // view is reported by its rv_achievement_student_data entry.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(ViewUtils.decryptString(6531446085239281506L) + resourceName)
    }

    /**
     * Runs the base back handling, then closes this screen.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }
}
