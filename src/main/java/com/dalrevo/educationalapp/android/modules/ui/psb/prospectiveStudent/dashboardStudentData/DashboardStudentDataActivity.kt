/*
 * Shows a dashboard of cards for one prospective student's registration data, where each card
 * opens a separate screen, and shows or hides those cards by the state that
 * DashboardStudentDataViewModel emits. Identifiers arrive as Intent extras under the key names
 * held in the companion object, and each is read lazily the first time a handler needs it. onSetup
 * wires the toolbar, then the click listeners, then the state observer. The companion's static
 * wrappers let outside callers reach the private click handlers. The payment and document screens
 * open only when a registration detail id is present; otherwise an error is shown.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.dashboardStudentData

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.studentdata.support.InjectableActivity as BaseActivity
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.parent.ProspectStudentParentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.schoolPayment.ProspectStudentSchoolPaymentActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.siblings.ProspectStudentSiblingActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.ralroMex.ProspectStudentRalroMexActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.student.ProspectStudentDataActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityDashboardStudentDataBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.viewutil.d_2
import app.studentdata.support.StudentDataNavigator
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity

import app.viewutil.ViewUtils
/**
 * Lets Hilt inject into this activity, including the view model obtained through viewModels()
 * below.
 */
@AndroidEntryPoint
class DashboardStudentDataActivity : BaseActivity<ActivityDashboardStudentDataBinding>() {
    /**
     * Extra key names are computed once, when the companion is initialised, by
     * ViewUtils.decryptString. Senders and the lazy reads below must use these same constants, or
     * the reads return null.
     */
    companion object {
        @JvmField
        val STUDENT_ID: String = ViewUtils.decryptString(6532184089469753186L)
        @JvmField
        val STUDENT_NAME: String = ViewUtils.decryptString(6532184042225112930L)
        @JvmField
        val LEVEL_ID: String = ViewUtils.decryptString(6532183866131453794L)
        @JvmField
        val FORM_ID: String = ViewUtils.decryptString(6532184175369099106L)
        @JvmField
        val FORM_REGISTRATION_DETAIL_ID: String = ViewUtils.decryptString(6532183986390538082L)
        @JvmField
        val FORM_STATUS: String = ViewUtils.decryptString(6532184141009360738L)

        /**
         * Read only by the school payment handler, which forwards it as the category extra.
         */
        @JvmField
        val COST_CATEGORY: String = ViewUtils.decryptString(6532183827476748130L)

        // Opens the dashboard through StudentDataNavigator, the writer of the extras above.
        @JvmStatic
        fun openStudentData(
            activity: ListProspectiveStudentActivity, formId: String, studentId: String, studentName: String,
            formRegistrationDetailId: String, formStatus: String, levelId: String, costCategory: String
        ) = StudentDataNavigator.openStudentData(
            activity, formId, studentId, studentName, formRegistrationDetailId, formStatus, levelId, costCategory
        )

        // The card clicks under the names DashboardTabClickListener calls.
        @JvmStatic
        fun onStudentDataClick(activity: DashboardStudentDataActivity, view: View) = activity.onStudentDataClick(view)

        @JvmStatic
        fun onParentDataClick(activity: DashboardStudentDataActivity, view: View) = activity.onParentDataClick(view)

        @JvmStatic
        fun onSiblingClick(activity: DashboardStudentDataActivity, view: View) = activity.onSiblingClick(view)

        @JvmStatic
        fun onSchoolPaymentClick(activity: DashboardStudentDataActivity, view: View) = activity.onSchoolPaymentClick(view)

        @JvmStatic
        fun onRalroMexClick(activity: DashboardStudentDataActivity, view: View) = activity.onRalroMexClick(view)

        @JvmStatic
        fun onSubmitStudentDataClick(activity: DashboardStudentDataActivity, view: View) = activity.onSubmitStudentDataClick(view)

        /**
         * Unlike the other wrappers, this one maps to onNavigationClick, so it closes the
         * dashboard instead of opening a screen.
         */
        @JvmStatic
        fun onOtherViewClick(activity: DashboardStudentDataActivity, view: View) = activity.onNavigationClick(view)
    }

    /**
     * lazy defers getIntent() until first use, after the activity is attached. A missing extra
     * yields null here, and each handler swaps null for its own fallback value.
     */
    private val formId by lazy { intent.getStringExtra(FORM_ID) }
    private val formStatus by lazy { intent.getStringExtra(FORM_STATUS) }
    private val studentId by lazy { intent.getStringExtra(STUDENT_ID) }
    private val studentName by lazy { intent.getStringExtra(STUDENT_NAME) }
    private val formRegistrationDetailId by lazy { intent.getStringExtra(FORM_REGISTRATION_DETAIL_ID) }
    private val levelId by lazy { intent.getStringExtra(LEVEL_ID) }
    private val costCategory by lazy { intent.getStringExtra(COST_CATEGORY) }

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * and its state is collected again after recreation.
     */
    private val viewModel: DashboardStudentDataViewModel by viewModels()

    override fun createBinding(): ActivityDashboardStudentDataBinding =
        ActivityDashboardStudentDataBinding.inflate(layoutInflater)

    /**
     * Every branch sets the visibility of all six views, so what the screen shows depends only on
     * the latest state, not on earlier ones. Collection is tied to lifecycleScope and ends when
     * the activity is destroyed.
     */
    private fun setupObserver() {
        viewModel.state
            .onEach {
                when (it) {
                    // While loading, every card and the button are hidden.
                    DashboardStudentDataState.Loading -> {
                        binding.cvPersonalProspectiveStudentData.visibility = View.GONE
                        binding.cvParentInfo.visibility = View.GONE
                        binding.cvSiblingInfo.visibility = View.GONE
                        binding.cvSchoolPaymentInfo.visibility = View.GONE
                        binding.cvDocumentInfo.visibility = View.GONE
                        binding.btnDownloadRalroMex.visibility = View.GONE
                    }

                    // A submitted form shows all five cards but keeps btnDownloadRalroMex hidden.
                    DashboardStudentDataState.IsFormSubmitted -> {
                        binding.cvPersonalProspectiveStudentData.visibility = View.VISIBLE
                        binding.cvParentInfo.visibility = View.VISIBLE
                        binding.cvSiblingInfo.visibility = View.VISIBLE
                        binding.cvSchoolPaymentInfo.visibility = View.VISIBLE
                        binding.cvDocumentInfo.visibility = View.VISIBLE
                        binding.btnDownloadRalroMex.visibility = View.GONE
                    }

                    // This is the only branch that shows btnDownloadRalroMex, so
                    // onSubmitStudentDataClick can be reached from that button only in this state.
                    DashboardStudentDataState.IsFormSubmittable -> {
                        binding.cvPersonalProspectiveStudentData.visibility = View.VISIBLE
                        binding.cvParentInfo.visibility = View.VISIBLE
                        binding.cvSiblingInfo.visibility = View.VISIBLE
                        binding.cvSchoolPaymentInfo.visibility = View.VISIBLE
                        binding.cvDocumentInfo.visibility = View.VISIBLE
                        binding.btnDownloadRalroMex.visibility = View.VISIBLE
                    }

                    // Same visibility as IsFormSubmitted: the cards stay open but the button is
                    // hidden.
                    DashboardStudentDataState.IsNotFormSubmittable -> {
                        binding.cvPersonalProspectiveStudentData.visibility = View.VISIBLE
                        binding.cvParentInfo.visibility = View.VISIBLE
                        binding.cvSiblingInfo.visibility = View.VISIBLE
                        binding.cvSchoolPaymentInfo.visibility = View.VISIBLE
                        binding.cvDocumentInfo.visibility = View.VISIBLE
                        binding.btnDownloadRalroMex.visibility = View.GONE
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Listeners are attached before the observer starts, so cards made visible by the first
     * emitted state are already clickable.
     */
    override fun onSetup(cachedState: Bundle?) {
        super.onSetup(cachedState)
        setupToolBar()
        setupViews()
        setupObserver()
    }

    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)
        // The title is the view_data string, a space, then the name. A missing name extra is
        // printed by the string template as "null", for example "<view_data> null".
        binding.toolbar.title = getString(R.string.view_data) + " $studentName"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Taps on the toolbar's navigation icon go to the same handler the companion exposes,
        // which finishes the activity.
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
    }

    /**
     * cvDocumentInfo opens the RalroMex screen, and btnDownloadRalroMex asks the view model to
     * load data; neither opens a screen matching its view name.
     */
    private fun setupViews() {
        with(binding) {
            cvPersonalProspectiveStudentData.setOnClickListener { onStudentDataClick(it) }
            cvParentInfo.setOnClickListener { onParentDataClick(it) }
            cvSiblingInfo.setOnClickListener { onSiblingClick(it) }
            cvSchoolPaymentInfo.setOnClickListener { onSchoolPaymentClick(it) }
            cvDocumentInfo.setOnClickListener { onRalroMexClick(it) }
            btnDownloadRalroMex.setOnClickListener { onSubmitStudentDataClick(it) }
        }
    }

    private fun onStudentDataClick(view: View) {
        // Only this handler forwards formId. A null extra is replaced by a fallback from
        // ViewUtils.decryptString, so the target always receives some string.
        val studentFormId = formId ?: ViewUtils.decryptString(6532182508921788258L)
        val intent = Intent(this, ProspectStudentDataActivity::class.java)
        intent.putExtra(ViewUtils.decryptString(6532166089261815650L), studentFormId)
        startActivity(intent)
    }

    /**
     * The parent and sibling screens are started with no extras from this activity.
     */
    private fun onParentDataClick(view: View) {
        startActivity(Intent(this, ProspectStudentParentDataActivity::class.java))
    }

    private fun onSiblingClick(view: View) {
        startActivity(Intent(this, ProspectStudentSiblingActivity::class.java))
    }

    private fun onSchoolPaymentClick(view: View) {
        // isNullOrEmpty rejects both a missing and an empty id. An empty string would pass the
        // elvis fallbacks below unchanged, so this guard is what keeps it from reaching the
        // payment screen.
        if (formRegistrationDetailId.isNullOrEmpty()) showError(ViewUtils.decryptString(6532182414432507746L))
        else {
            // Each of the four values falls back on its own. For example, if only levelId is
            // missing, level takes its fallback while status, detailId and category keep their
            // intent values.
            val status = formStatus ?: ViewUtils.decryptString(6532182088014993250L)
            val detailId = formRegistrationDetailId ?: ViewUtils.decryptString(6532182083720025954L)
            val level = levelId ?: ViewUtils.decryptString(6532182079425058658L)
            val category = costCategory ?: ViewUtils.decryptString(6532182075130091362L)
            val intent = Intent(this, ProspectStudentSchoolPaymentActivity::class.java)
            intent.putExtra(ViewUtils.decryptString(6532172986979293026L), status)
            intent.putExtra(ViewUtils.decryptString(6532172935439685474L), detailId)
            intent.putExtra(ViewUtils.decryptString(6532172815180601186L), level)
            intent.putExtra(ViewUtils.decryptString(6532172776525895522L), category)
            startActivity(intent)
        }
    }

    private fun onRalroMexClick(view: View) {
        // Uses the same guard as the payment handler, but forwards only the status and the detail
        // id.
        if (formRegistrationDetailId.isNullOrEmpty())
            showError(ViewUtils.decryptString(6532182040770352994L))
        else {
            val status = formStatus ?: ViewUtils.decryptString(6532181714352838498L)
            val detailId = formRegistrationDetailId ?: ViewUtils.decryptString(6532181710057871202L)
            val intent = Intent(this, ProspectStudentRalroMexActivity::class.java)
            intent.putExtra(ViewUtils.decryptString(6532168756436506466L), status)
            intent.putExtra(ViewUtils.decryptString(6532168704896898914L), detailId)
            startActivity(intent)
        }
    }

    private fun onSubmitStudentDataClick(view: View) {
        // The result is not handled here; any change reaches the screen only through the state
        // flow collected in setupObserver.
        viewModel.loadStudentData(studentId ?: ViewUtils.decryptString(6532181675698132834L))
    }

    private fun onNavigationClick(view: View) {
        // Closes this screen and returns to whatever started it; nothing is passed back.
        finish()
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        // finish runs after the base class's back handling, so pressing back closes the dashboard.
        finish()
    }
}
