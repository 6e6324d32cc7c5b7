/*
 * Shows the user's student profiles in a two-column grid, with a button that opens the add-student
 * screen. Setup builds the list, the toolbar and one observer on the view model's eventFlow.
 * Loading is launched from onResume, so it runs again each time the screen returns to the
 * foreground, including after adding a student. Responses go to ProfileStudentLoadCoroutine.
 * dataNotFound switches the screen between the list and an empty-state layout.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EmptyStateBinding
import app.databinding.ProfileStudentBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import profilestudent.ProfileStudentAdapterFactory
import profilestudent.ProfileStudentDataHiltBase
import profilestudent.ProfileStudentDataLoadCoroutine
import profilestudent.ProfileStudentLoadCoroutine
import studentprofile.StudentProfileAdapter
import viewutil.hide
import viewutil.show

import app.viewutil.ViewUtils
@AndroidEntryPoint
class ProfileStudentDataActivity : ProfileStudentDataHiltBase() {

  /** region property
   ---------------------------------------------------------------------------------------------- */

  private val viewModel by viewModels<ProfileStudentDataViewModel>()
  /**
   * Built by the factory on first access, which happens in setupView. If the factory returns
   * another type, the cast throws ClassCastException.
   */
  val listStudentAdapter: StudentProfileAdapter by lazy { ProfileStudentAdapterFactory(this, 0)() as StudentProfileAdapter }

  override fun onSetup(savedInstanceState: Bundle?) {
    super.onSetup(savedInstanceState)
    // The view is set up before the observer, so the RecyclerView already has its adapter when
    // results arrive.
    setupView()
    setupToolbar()
    setupObserver()
  }

  private fun setupObserver() {
    // Each event is cast to ApiResponse before handling, and collection is bound to
    // lifecycleScope.
    viewModel.eventFlow.onEach { ProfileStudentLoadCoroutine(this)(it as app.remote.state.ApiResponse) }.launchIn(lifecycleScope)
  }

  /**
   * Views are checked in order, and missingId names the first one missing in the exception
   * message. The overlay banner and the toolbar title must be present, but they are not kept in
   * the binding.
   */
  override fun createBinding(): ProfileStudentBinding {
    val view = layoutInflater.inflate(R.layout.activity_profile_student_data, null, false)
    // id of the view checked last, named in the error when it is missing
    var missingId = R.id.app_bar_layout
    if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) != null) {
      missingId = R.id.fab_add_student_data
      val fabAddStudentData = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab_add_student_data)
      if (fabAddStudentData != null) {
        missingId = R.id.not_found_layout
        val notFoundView = ViewBindings.findChildViewById<View>(view, R.id.not_found_layout)
        if (notFoundView != null) {
          // The not-found view is an included layout, so it is wrapped in its own
          // EmptyStateBinding.
          val notFoundLayout = EmptyStateBinding.bind(notFoundView)
          missingId = R.id.overlay_banner_card_child_data
          if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.overlay_banner_card_child_data) != null) {
            missingId = R.id.rv_list_student_data
            val rvListStudentData = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_list_student_data)
            if (rvListStudentData != null) {
              missingId = R.id.spin_kit_progress
              val spinKitProgress = ViewBindings.findChildViewById<SpinKitView>(view, R.id.spin_kit_progress)
              if (spinKitProgress != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                  missingId = R.id.tv_toolbar_title
                  if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_toolbar_title) != null) {
                    // The root must be a ConstraintLayout, otherwise this cast throws.
                    return ProfileStudentBinding(
                      view as ConstraintLayout,
                      fabAddStudentData,
                      notFoundLayout,
                      rvListStudentData,
                      spinKitProgress,
                      toolbar
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException(ViewUtils.decryptString(6531437151707305826L) + resourceName)
  }

  private fun setupToolbar() {
    with(binding) {
      setSupportActionBar(toolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setDisplayShowHomeEnabled(true)
      toolbar.setNavigationOnClickListener { view ->
        handleToolbarNavigation(this@ProfileStudentDataActivity, view)
      }
    }
  }

  private fun setupView() {
    with(binding) {
      rvListStudentData.apply {
        // The grid has two columns, scrolls vertically, and items may have unequal heights.
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = listStudentAdapter
      }
      // Returning from the add screen triggers onResume, which reloads the list.
      fabAddStudentData.setOnClickListener { view ->
        startAddStudentActivity(this@ProfileStudentDataActivity, view)
      }
    }
  }

  /** region on resume
   ---------------------------------------------------------------------------------------------- */

  override fun onResume() {
    super.onResume()
    // This runs on every resume, so the list is refreshed whenever the screen becomes visible. The
    // launch uses viewModelScope, so loading is not cancelled by this activity's lifecycle, only
    // when the view model is cleared.
    viewModel.viewModelScope.launch(block = ProfileStudentDataLoadCoroutine(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
  }

  /**
   * With true, the list is hidden and the empty state is shown with the not-found title and its
   * message hidden. With false, only the list and the empty-state root are swapped back, and
   * messageText stays hidden.
   */
  fun dataNotFound(isShow: Boolean = true) {
    with(binding) {
      if (isShow) {
        rvListStudentData.hide()
        notFoundLayout.root.show()
        with(notFoundLayout) {
          titleText.text = getString(R.string.child_data_not_found)
          messageText.hide()
        }
      } else {
        rvListStudentData.show()
        notFoundLayout.root.hide()
      }
    }
  }

  override fun whenBackPressed() {
    super.whenBackPressed()
    // The screen closes after the base back handling.
    finish()
  }

  companion object {
    private fun startAddStudentActivity(activity: ProfileStudentDataActivity, view: View) {
      // This only starts ProfileAddStudentActivity. No extras are passed and no result is
      // requested.
      val addStudentIntent = Intent(activity, ProfileAddStudentActivity::class.java)
      activity.startActivity(addStudentIntent)
    }

    private fun handleToolbarNavigation(activity: ProfileStudentDataActivity, view: View) {
      // Toolbar navigation uses the same path as the back button, which finishes the activity.
      activity.whenBackPressed()
    }
  }
}
