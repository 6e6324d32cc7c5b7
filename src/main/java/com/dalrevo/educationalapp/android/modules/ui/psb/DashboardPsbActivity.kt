/*
 * Shows the new-student registration dashboard: a scrolling screen of cards, under a toolbar that
 * fades in as the user scrolls. Each card either opens a list screen or asks the view model for
 * document requirements. onSetup reads the launch flag, wires the toolbar and cards, then collects
 * the view model's documentRequirementEvent in lifecycleScope. A document card sends a school-type
 * key to getDocumentRequirement, and the event that comes back opens a bottom sheet showing the
 * matching list through one shared adapter. Back finishes the screen and, when launched with the
 * registration flag, starts MainActivity.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP.ListTalneTroActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity
import app.databinding.DetailScreenBinding
import databinding.DocumentRequirementBinding
import dialogs.AddDocumentBottomSheetDialog
import ui.psb.requirement.RequiredDocumentAdapter
import extensions.hide
import extensions.show
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.psb.dashboard.DashboardPsbBaseActivity
import app.psb.dashboard.DashboardPsbLauncher
import app.viewutil.ViewUtils.decryptString

/**
 * Overrides the base hooks createBinding, onSetup and whenBackPressed of DashboardPsbBaseActivity
 * with DetailScreenBinding as the view binding.
 */
class DashboardPsbActivity :
    DashboardPsbBaseActivity<DetailScreenBinding>() {

    companion object {
        val IS_FROM_STUDENT_REGISTRATION: String = decryptString(6531682050742523746L)

        // Opens the dashboard through DashboardPsbLauncher; with the flag, back returns to the
        // main screen.
        @JvmStatic
        fun launch(context: android.content.Context, isFromInvoiceActivity: Boolean) =
            DashboardPsbLauncher.launch(context, isFromInvoiceActivity)

        // The card and back actions of setupView/whenBackPressed under the names
        // DashboardPsbClickListener calls.
        @JvmStatic
        fun onStudentRegistrationClicked(activity: DashboardPsbActivity, view: View) = activity.binding.cardSixth.performClick()

        @JvmStatic
        fun onPaymentHistoryClicked(activity: DashboardPsbActivity, view: View) = activity.binding.cardFourth.performClick()

        @JvmStatic
        fun onProspectiveStudentClicked(activity: DashboardPsbActivity, view: View) = activity.binding.cardThird.performClick()

        @JvmStatic
        fun onSspPaymentClicked(activity: DashboardPsbActivity, view: View) = activity.binding.cardFifth.performClick()

        @JvmStatic
        fun onFirstDocumentCardClicked(activity: DashboardPsbActivity, view: View) = activity.binding.cardFirst.performClick()

        @JvmStatic
        fun onSecondDocumentCardClicked(activity: DashboardPsbActivity, view: View) = activity.binding.cardSecond.performClick()

        @JvmStatic
        fun onBackClicked(activity: DashboardPsbActivity, view: View) = activity.whenBackPressed()

        // The bottom sheet's dismiss under the name the shared DialogClickListener calls.
        @JvmStatic
        @JvmName("setupStudentFilter\$lambda\$9\$lambda\$5\$lambda\$4")
        fun dismissSheet(dialog: AddDocumentBottomSheetDialog, view: View) = dialog.dismiss()
    }

    /**
     * Written only by setupIntent and read only by whenBackPressed; it stays false unless the
     * launch intent carries the flag as true.
     */
    private var isFromStudentRegistration: Boolean = false
    val viewModel: DashboardPsbViewModel by viewModels()
    /**
     * One adapter is reused by every bottom sheet this screen opens, and each sheet replaces its
     * rows with submitList.
     */
    private val requiredDocumentAdapter: RequiredDocumentAdapter =
        RequiredDocumentAdapter()

    /**
     * Collection runs in lifecycleScope, so it stops with the activity; every emitted school type
     * opens a new bottom sheet.
     */
    private fun setupObserver() {
        viewModel.documentRequirementEvent
            .onEach { typeSchool -> showBottomSheetDocumentRequirement(typeSchool) }
            .launchIn(lifecycleScope)
    }

    private fun setupToolBar() {
        with(binding) {
            setSupportActionBar(toolbar)

            // Toolbar navigation goes through whenBackPressed, the same path onBackClicked uses,
            // so the registration-flag check applies to both.
            val navigationClickListener = View.OnClickListener { whenBackPressed() }
            toolbar.setNavigationOnClickListener(navigationClickListener)

            // Tracks whether the title is set, so the title changes only when the opacity crosses
            // 254 and not on every scroll event.
            var isTitleShown = false
            // A single drawable is kept and its alpha is changed in place; starting at 0 leaves
            // the toolbar transparent at the top of the page.
            val colorDrawable = ColorDrawable(ContextCompat.getColor(this@DashboardPsbActivity, R.color.white))
            colorDrawable.alpha = 0
            toolbar.background = colorDrawable

            appBar.elevation = 0f
            // Fade the toolbar background in with the scroll offset and show the title once it is opaque.
            scrollView.setOnScrollChangeListener { _, _, y, _,_ ->
                val thresholdScroll = 1
                // The scroll offset maps straight to alpha: y = 0 gives 0, y = 120 gives 120, and
                // y = 300 clamps to 255.
                val alpha = when (y) {
                    in Int.MIN_VALUE..<thresholdScroll -> 0
                    in thresholdScroll..254 -> y
                    else -> 255
                }
                // Only a fully opaque toolbar (alpha 255, from a y of 255 or more) gets the title;
                // scrolling back below that replaces it with a decrypted string.
                if (alpha > 254 && !isTitleShown) {
                    isTitleShown = true
                    toolbar.title = getString(R.string.new_student_registration_bpk_dalrevo_jakarta)
                } else if (alpha <= 254 && isTitleShown) {
                    isTitleShown = false
                    toolbar.title = decryptString(6531682136641869666L)
                }
                colorDrawable.alpha = alpha
                // Elevation uses its own cutoff: y = 201 gives 8 and y = 200 gives 0, so the
                // shadow appears before the title does.
                val elevationThreshold = if (y > 200) 8f else 0f
                binding.appBar.elevation = elevationThreshold
            }
        }
    }

    /**
     * Cards three to six open list screens, while cards one and two only request document
     * requirements and rely on setupObserver to show the result.
     */
    private fun setupView() {
        with(binding) {
            cardSixth.setOnClickListener {
                startActivity(Intent(this@DashboardPsbActivity, ListStudentRegistrationActivity::class.java))
            }
            cardFourth.setOnClickListener {
                ListRegistrationPaymentActivity.start(this@DashboardPsbActivity, false, false)
            }
            cardThird.setOnClickListener {
                ListProspectiveStudentActivity.start(
                    this@DashboardPsbActivity,
                    decryptString(6532177578299332450L)
                )
            }
            cardFifth.setOnClickListener {
                val sspIntent = Intent(this@DashboardPsbActivity, ListTalneTroActivity::class.java)
                // The extra is passed as false under a key from decryptString.
                sspIntent.putExtra(decryptString(6531648738976175970L), false)
                startActivity(sspIntent)
            }
            // This key is the one showBottomSheetDocumentRequirement compares for its KB/TK
            // branch, so the card and that branch must use the same value.
            cardFirst.setOnClickListener {
                viewModel.getDocumentRequirement(decryptString(6531682467354351458L))
            }
            // This key matches the second branch of showBottomSheetDocumentRequirement.
            cardSecond.setOnClickListener {
                viewModel.getDocumentRequirement(decryptString(6531682424404678498L))
            }
        }
    }

    /**
     * A missing extra reads as false, so a plain launch keeps isFromStudentRegistration false.
     */
    private fun setupIntent() {
        val isFromStudentRegistration =
            intent.getBooleanExtra(decryptString(6531683811679115106L), false)
        if (isFromStudentRegistration) {
            this.isFromStudentRegistration = true
        }
    }

    /**
     * Each call builds a new dialog and view and reads the view model's lists as they are at that
     * moment.
     */
    fun showBottomSheetDocumentRequirement(typeSchool: String) {
        val bottomSheetDocument = AddDocumentBottomSheetDialog(this)
        val views = layoutInflater.inflate(R.layout.bottomsheet_document_requirement, null, false)
        val bindings: DocumentRequirementBinding = DocumentRequirementBinding.bind(views)

        with(bindings) {
            // This is the same decrypted key that cardFirst sends. A type matching neither key
            // leaves the title and list as inflated.
            val isSchoolKbTk = typeSchool == decryptString(6531682467354351458L)

            ivDismiss.setOnClickListener { bottomSheetDocument.dismiss() }
            documentRequirement.run {
                layoutManager = LinearLayoutManager(this@DashboardPsbActivity)
                adapter = requiredDocumentAdapter
            }
            tvTitle.run {
                if (isSchoolKbTk) {
                    text = getString(R.string.kb_tk_student)

                    // With an empty list, the not-found layout stays visible with its message
                    // hidden, and the list view is hidden.
                    if (viewModel.kbTkDocuments.isEmpty()) {
                        with(notFoundLayout) {
                            titleText.text = getString(R.string.data_not_found)
                            messageText.hide()
                            documentRequirement.hide()
                        }
                    } else {
                        notFoundLayout.run {
                            root.hide()
                            documentRequirement.show()
                        }
                    }
                    // Submitting even an empty list clears rows that the shared adapter kept from
                    // an earlier sheet.
                    requiredDocumentAdapter.submitList(viewModel.kbTkDocuments)
                } else if (typeSchool == decryptString(6531682424404678498L)) {
                    text = getString(R.string.sd_smp_slta_student)

                    if (viewModel.sdSmpSltaDocuments.isEmpty()) {
                        with(notFoundLayout) {
                            titleText.text = getString(R.string.data_not_found)
                            messageText.hide()
                        }
                    } else {
                        notFoundLayout.run {
                            root.hide()
                            documentRequirement.show()
                        }
                    }
                    requiredDocumentAdapter.submitList(viewModel.sdSmpSltaDocuments)
                }
            }
        }
        // The content view is set only after all bindings are wired, and then the sheet is shown.
        bottomSheetDocument.apply {
            setContentView(views)
            show()
        }
    }

    override fun createBinding(): DetailScreenBinding  =
        DetailScreenBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
    }

    /**
     * setupIntent runs first so the flag is set before any back action. setupObserver runs last,
     * after the cards that trigger its events are wired.
     */
    override fun onSetup(savedInstance: Bundle?) {
        super.onSetup(savedInstance)
        setupIntent()
        setupToolBar()
        setupView()
        setupObserver()
    }

    override fun whenBackPressed() {
        // The flag is copied before finish; finish does not end the method, so MainActivity can
        // still be started from this context afterward.
        val resetRequirement = isFromStudentRegistration
        finish()

        when (resetRequirement) {
            true -> MainActivity.start(this)
            false -> return
        }
    }

}
