/*
 * Shows a lesson schedule screen whose layout depends on the logged-in role. setupView starts the
 * lesson load, switches between the header and the student card, wires refresh, scrolling, buttons
 * and adapter callbacks, and then collects three view-model flows in the view's lifecycle scope.
 * loadLessons chooses between a fetch by student id and a fetch by parent-student id; both are
 * launched in the view model's scope. studentProfile and students hold the chosen child and the
 * list offered in the picker sheet; the announcement handler and the sheet read both.
 */
package app.velnevia

import app.ui.adapters.VelneViaAdapter as LessonSchedulesAdapter
import app.ui.adapters.ProfileListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildListBinding
import dialogs.AddDocumentBottomSheetDialog
import com.google.android.material.datepicker.p_2
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.velneVia.VelneViaViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLessonScheduleBinding
import extensions.hide
import extensions.visible
import app.handlers.SwipeRefreshListener
import java.util.Calendar
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import util.functional.CoroutineLauncher
import app.util.d0_2
import auth.storage.LoginStorage as SessionManager

import app.viewutil.ViewUtils
/**
 * Injection fills session before setupView or loadLessons read it.
 */
@AndroidEntryPoint
class VelneViaFragment : InjectableBindingFragment<FragmentLessonScheduleBinding>() {
    @Inject
    lateinit var session: SessionManager
    val viewModel: VelneViaViewModel by viewModels()

    /**
     * One lazily created adapter is reused every time the sheet opens; the sheet refills its items
     * each time.
     */
    val adapter by lazy {
        ProfileListAdapter()
    }

    val adapterVelneVia = LessonSchedulesAdapter()
    var studentProfile: ProfileStudentResponse? = null
    /**
     * While this list is empty, indexOf in the sheet gives -1 as the selected position.
     */
    var students: List<ProfileStudentResponse> = Collections.emptyList()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLessonScheduleBinding {
        // The view is inflated with attachToRoot false and then bound, so the container only
        // supplies layout parameters.
        return FragmentLessonScheduleBinding.bind(inflater.inflate(R.layout.fragment_lesson_schedule, container, false))
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)

        loadLessons();

        binding.apply {
            val loginResponse = session.getLoginResponse()
            // The role is compared ignoring case; a missing role becomes the text "null" and so
            // never matches.
            val showHeader = loginResponse?.role?.name.toString()
                .equals(ViewUtils.decryptString(6531855245298734946L), ignoreCase = true)

            if (showHeader) {
                clHeaderVelneVia.visible()
                llStudentInfo.hide()
            } else {
                clHeaderVelneVia.hide()
                llStudentInfo.visible()
            }

            val calendar: Calendar = Calendar.getInstance()
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

            // 1 untuk hari minggu
            // 7 untuk hari sabtu
            if (dayOfWeek == 1 || dayOfWeek == 7) {
                // The button is only hidden here; nothing in this method shows it again.
                btnSeeTodaySchedule.hide()
            }

            swipeRefresh.setOnRefreshListener(SwipeRefreshListener(7, this@VelneViaFragment, this))
            // The day of week is handed to both the scroll listener and the today button so they
            // can act on the current day.
            rvLessonSchedules.addOnScrollListener(PagerScrollListener(dayOfWeek, this))

            tvDate.text = d0_2.v(ViewUtils.decryptString(6531854815802005346L), locale)
            tvDateParent.text = d0_2.v(ViewUtils.decryptString(6531854738492594018L), locale)

            adapterVelneVia.scheduleListener = ScheduleCallbacks(this@VelneViaFragment, 9)
            // Kind 0 routes announcement taps to the branch that casts its owner back to this
            // fragment.
            adapterVelneVia.announcementListener = AnnouncementActionHandler(this@VelneViaFragment, 0)

            rvLessonSchedules.adapter = adapterVelneVia
            rvLessonSchedules.layoutManager = LinearLayoutManager(requireContext())
            btnSeeTodaySchedule.setOnClickListener(PageClickListener(dayOfWeek, this))
            cvStudentInfo.setOnClickListener(p_2(this@VelneViaFragment, 7))
        }

        // launchIn ties each collection to the view lifecycle, so it stops when the view is
        // destroyed and starts again on the next setupView.
        viewModel.scheduleFlow.onEach(ScheduleLoadCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.detailFlow.onEach(LessonLoadCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.updateFlow.onEach(ProfileLoadCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun loadLessons() {
        if(session.getLoginResponse()?.role?.name.toString().equals(ViewUtils.decryptString(6531855271068538722L), ignoreCase = true)) {
            // With no students the id is empty, and LessonFetchRunner posts its empty-id error
            // instead of requesting lessons.
            val studentId = session.getLoginResponse()?.students?.firstOrNull().orEmpty();
            CoroutineLauncher.launch(viewModel.viewModelScope, null, LessonFetchRunner(studentId, viewModel, null), 3)
        } else {
            // Without a login response or parentStudentId, the fetch gets an empty id.
            CoroutineLauncher.launch(
                viewModel.viewModelScope, null, ParentStudentFetcher(session.getLoginResponse()?.parentStudentId.orEmpty(), viewModel, null), 3
            )
        }
    }

    /**
     * Passing false only hides the not-found layout; it does not show the list or the today button
     * again.
     */
    fun showEmptyState(show: Boolean) {
        val fragmentVelneViaBinding = binding

        with(fragmentVelneViaBinding) {
            if (show) {
                notFoundLayout.root.visible()
                btnSeeTodaySchedule.hide()
                rvLessonSchedules.hide()
                with(notFoundLayout) {
                    messageText.text = ViewUtils.decryptString(6531853982578349922L)
                    titleText.text = getString(R.string.no_lesson_schedule_yet)
                }
            } else {
                notFoundLayout.root.hide()
            }
        }
    }

    fun bindStudentInfo(profile: ProfileStudentResponse) {
        binding.apply {
            tvStudentName.text = profile.fullName.toString()
            // A null institution leaves the school name empty at the start of this line.
            tvSchoolNameAndGradeLevel.text = (profile.institution?.name ?: "") + getString(R.string.dot) + profile.gradeLevel
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The binding while the view exists; throws once it is gone. */
        @JvmStatic
        fun bindingOf(fragment: VelneViaFragment): FragmentLessonScheduleBinding = fragment.binding!!

        /**
         * The student card's click (parent role): a sheet lists the active children; applying a
         * choice binds that student and loads its lessons (ScheduleCallbacks id 0).
         */
        @JvmStatic
        fun onStudentInfoClicked(fragment: VelneViaFragment, view: View?) {
            val dialog = AddDocumentBottomSheetDialog(fragment.requireContext())
            val sheet = ChildListBinding.inflate(fragment.layoutInflater)
            val listAdapter = fragment.adapter
            // Clearing before addAll makes the sheet mirror the current students on every open.
            listAdapter.items.clear()
            listAdapter.items.addAll(fragment.students)
            listAdapter.selectedPosition = fragment.students.indexOf(fragment.studentProfile)
            listAdapter.notifyDataSetChanged()
            (sheet.recyclerView as RecyclerView).adapter = listAdapter
            (sheet.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(fragment.requireContext())
            sheet.cancelButton.setOnClickListener { dialog.dismiss() }
            sheet.applyButton.setOnClickListener {
                // getOrNull gives null for -1 or an index past the end, so applying with no
                // selection just dismisses the sheet.
                val chosen = listAdapter.items.getOrNull(listAdapter.selectedPosition) as ProfileStudentResponse?
                if (chosen != null) {
                    // The choice is stored before the callback runs, so later announcement taps
                    // use the new student's ids.
                    fragment.studentProfile = chosen
                    ScheduleCallbacks(fragment, 0).invoke(chosen)
                }
                dialog.dismiss()
            }
            dialog.setContentView(sheet.root)
            dialog.show()
        }
    }
}
