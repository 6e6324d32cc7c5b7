/*
 * Shows the extracurricular activities followed by a student, loaded either from the login's first
 * student id or from its parent-student id depending on the role. createBinding inflates the
 * layout and checks every required child before building the binding. setupView then picks a fetch
 * to launch in the view model, wires the list and clicks, and subscribes to three view-model
 * flows. Results come back through ExtracurricularCallback, which calls updateEmptyState and
 * showStudentInfo and writes the public students, selectedStudent and followedIds fields. session
 * must be assigned before setupView, because it is read at once there.
 */
package app.extracurricular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.EmptyStateBinding
import app.databinding.FragmentExtracurricularBinding
import app.viewutil.ViewUtils
import auth.storage.LoginStorage
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.extracurricular.ExtracurricularViewModel
import display.DisplayUtils
import kotlinx.coroutines.flow.launchIn
import util.functional.CoroutineLauncher
import ui.adapters.ExtracurricularAdapter
import ui.adapters.ProfileStudentAdapter
import viewext.hide
import viewext.setLayoutHeight
import viewext.show
import java.util.Locale
import kotlinx.coroutines.flow.onEach

class ExtracurricularFragment : BaseInjectedFragment<FragmentExtracurricularBinding>() {

    /**
     * Created on first access and kept for the fragment's whole life, so the same adapter is
     * reattached to the new RecyclerView each time setupView runs.
     */
    val adapter: ExtracurricularAdapter by lazy { ExtracurricularAdapter() }
    val registeredAdapter: ProfileStudentAdapter by lazy { ProfileStudentAdapter() }

    /**
     * Scoped to this fragment, so it survives configuration changes and is the one instance every
     * collector and callback here uses.
     */
    val viewModel: ExtracurricularViewModel by viewModels()

    /**
     * Set by the callback to the filtered children list; it stays empty until that result arrives
     * and is replaced on every new result.
     */
    var students: List<ProfileStudentResponse> = listOf()

    /**
     * Set by the callback either to a received profile or to the first filtered child; it stays
     * null until one arrives.
     */
    var selectedStudent: ProfileStudentResponse? = null

    /**
     * Read at the start of setupView, so it must be assigned before then; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var session: LoginStorage
    /**
     * Ids of the extracurriculars the selected student follows, kept as text. They are refilled on
     * each non-empty followed list and cleared when a new profile arrives or that load fails.
     */
    val followedIds = arrayListOf<String>()

    /**
     * Inflates the layout without attaching it to the container, then looks up each required child
     * by id. The first missing id throws NullPointerException with a fixed prefix and that id's
     * resource name, so a layout change that drops a view fails here instead of at first use.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentExtracurricularBinding {
        val view = inflater.inflate(
            R.layout.fragment_extracurricular,
            container,
            false
        )
        val R_id_btn_register_now = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_register_now)
        if ( R_id_btn_register_now == null ) {
            val resourceName = view.resources.getResourceName (R.id.btn_register_now)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        // Some views are only checked for presence and are not passed to the binding.
        if ( ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cv_extracurricular_registration) == null ) {
            val resourceName = view.resources.getResourceName (R.id.cv_extracurricular_registration)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        val R_id_cv_student_info = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cv_student_info)
        if ( R_id_cv_student_info == null ) {
            val resourceName = view.resources.getResourceName (R.id.cv_student_info)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        if ( ViewBindings.findChildViewById<View>(view, R.id.divider) == null ) {
            val resourceName = view.resources.getResourceName (R.id.divider)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        if ( ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_avatar) == null ) {
            val resourceName = view.resources.getResourceName (R.id.iv_avatar)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        if ( ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_header_followed_extracurricular) == null ) {
            val resourceName = view.resources.getResourceName (R.id.ll_header_followed_extracurricular)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        if ( ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_student_info) == null ) {
            val resourceName = view.resources.getResourceName (R.id.ll_student_info)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        val R_id_not_found_layout = ViewBindings.findChildViewById<View>(view, R.id.not_found_layout)
        if ( R_id_not_found_layout == null ) {
            val resourceName = view.resources.getResourceName (R.id.not_found_layout)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        // The included empty-state layout gets its own binding, which the fragment reaches as
        // notFoundLayout.
        val notFoundBinding = EmptyStateBinding.bind(R_id_not_found_layout)
        val R_id_overlay_banner_extracurricular = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.overlay_banner_extracurricular)
        if ( R_id_overlay_banner_extracurricular == null ) {
            val resourceName = view.resources.getResourceName (R.id.overlay_banner_extracurricular)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        val R_id_rv_followed_extracurricular = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_followed_extracurricular)
        if ( R_id_rv_followed_extracurricular == null ) {
            val resourceName = view.resources.getResourceName (R.id.rv_followed_extracurricular)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        if ( ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll_view) == null ) {
            val resourceName = view.resources.getResourceName (R.id.scroll_view)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        val R_id_spin_kit_progress = ViewBindings.findChildViewById<SpinKitView>(view, R.id.spin_kit_progress)
        if ( R_id_spin_kit_progress == null ) {
            val resourceName = view.resources.getResourceName (R.id.spin_kit_progress)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        val R_id_tv_school_name_and_grade_level = ViewBindings.findChildViewById<TextView>(view, R.id.tv_school_name_and_grade_level)
        if ( R_id_tv_school_name_and_grade_level == null ) {
            val resourceName = view.resources.getResourceName (R.id.tv_school_name_and_grade_level)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        val R_id_tv_student_name = ViewBindings.findChildViewById<TextView>(view, R.id.tv_student_name)
        if ( R_id_tv_student_name == null ) {
            val resourceName = view.resources.getResourceName (R.id.tv_student_name)
            throw NullPointerException(ViewUtils.decryptString(6531431340616554338L) + resourceName)
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return FragmentExtracurricularBinding(view as ConstraintLayout, R_id_btn_register_now,
            R_id_cv_student_info,
            notFoundBinding,
            R_id_overlay_banner_extracurricular,
            R_id_rv_followed_extracurricular,
            R_id_spin_kit_progress,
            R_id_tv_school_name_and_grade_level,
            R_id_tv_student_name)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)

        val binding = binding
        // Lowercased with Locale.ROOT so the comparison does not depend on the device language; a
        // missing login or role becomes the text "null". A match with the decrypted constant loads
        // by student id, and any other role loads by parent-student id.
        val role = session.loginResponse?.role?.name.toString().lowercase(Locale.ROOT)
        if(role == ViewUtils.decryptString(6531867052163831650L)) {
            // get(0) throws IndexOutOfBoundsException on an empty students list, while a null list
            // yields the text "null".
            val studentId = session.loginResponse?.students?.get(0).toString()
            binding.cvStudentInfo.hide()
            // At densityDpi 480 this 90 dp banner becomes 270 px.
            val screenHeight = 90
            val density = DisplayUtils.getDisplayMetrics(
                6531866841710434146L, requireContext(), 6532058856813336418L
            ).densityDpi
            binding.overlayBannerExtracurricular.setLayoutHeight((density / 160f * screenHeight).toInt())
            // Only this branch replaces the banner background.
            binding.overlayBannerExtracurricular.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.overlay_banner_card_half_extracurricular))
            val model = viewModel
            // Launched in viewModelScope, so the fetch is not cancelled when the view is
            // destroyed.
            CoroutineLauncher.launch(model.viewModelScope, null, FetchExtracurricularsCoroutine(studentId, model, null), 3)
        }else {
            val model = viewModel
            // A missing parent-student id is sent as an empty string instead of null.
            val parentStudentId = session.loginResponse?.parentStudentId.orEmpty()
            CoroutineLauncher.launch(model.viewModelScope, null, FetchParentStudentCoroutine(parentStudentId, model, null), 3)
        }

        // The register button and the student card share one listener class, and the index
        // argument tells them apart.
        binding.btnRegisterNow.setOnClickListener(ExtracurricularClickListener(this, 0))
        val adapter = adapter
        val recyclerView = binding.rvFollowedExtracurricular
        recyclerView.adapter = adapter
        // The list's own vertical scrolling is turned off, so it does not take vertical scroll
        // gestures.
        recyclerView.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = false
        }

        binding.cvStudentInfo.setOnClickListener(ExtracurricularClickListener(this, 1))
        // Collected in the view lifecycle's lifecycleScope through the shared result handling: the
        // student profile (listFlow) goes to callbacks 3 to 5, the followed extracurriculars
        // (detailFlow) to 0 to 2 and the parent's children (registerFlow) to 6 to 8.
        viewModel.listFlow.onEach(StateCollectorTwo(this, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        // These collectors stop when the view is destroyed and are started again on the next
        // setupView, so none of them outlive the binding they update.
        viewModel.detailFlow.onEach(StateCollectorOne(this, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.registerFlow.onEach(StateCollectorThree(this, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Passing true hides the list and the spinner, shows the empty layout and sets its icon and
     * texts again each time. Passing false shows the list and hides the empty layout but leaves
     * the spinner as it is, so a caller that has finished loading hides the spinner itself, as
     * callback case 0 does.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        val binding = binding
        if (isEmpty) {
            binding.rvFollowedExtracurricular.hide()
            binding.notFoundLayout.container.show()
            binding.spinKitProgress.hide()
            with(binding.notFoundLayout) {
                emptyIcon.setImageResource(R.drawable.svg_illustration_no_data)
                titleText.text = getString(R.string.no_extracurricular_activities_have_been_followed)
                messageText.text = getString(R.string.please_select_and_register_for_extracurricular_programs_first)
            }
        }
        else {
            binding.rvFollowedExtracurricular.show()
            binding.notFoundLayout.container.hide()
        }
    }

    /**
     * A null full name or institution name appears as the text "null". The second line joins the
     * institution name, a fixed separator and the grade level, so a grade level of 10 is shown as
     * the name, then the separator, then 10.
     */
    fun showStudentInfo(student: ProfileStudentResponse) {
        val binding = binding
        binding.tvStudentName.text = student.fullName.toString()
        binding.tvSchoolNameAndGradeLevel.text = "${student.institution?.name}${ViewUtils.decryptString(
            6531866352084162402L
        )}${student.gradeLevel}"
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
