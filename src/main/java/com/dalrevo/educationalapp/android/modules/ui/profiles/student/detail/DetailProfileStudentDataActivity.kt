/*
 * Shows a student's profile header and a menu of personal-data sections, built from a
 * ProfileStudentResponse passed in the launching intent. onSetup sets the menu adapter's callback
 * and then prepares the toolbar, the header and a collector on the view model's event flow. Each
 * onResume asks the view model to check the student's data, and each flow event is passed to
 * ProfileStudentResponseCollector. updateUI takes a StudentDataCheckingResponse, hides the info
 * card when all three checks pass, and fills the menu. The student's status chooses the header
 * styling and whether the menu gets four items or eleven.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.entities.profileStudentData.MenuPersonalDataModel
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDataCheckingResponse
import app.databinding.ActivityDetailProfileStudentDataBinding
import app.handlers.DispatchHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.studentdetail.DetailProfileStudentDataBaseActivity
import app.ui.studentdetail.ProfileStudentResponseCollector
import app.remote.state.ApiResponse
import app.profilemenu.MenuAdapter
import viewutil.gone

import app.viewutil.ViewUtils
class DetailProfileStudentDataActivity : DetailProfileStudentDataBaseActivity() {

    /**
     * One adapter instance is shared by setAdapterStudentMenu (callback), setupView (attached to
     * the RecyclerView) and updateUI (items), so they all act on the same list.
     */
    private val menuPersonalDataAdapter = MenuAdapter()

    /**
     * Read on first access, when the intent is available; if the extra is missing this is null and
     * every later use goes through safe calls.
     */
    private val studentData by lazy { intent.getParcelableExtra<ProfileStudentResponse>(STUDENT_DATA) }

    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes of
     * this activity.
     */
    private val viewModel: DetailProfileStudentDataViewModel by viewModels()

    private fun setAdapterStudentMenu() {
        // A null record or id still yields a value here, because toString on null gives the text
        // "null", and that text is passed on as the id.
        val studentId = studentData?.id.toString()
        menuPersonalDataAdapter.apply {
            // The callback is set before setupView attaches the adapter, so the student id is
            // already in place by the time the menu is shown.
            callback = DispatchHandler(10, this@DetailProfileStudentDataActivity, studentId)
        }
    }

    private fun setupObserver() {
        // Collection runs in lifecycleScope and stops when the activity is destroyed; any event
        // that is not an ApiResponse fails the cast and throws.
        viewModel.eventFlow.onEach { response ->
            ProfileStudentResponseCollector(this@DetailProfileStudentDataActivity)(response as ApiResponse)
        }.launchIn(lifecycleScope)
    }

    private fun setupView() = with(binding) {
        // The status is compared as text, so a null status becomes "null". A match gives the blue
        // toolbar icon, the non-BPK banner, blue name and school text, and a fixed school label.
        // Otherwise the institution name is shown with the layout's default styling.
        if (studentData?.statusStudent.toString() == ViewUtils.decryptString(6531775122683828066L)) {
            toolbar.navigationIcon?.setTint(resources.getColor(R.color.primary_base_blue, null))
            llBannerCardProfileBpkStudent.background = ResourcesCompat.getDrawable(
                resources, R.drawable.overlay_banner_card_profile_non_bpk_student, null
            )
            tvStudentName.setTextColor(resources.getColor(R.color.primary_base_blue, null))
            tvStudentSchoolName.setTextColor(resources.getColor(R.color.primary_base_blue, null))
            tvStudentSchoolName.text = getString(R.string.non_dalrevo_jakarta_students)
        } else {
            tvStudentSchoolName.text = studentData?.institution?.name
        }
        tvStudentName.text = studentData?.fullName
        // Vertical, not reversed, so items appear in the order of the list given to updateItems.
        val linearLayoutManager = LinearLayoutManager(this@DetailProfileStudentDataActivity, RecyclerView.VERTICAL, false)
        rvMenuStudentData.apply {
            layoutManager = linearLayoutManager
            adapter = menuPersonalDataAdapter
            // Tells the RecyclerView that changes to its items do not change its own size, so an
            // item update does not force a new layout of the view itself.
            setHasFixedSize(true)
        }
    }

    override fun createBinding(): ActivityDetailProfileStudentDataBinding =
        ActivityDetailProfileStudentDataBinding.inflate(layoutInflater)

    /**
     * The check is requested on every resume, not only once at creation, so the completion flags
     * are fetched again whenever the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val studentId = studentData?.id.toString()
        // setEvent runs in the view model's scope, so the launched call is not tied to this
        // activity's lifecycle.
        viewModel.viewModelScope.launch {
            viewModel.setEvent(DetailProfileStudentDataContract.DetailProfileStudentDataEvent.FetchCheckDataStudent(studentId))
        }
    }

    private fun setupToolbar() = with(binding) {
        val toolbar = toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The navigation icon closes the activity directly instead of going through
        // whenBackPressed.
        toolbar.setNavigationOnClickListener { finish() }
    }

    fun updateUI(response: StudentDataCheckingResponse) {
        with(binding) {
            // The card is hidden only when document, profile and address are all true; this method
            // never makes it visible again.
            if (response.document && response.studentProfile && response.studentAddress) {
                cvInfoStudentData.gone()
            }
        }
        // If the status text matches neither value, the four-item menu is built. If it matches
        // either one, the eleven-item menu below is built.
        if (studentData?.statusStudent.toString() != ViewUtils.decryptString(6531774998129776482L) &&
            studentData?.statusStudent.toString() != ViewUtils.decryptString(6531774968065005410L)
        ) {
            // In this list, items 0, 2 and 3 take their flag from the response, while item 1
            // always passes true and false for the last two arguments.
            menuPersonalDataAdapter.updateItems(
                listOf(
                    MenuPersonalDataModel(
                        0,
                        R.drawable.ic_lucide_files,
                        getString(R.string.important_document),
                        response.document,
                        true
                    ),
                    MenuPersonalDataModel(
                        1,
                        R.drawable.ic_lucide_more_files,
                        getString(R.string.others_document),
                        true,
                        false
                    ),
                    MenuPersonalDataModel(
                        2,
                        R.drawable.ic_lucide_user,
                        getString(R.string.personal_data),
                        response.studentProfile,
                        true
                    ),
                    MenuPersonalDataModel(
                        3,
                        R.drawable.ic_lucide_home,
                        getString(R.string.address),
                        response.studentAddress,
                        true
                    ),
                )
            )
            // Without this return, the eleven-item list below would replace the four-item list
            // just set.
            return
        }
        // Ids 0 to 10 are built in order. The first four items match the short list; items 4 to 9
        // pass true and false, and item 10 passes true and true.
        menuPersonalDataAdapter.updateItems(
            listOf(
                MenuPersonalDataModel(
                    0,
                    R.drawable.ic_lucide_files,
                    getString(R.string.important_document),
                    response.document,
                    true
                ),
                MenuPersonalDataModel(
                    1,
                    R.drawable.ic_lucide_more_files,
                    getString(R.string.others_document),
                    true,
                    false
                ),
                MenuPersonalDataModel(
                    2,
                    R.drawable.ic_lucide_user,
                    getString(R.string.personal_data),
                    response.studentProfile,
                    true
                ),
                MenuPersonalDataModel(
                    3,
                    R.drawable.ic_lucide_home,
                    getString(R.string.address),
                    response.studentAddress,
                    true
                ),
                MenuPersonalDataModel(
                    4,
                    R.drawable.ic_lucide_physic,
                    getString(R.string.physics_information),
                    true,
                    false
                ),
                MenuPersonalDataModel(
                    5,
                    R.drawable.ic_lucide_users_group_two_outline,
                    getString(R.string.family_information),
                    true,
                    false
                ),
                MenuPersonalDataModel(
                    6,
                    R.drawable.ic_lucide_trophies,
                    getString(R.string.achievement),
                    true,
                    false
                ),
                MenuPersonalDataModel(
                    7,
                    R.drawable.ic_lucide_student_favorite,
                    getString(R.string.student_favorite),
                    true,
                    false
                ),
                MenuPersonalDataModel(
                    8,
                    R.drawable.ic_lucide_scholarship,
                    getString(R.string.scholarship),
                    true,
                    false
                ),
                MenuPersonalDataModel(
                    9,
                    R.drawable.ic_lucide_student_education_before_admission,
                    getString(R.string.student_education_before_admission),
                    true,
                    false
                ),
                MenuPersonalDataModel(
                    10,
                    R.drawable.ic_lucide_student_education_after_admission,
                    getString(R.string.student_education_after_admission),
                    true,
                    true
                ),
            )
        )
    }

    /**
     * Order matters: the callback is set before setupView attaches the adapter, and the observer
     * is started last, after the header views have been filled.
     */
    override fun onSetup(bundle: Bundle?) {
        super.onSetup(bundle)
        setAdapterStudentMenu()
        setupToolbar()
        setupView()
        setupObserver()
    }

    /**
     * Runs the base back handling first, then always closes the activity.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    companion object {
        /**
         * Intent extra key for the student record, computed once through ViewUtils.decryptString;
         * a sender must store the record under this same key or studentData is null.
         */
        private val STUDENT_DATA = ViewUtils.decryptString(6531775874303104866L)
    }
}
