/*
 * Shows a student's lesson information for one date in a list, with a toolbar title built from
 * that date's weekday. Intent extras, whose keys are the companion constants, are read lazily.
 * onSetup wires the toolbar, the RecyclerView and an observer that passes every view-model event
 * to ListLessonInfoCollector. onResume asks the view model to load data on every resume, so
 * returning to the screen refetches the list.
 */
package com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityListLessonInformationBinding
import com.dalrevo.educationalapp.android.R
import app.lessonInfo.BaseActivity
import app.lessonInfo.ListLessonInfoCollector
import app.lessonInfo.ListLessonInfoResultHandler
import app.remote.state.ApiResponse
import app.announcement.AnnouncementAdapter as CategoryAdapter
import auth.storage.LoginStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import app.viewutil.ViewUtils
@AndroidEntryPoint
class ListLessonInformationActivity :
    BaseActivity<ActivityListLessonInformationBinding>() {

    private val announcementId by lazy { intent.getStringExtra(ANNOUNCEMENT_ID) }

    /**
     * Read lazily so the intent is available; null when the caller omitted the extra.
     */
    private val date by lazy { intent.getStringExtra(DATE) }

    val studentId by lazy { intent.getStringExtra(STUDENT_ID) }

    val schoolId by lazy { intent.getStringExtra(SCHOOL_ID) }

    val listLessonInformationAdapter by lazy { CategoryAdapter() }

    @Inject
    lateinit var preferencesHelper: LoginStorage

    private val viewModel: ListLessonInformationViewModel by viewModels()

    override fun createBinding(): ActivityListLessonInformationBinding {
        return ActivityListLessonInformationBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()

        // toString() on a missing extra gives the literal "null", which is then passed to
        // loadLessonInfo. The load runs in viewModelScope, so it is tied to the view model, not to
        // this resume.
        val studentId = studentId.toString()
        val schoolId = schoolId.toString()
        val date = date.toString()
        viewModel.viewModelScope.launch {
            viewModel.loadLessonInfo(
                schoolId = schoolId,
                studentId = studentId,
                date = date
            )
        }

    }

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    /**
     * A new ListLessonInfoCollector is built for each event. The cast to ApiResponse throws if the
     * flow emits anything else. launchIn(lifecycleScope) stops collection when the activity is
     * destroyed.
     */
    private fun setupObserver() {
        viewModel.events
            .onEach { ListLessonInfoCollector(this)(it as ApiResponse) }
            .launchIn(lifecycleScope)
    }

    private fun setupToolBar() = with(binding) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)

            val date = date.toString()
            val pattern = ViewUtils.decryptString(6531360559555516258L)
            val locale = Locale.ENGLISH
            val format = SimpleDateFormat(pattern, locale)
            // runCatching turns a parse failure into null, so a malformed or missing date selects
            // the fallback label instead of crashing.
            val dateParse = runCatching { format.parse(date) }.getOrNull()
            val dayOfWeek = if (dateParse == null) ViewUtils.decryptString(6532068782482757474L)
            else {
                // The parsed instant goes through a Calendar so that getDisplayName yields the
                // full weekday name in Locale.ENGLISH. That name is lowercased before matching
                // below.
                val calendar = Calendar.getInstance()
                val time = dateParse.time
                calendar.setTime(Date(time))
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale)
                    ?: ViewUtils.decryptString(6532068778187790178L)
            }

            // Maps the weekday name of the date to the label shown in the toolbar
            val day = when (dayOfWeek.lowercase()) {
                // Each branch compares the lowercased weekday name with a decoded key. Any name
                // that matches no branch, including the fallback values above, reaches the else
                // label.
                ViewUtils.decryptString(6532065702991206242L) -> ViewUtils.decryptString(6532065359393822562L)
                ViewUtils.decryptString(6532065548372383586L) -> ViewUtils.decryptString(6532065385163626338L)
                ViewUtils.decryptString(6532065518307612514L) -> ViewUtils.decryptString(6532065488242841442L)
                ViewUtils.decryptString(6532065664336500578L) -> ViewUtils.decryptString(6532065462473037666L)
                ViewUtils.decryptString(6532065733055977314L) -> ViewUtils.decryptString(6532065333624018786L)
                ViewUtils.decryptString(6532065629976762210L) -> ViewUtils.decryptString(6532065432408266594L)
                ViewUtils.decryptString(6532065587027089250L) -> ViewUtils.decryptString(6532065410933430114L)
                else -> ViewUtils.decryptString(6532065303559247714L)
            }

            // The chosen label fills the placeholder of the announcement_at string resource.
            setTitle(getString(R.string.announcement_at, day))
        }

        // The toolbar's up arrow routes through whenBackPressed, so it closes the screen in the
        // same way as back.
        binding.toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    private fun setupView() {
        setupToolBar()
        binding.rvLessonInformation.apply {
            adapter = listLessonInformationAdapter.apply {
                // A clicked item goes to a new ListLessonInfoResultHandler built with this
                // activity and the value 3.
                onItemClick = {
                    ListLessonInfoResultHandler(
                        this@ListLessonInformationActivity, 3
                    ).invoke(it)
                }
            }
            layoutManager = LinearLayoutManager(context)
        }
        // Shows the raw date extra exactly as passed, without reformatting it with the parse
        // pattern.
        binding.tvDateInformation.text = date
    }

    /**
     * Callers must put their extras under these keys. Each key is decoded once when the class
     * loads.
     */
    companion object {
        @JvmField
        val ANNOUNCEMENT_ID: String = ViewUtils.decryptString(6531360473656170338L)

        @JvmField
        val DATE: String = ViewUtils.decryptString(6531360404936693602L)

        @JvmField
        val STUDENT_ID: String = ViewUtils.decryptString(6531360383461857122L)

        @JvmField
        val SCHOOL_ID: String = ViewUtils.decryptString(6531360336217216866L)
    }

    /**
     * Runs the base back handling first, then finishes this activity.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }
}
