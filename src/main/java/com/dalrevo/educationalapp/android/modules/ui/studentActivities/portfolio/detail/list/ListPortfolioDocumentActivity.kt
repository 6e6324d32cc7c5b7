/*
 * Shows one portfolio's achievement documents in a list. A bottom sheet adds an achievement, and
 * the portfolio is sent only after a confirmation dialog. onSetup wires swipe refresh, the view
 * and four flow collectors, and onResume then asks the view model for the student and the
 * documents. Each collected response goes to a handle function together with this activity, so
 * those functions can reach its public fields and dataNotFound. The status extra decides once, in
 * setupView, whether the list is editable, and the add sheet does nothing until
 * g_DetailStudentData is non-null.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list

import portfolio.AchievementPortfolioAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import app.portfolio.ui.PortfolioDocumentNavigator
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.AchievementPortfolioResponse
import app.databinding.ActivityListPortfolioDocumentBinding
import com.dalrevo.educationalapp.android.databinding.BottomsheetAddPortfolioAchievementLayoutBinding
import dialog.CustomDialog
import extensions.gone
import extensions.visible
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.portfolio.ui.PortfolioDocumentBaseActivity
import types.DialogType
import app.portfolio.ui.ListPortfolioResponseHandler
import app.portfolio.ui.handleAchievementsResponse
import app.portfolio.ui.handleCreateResponse
import app.portfolio.ui.handleDocumentsResponse
import app.portfolio.ui.handleStudentResponse
import app.remote.state.ApiResponse
class ListPortfolioDocumentActivity: PortfolioDocumentBaseActivity<ActivityListPortfolioDocumentBinding>() {

    override fun createBinding(): ActivityListPortfolioDocumentBinding = ActivityListPortfolioDocumentBinding.inflate(layoutInflater)


    companion object{
        // Each key is computed once, when the companion is initialized. The lazy fields below read
        // the intent extras under these same keys, so a missing extra leaves its field null.
        val PORTFOLIO_ID: String = app.viewutil.ViewUtils.decryptString(6532105976899540834L)
        val STUDENT_ID: String = app.viewutil.ViewUtils.decryptString(6532105921064965986L)
        val PORTFOLIO_EVENT_NAME: String = app.viewutil.ViewUtils.decryptString(6532105873820325730L)
        val STATUS_PORTFOLIO: String = app.viewutil.ViewUtils.decryptString(6532105783626012514L)

        /** Opens the documents of one portfolio; the extras go under the keys above. */
        @JvmStatic
        fun launch(activity: Context, permissionId: String, studentId: String, title: String, status: String) =
            PortfolioDocumentNavigator.launch(activity, permissionId, studentId, title, status)

        // The click statics of PortfolioClickListener.
        @JvmStatic
        fun onAddDocumentClick(activity: ListPortfolioDocumentActivity, view: View?) = activity.binding.btnAddDocument.performClick()

        // Goes through the button's own listener with performClick, so the confirmation dialog set
        // up in setupView appears instead of a direct send.
        @JvmStatic
        fun onSendDocumentClick(activity: ListPortfolioDocumentActivity, view: View?) = activity.binding.btnSendDocument.performClick()

        // Ends in whenBackPressed, which finishes the activity after the base handling.
        @JvmStatic
        fun onToolbarNavigationClick(activity: ListPortfolioDocumentActivity, view: View?) = activity.whenBackPressed()

        // Only dismisses the given sheet; the view argument is ignored.
        @JvmStatic
        @JvmName("onSortingSheetDismiss\$lambda\$17")
        fun onSortingSheetDismiss(dialog: dialogs.AddDocumentBottomSheetDialog, view: android.view.View) = dialog.dismiss()
    }
    /**
     * Obtained with the viewModels delegate, so it is scoped to this activity and kept across
     * configuration changes.
     */
    val viewModel: ListPortfolioDocumentViewModel by viewModels()
    /**
     * Lazy, so the intent is read at first use. Callers turn a null value into an empty string
     * with orEmpty or into a fallback string.
     */
    val g_PortfolioId by lazy { intent.getStringExtra(PORTFOLIO_ID) }
    val g_StudentId by lazy { intent.getStringExtra(STUDENT_ID) }
    private val g_EventName by lazy { intent.getStringExtra(PORTFOLIO_EVENT_NAME) }
    private val g_StatusPortfolio by lazy { intent.getStringExtra(STATUS_PORTFOLIO) }
    /**
     * Created once. setupView sets its editability and both listeners before attaching it to the
     * list.
     */
    val g_ListAchievementAdapter by lazy { AchievementPortfolioAdapter() }
    /**
     * Public and nullable. While it stays null, the add sheet's apply button returns without
     * saving.
     */
    var g_DetailStudentData: ProfileStudentResponse? = null
    private var g_AchievementData: AchievementPortfolioResponse? = null

    /**
     * Passing true, the default, hides the list, shows the not-found layout with its two texts and
     * disables sending. Passing false reverses all three, so an empty portfolio cannot be sent.
     */
    fun dataNotFound(isFound: Boolean = true){
        with(binding){
            if(isFound){
                rvListPortfolioAchievement.gone()
                notFoundLayout.root.visible()
                notFoundLayout.notFoundLayoutTv.text = app.viewutil.ViewUtils.decryptString(6532107548857571170L)
                notFoundLayout.notFoundLayoutDescTv.text = app.viewutil.ViewUtils.decryptString(6532107467253192546L)
                btnSendDocument.isEnabled = false
            }else{
                notFoundLayout.root.gone()
                rvListPortfolioAchievement.visible()
                btnSendDocument.isEnabled = true
            }
        }
    }

    private fun setupObserver() {
        // Each flow carries the response states of one request: the achievements, the student
        // (whose institution the add sheet's apply button needs), the created achievement and the
        // sending of the portfolio.
        viewModel.documents.onEach { response ->
            handleAchievementsResponse(this, response as ApiResponse)
        }.launchIn(lifecycleScope)
        // Every collector runs in lifecycleScope, so it stops when the activity is destroyed.
        viewModel.error.onEach { response ->
            handleStudentResponse(this, response as ApiResponse)
        }.launchIn(lifecycleScope)
        viewModel.loading.onEach { response ->
            handleDocumentsResponse(this, response as ApiResponse)
        }.launchIn(lifecycleScope)
        viewModel.selection.onEach { response ->
            handleCreateResponse(this, response as ApiResponse)
        }.launchIn(lifecycleScope)
    }

    private fun setupView() {
        setupToolBar()
        with(binding){
            // Two status values lock the portfolio: the adapter turns read-only and the add/send
            // bar is hidden. Any other status, a null extra included, falls to else and stays
            // editable.
            when(g_StatusPortfolio){
                app.viewutil.ViewUtils.decryptString(6532108236052338530L)->{
                    g_ListAchievementAdapter.isEditable = false
                    bottomBarAddOrSendDocument.gone()
                }
                app.viewutil.ViewUtils.decryptString(6532108047073777506L) -> {
                    g_ListAchievementAdapter.isEditable = false
                    bottomBarAddOrSendDocument.gone()
                }
                else ->{
                    g_ListAchievementAdapter.isEditable = true
                    bottomBarAddOrSendDocument.visible()
                }
            }
            with(rvListPortfolioAchievement){
                adapter = g_ListAchievementAdapter.apply {
                    // Both listeners are the same handler type wrapped around this activity, told
                    // apart only by the integer.
                    onItemClick = ListPortfolioResponseHandler(this@ListPortfolioDocumentActivity, 14)
                    documentListener = ListPortfolioResponseHandler(this@ListPortfolioDocumentActivity, 13)
                }
                // A vertical, non-reversed list.
                layoutManager = LinearLayoutManager(this@ListPortfolioDocumentActivity, LinearLayoutManager.VERTICAL, false)
            }
            btnAddDocument.setOnClickListener { showAddDocumentBottomSheet() }
            // Sending needs a positive answer in the dialog. It then passes the portfolio id, or
            // an empty string when the extra is missing.
            btnSendDocument.setOnClickListener {
                CustomDialog.show(
                    this@ListPortfolioDocumentActivity,
                    getString(R.string.confirm),
                    app.viewutil.ViewUtils.decryptString(6532106792943327074L),
                    app.viewutil.ViewUtils.decryptString(6532106595374831458L),
                    isCancelable = true,
                    positiveText = getString(R.string.yes_sure),
                    negativeText = getString(R.string.canceled),
                    icon = R.drawable.ic_lucide_file_question,
                    onPositiveClick = { viewModel.sendDocument(g_PortfolioId.orEmpty()) },
                    type = DialogType.CONFIRMATION
                )
            }
        }
    }

    /**
     * Builds a new sheet with its own binding on every call, so nothing typed earlier carries
     * over.
     */
    private fun showAddDocumentBottomSheet() {
        BottomSheetDialog(this).apply {
            val mainBinding = BottomsheetAddPortfolioAchievementLayoutBinding.inflate(this@ListPortfolioDocumentActivity.layoutInflater)
            setContentView(mainBinding.root)
            mainBinding.btnApply.setOnClickListener {
                val message = app.viewutil.ViewUtils.decryptString(6532106208827774818L)
                // A failed validation, or student detail that has not arrived yet, returns from
                // the click with the sheet still open and nothing saved.
                if(!mainBinding.etAchievementName.validate(message)) return@setOnClickListener
                if(g_DetailStudentData == null) return@setOnClickListener
                // A fallback string stands in for a missing institution or portfolio id. The
                // result comes back through the collectors, not here.
                viewModel.saveFinalData(
                    title = mainBinding.etAchievementName.getText(),
                    institutionId = g_DetailStudentData?.institution?.id ?: app.viewutil.ViewUtils.decryptString(6532106067093854050L),
                    portfolioId = g_PortfolioId ?: app.viewutil.ViewUtils.decryptString(6532106062798886754L)
                )
                // Dismissed as soon as the save is requested, before any response arrives.
                dismiss()
            }
            mainBinding.btnCancel.setOnClickListener { dismiss() }
            // A dialog window exists once the dialog is constructed. Forcing the keyboard open
            // lets the user type the name straight away.
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            show()
        }
    }

    /**
     * The title comes from the event-name extra. The up arrow and the navigation click both lead
     * to whenBackPressed.
     */
    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setTitle(g_EventName)
        binding.toolbar.setNavigationOnClickListener { whenBackPressed() }
    }


    /**
     * The dialog cannot be cancelled and has only an OK button. A null action means OK runs
     * nothing extra.
     */
    fun onFailedDialog(titleLabel: String?, description: String?, action: (() -> Unit)?) {
        CustomDialog.show(
            this,
            null,
            titleLabel,
            description,
            isCancelable = false,
            positiveText = getString(R.string.oke),
            negativeText = null,
            icon = R.drawable.ic_lucide_file_x,
            onPositiveClick = { action?.invoke() },
            type = DialogType.FAILED
        )
    }

    /**
     * Runs on every resume, including the return from another screen, so the student and the
     * documents are requested again each time. Both requests start in one coroutine, student
     * first.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            viewModel.getStudentDetail(g_StudentId.orEmpty())
            viewModel.getDocuments(g_PortfolioId.orEmpty())
        }
    }

    /**
     * setupView runs before setupObserver, so the adapter is attached before any response can
     * reach the handlers.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner stops at once, and the refresh reloads only the documents, not the
            // student.
            binding.swipeRefresh.isRefreshing = false
            viewModel.getDocuments(g_PortfolioId.orEmpty())
        }
        setupView()
        setupObserver()
    }


    /**
     * Base handling runs first, then the activity always finishes.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }
}
