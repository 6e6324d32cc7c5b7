/*
 * Shows the extracurricular activities followed for one student and lets the user switch students
 * or open the registration list. createBinding binds the layout by hand, then onSetup wires the
 * toolbar, the views and the flow observers, in that order. The stored login role picks one of two
 * branches: one hides the student card and calls deleteExtracurricular with the login's first
 * student, the other calls updateExtracurricular with parentStudentId. This branch runs in
 * setupView and again in every onResume. View-model flows fill the adapter, registeredId, the
 * empty state and mListStudent, and selectedStudent is shared by the header, the bottom sheet and
 * the register button.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular

import ui.adapters.ExtracurricularAdapter
import ui.adapters.ProfileStudentAdapter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity
import content.DrawableLoader
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChildListBinding
import app.databinding.EmptyStateBinding
import databinding.ExtracurricularBinding
import dialogs.AddDocumentBottomSheetDialog
import extensions.gone
import extensions.setHeight
import extensions.visible
import extracurricular.ExtracurricularHiltActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import auth.storage.LoginStorage
import views.ViewFinder
import app.functional.OneArgFunction

@AndroidEntryPoint
class ExtracurricularActivity : ExtracurricularHiltActivity<ExtracurricularBinding>() {
    @Inject
    lateinit var preferencesHelper: LoginStorage
    /**
     * The student shown in the header. It stays null until the first non-empty student list
     * arrives or the bottom sheet sets it, and it is passed on when the register button is tapped.
     */
    @JvmField var selectedStudent: ProfileStudentResponse? = null
    val registeredExtracurricularAdapter by lazy {
        ExtracurricularAdapter()
    }
    /**
     * One instance is reused by every bottom sheet opened, so its items and selectedPosition are
     * reset each time the sheet is built.
     */
    private val listActivedStudentAdapter: ProfileStudentAdapter by lazy {
        ProfileStudentAdapter()
    }
    val viewModel: ExtracurricularViewModel by viewModels()
    /**
     * Filled from registerState and read by the bottom sheet; empty until that flow emits.
     */
    var mListStudent: List<ProfileStudentResponse> = emptyList()
    /**
     * Ids of the followed activities, replaced on each registeredState or updateState emission and
     * passed to ListExtracurricularActivity when the register button is tapped.
     */
    var registeredId: List<String> = ArrayList()

    override fun createBinding(): ExtracurricularBinding {
        // Each lookup below must succeed before the next is tried. Several views are only checked
        // and not kept, so the layout must still contain them even though the binding never holds
        // them.
        val view = layoutInflater.inflate(R.layout.activity_extracurricular, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.app_bar_layout
        // Before each lookup, id is set to the view being looked up, so when a lookup fails, id
        // still names the first missing view.
        if (ViewFinder.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) != null) {
            id = R.id.btn_register_now
            val btnRegisterNow = ViewFinder.findChildViewById<MaterialButton>(view, R.id.btn_register_now)
            if (btnRegisterNow != null) {
                id = R.id.cv_extracurricular_registration
                if (ViewFinder.findChildViewById<MaterialCardView>(view, R.id.cv_extracurricular_registration) != null) {
                    id = R.id.cv_student_info
                    val cvStudentInfo = ViewFinder.findChildViewById<MaterialCardView>(view, R.id.cv_student_info)
                    if (cvStudentInfo != null) {
                        id = R.id.divider
                        if (ViewFinder.findChildViewById<View>(view, R.id.divider) != null) {
                            id = R.id.iv_avatar
                            if (ViewFinder.findChildViewById<ShapeableImageView>(view, R.id.iv_avatar) != null) {
                                id = R.id.iv_banner_extracurricular
                                val ivBannerExtracurricular =
                                    ViewFinder.findChildViewById<ShapeableImageView>(view, R.id.iv_banner_extracurricular)
                                if (ivBannerExtracurricular != null) {
                                    id = R.id.ll_header_followed_extracurricular
                                    if (ViewFinder.findChildViewById<LinearLayout>(view, R.id.ll_header_followed_extracurricular) != null) {
                                        id = R.id.not_found_layout
                                        val notFoundView = ViewFinder.findChildViewById<View>(view, R.id.not_found_layout)
                                        if (notFoundView != null) {
                                            // The empty-state include is wrapped in its own
                                            // binding, so dataNotFound reaches its container, icon
                                            // and texts through it.
                                            val notFoundLayout = EmptyStateBinding.bind(notFoundView)
                                            id = R.id.rv_followed_extracurricular
                                            val rvFollowedExtracurricular =
                                                ViewFinder.findChildViewById<RecyclerView>(view, R.id.rv_followed_extracurricular)
                                            if (rvFollowedExtracurricular != null) {
                                                id = R.id.scroll_view
                                                if (ViewFinder.findChildViewById<ScrollView>(view, R.id.scroll_view) != null) {
                                                    id = R.id.toolbar
                                                    val toolbar = ViewFinder.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                                    if (toolbar != null) {
                                                        id = R.id.tv_school_name_and_grade_level
                                                        val tvSchoolNameAndGradeLevel =
                                                            ViewFinder.findChildViewById<TextView>(view, R.id.tv_school_name_and_grade_level)
                                                        if (tvSchoolNameAndGradeLevel != null) {
                                                            id = R.id.tv_student_name
                                                            val tvStudentName =
                                                                ViewFinder.findChildViewById<TextView>(view, R.id.tv_student_name)
                                                            if (tvStudentName != null) {
                                                                return ExtracurricularBinding(
                                                                    view as ConstraintLayout,
                                                                    btnRegisterNow,
                                                                    cvStudentInfo,
                                                                    ivBannerExtracurricular,
                                                                    notFoundLayout,
                                                                    rvFollowedExtracurricular,
                                                                    toolbar,
                                                                    tvSchoolNameAndGradeLevel,
                                                                    tvStudentName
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
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. The message joins a fixed prefix
        // with the full resource name of that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(app.viewutil.ViewUtils.decryptString(6531440175364282210L) + resourceName)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            // The navigation icon goes through whenBackPressed, which also finishes the activity.
            setNavigationOnClickListener { whenBackPressed() }
        }
    }

    /**
     * setupView must run before setupObserver, because the observers write into the adapter that
     * setupView attaches to the RecyclerView.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupToolbar()
        setupView()
        setupObserver()
    }

    /**
     * Repeats the role branch of setupView, so the list is requested again each time the activity
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = this@ExtracurricularActivity.viewModel

        // A missing login or role becomes the text "null" through toString, which matches no role
        // string and so falls to the else branch.
        val role = preferencesHelper.getLoginResponse()?.role?.name.toString().lowercase()

        if (role == app.viewutil.ViewUtils.decryptString(6532131128228026210L)) {
            viewModel.deleteExtracurricular(
                preferencesHelper.getLoginResponse()?.students?.get(
                    0
                ).toString()
            )
        } else {
            // A null login or parentStudentId is passed as the text "null".
            viewModel.updateExtracurricular(preferencesHelper.getLoginResponse()?.parentStudentId.toString())

        }
    }

    private fun setupView() {

        // The same role test as in onResume, so the header layout and the first request agree.
        val role = preferencesHelper.getLoginResponse()?.role?.name.toString().lowercase()

        if (role == app.viewutil.ViewUtils.decryptString(6532131875552335714L)) {
            val studentId = preferencesHelper.getLoginResponse()?.students?.get(0).toString()
            // Hides the student card and shrinks the banner. For example, at densityDpi 480 the
            // height is 480 / 160 * 70 = 210 px.
            binding.cvStudentInfo.gone()
            // 70dp converted to pixels
            binding.ivBannerExtracurricular.setHeight(
                (resources.displayMetrics.densityDpi.toFloat() / 160 * 70f).toInt()
            )
            binding.ivBannerExtracurricular.setImageDrawable(
                DrawableLoader.getDrawable(
                    this@ExtracurricularActivity,
                    R.drawable.overlay_banner_card_half_extracurricular
                )
            )

            viewModel.deleteExtracurricular(studentId)

        } else {
            val viewModel = this@ExtracurricularActivity.viewModel
            viewModel.updateExtracurricular(preferencesHelper.getLoginResponse()?.parentStudentId.toString())
        }

        // Uses the current registeredId and selectedStudent at tap time, not their values when the
        // listener was set.
        binding.btnRegisterNow.setOnClickListener {
            ListExtracurricularActivity.start(this@ExtracurricularActivity, registeredId, selectedStudent)
        }


        binding.rvFollowedExtracurricular.apply {
            adapter = registeredExtracurricularAdapter
            // The list does not scroll on its own; the surrounding ScrollView does
            this.layoutManager = object : androidx.recyclerview.widget.LinearLayoutManager(
                this@ExtracurricularActivity
            ) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }

        // The student card is the only way to open the student picker.
        binding.cvStudentInfo.setOnClickListener { showListStudentBottomSheet() }
    }

    /**
     * Called with the emptiness of each list, so an empty result shows the illustration and hides
     * the list, and a non-empty one does the reverse.
     */
    fun dataNotFound(visible: Boolean = true) {
        with(binding) {
            if (visible) {
                rvFollowedExtracurricular.gone()
                notFoundLayout.container.visible()
                notFoundLayout.apply {
                    emptyIcon.setImageResource(R.drawable.svg_illustration_no_data)
                    titleText.text = getString(R.string.no_extracurricular_activities_have_been_followed)
                    // The empty state shows only an icon and a title here.
                    messageText.gone()
                }
            } else {
                rvFollowedExtracurricular.visible()
                notFoundLayout.container.gone()
            }
        }
    }

    private fun setupObserver() {
        // registeredState and updateState are handled the same way. Whichever emits last decides
        // the adapter items, registeredId and the empty state.
        viewModel.registeredState.onEach { extracurriculars ->
            registeredExtracurricularAdapter.setItems(extracurriculars)
            // A null extracurricular becomes the id "null" in this list.
            registeredId = extracurriculars.map { it.extracurricular?.id.toString() }
            dataNotFound(extracurriculars.isEmpty())
        }.launchIn(lifecycleScope)
        viewModel.registerState.onEach { students ->
            mListStudent = students
            // Only the first non-empty emission picks a student. Later emissions refresh
            // mListStudent but keep the current choice.
            if (selectedStudent == null && students.isNotEmpty()) {
                val student = students.first()
                selectedStudent = student
                setSelectedStudent(student)
                // The student id and institution id are sent as text, and a null institution gives
                // "null".
                viewModel.loadStudentExtracurricular(student.id.toString(), student.institution?.id.toString())
            }
        }.launchIn(lifecycleScope)
        viewModel.updateState.onEach { extracurriculars ->
            registeredExtracurricularAdapter.setItems(extracurriculars)
            registeredId = extracurriculars.map { it.extracurricular?.id.toString() }
            dataNotFound(extracurriculars.isEmpty())
        }.launchIn(lifecycleScope)
    }

    private fun showListStudentBottomSheet() {
        // The pending choice is held in a local variable, separate from the field of the same
        // name, so closing the sheet with cancel or apply without a tap changes nothing.
        val dialog = AddDocumentBottomSheetDialog(this)
        val bottomSheetView = ChildListBinding.inflate(layoutInflater)
        var selectedStudent: ProfileStudentResponse? = null
        dialog.setContentView(bottomSheetView.root)

        listActivedStudentAdapter.setItems(mListStudent)
        if (mListStudent.isNotEmpty()) {
            // When no student has been picked yet, opening the sheet selects the first one right
            // away and updates the header, before the user taps anything.
            if (this.selectedStudent == null) {
                listActivedStudentAdapter.selectedPosition = 0
                listActivedStudentAdapter.notifyDataSetChanged()

                val  firstStudent = mListStudent.firstOrNull()
                this.selectedStudent = firstStudent
                setSelectedStudent(firstStudent!!)
            }else{

                // Marks the current student's row. indexOf matches by equality, so the field must
                // equal an element of mListStudent.
                listActivedStudentAdapter.selectedPosition = mListStudent.indexOf(this.selectedStudent)
                listActivedStudentAdapter.notifyDataSetChanged()
            }

        }

        (bottomSheetView.recyclerView as RecyclerView).apply {
            adapter = listActivedStudentAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // A row tap only records the pending student. Nothing is applied until the apply button is
        // pressed.
        listActivedStudentAdapter.listener = OneArgFunction { student ->
            selectedStudent = student as ProfileStudentResponse
        }

        bottomSheetView.applyButton.setOnClickListener {
            // Copies the pending choice and requests a reload. When no row was tapped, the current
            // student stays.
            selectedStudent?.let { student ->
                this@ExtracurricularActivity.selectedStudent = student
                setSelectedStudent(student)
                viewModel.loadStudentExtracurricular(student.id.toString(), student.institution?.id.toString())
            }
            dialog.dismiss()
        }

        bottomSheetView.cancelButton.setOnClickListener { dialog.dismiss() }
        // Expanded is set before show, so the sheet opens at full height.
        dialog.behavior.setState(
            BottomSheetBehavior.STATE_EXPANDED
        )
        dialog.show()
    }

    /**
     * Only writes the header texts and never loads data. Callers that change students also call
     * loadStudentExtracurricular.
     */
    fun setSelectedStudent(student: ProfileStudentResponse) {
        with(binding) {
            tvStudentName.text = student.fullName.toString()
            // The institution name, a fixed separator and the grade level are joined; a null name
            // or grade appears as "null".
            tvSchoolNameAndGradeLevel.text =
                "${student.institution?.name}${app.viewutil.ViewUtils.decryptString(6532131274256914274L)}${student.gradeLevel}"
        }
    }

    /**
     * Runs the base handling first, then always closes the activity.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    companion object {
        /**
         * Static helper that dismisses the given dialog. The view argument is ignored.
         */
        @JvmStatic
        @JvmName("onDismissBottomSheetClick\$lambda\$7\$lambda\$6\$lambda\$5")
        fun onDismissBottomSheetClick(dialog: dialogs.AddDocumentBottomSheetDialog, view: android.view.View) = dialog.dismiss()
    }

}
