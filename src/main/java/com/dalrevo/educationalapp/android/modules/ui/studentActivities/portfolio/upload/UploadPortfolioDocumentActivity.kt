/*
 * A screen for one achievement's portfolio document. It reloads the document on each resume, lets
 * the user pick an image or file, rename the document, delete it, and upload a new file. onSetup
 * wires the views first, then subscribes to the view model's five flows and its selectedFiles
 * LiveData, passing each value to UploadResponseHandler1–5 or UploadDocumentCallback along with
 * this activity. A picked path goes through handleBrowseFile, which checks it and starts
 * UploadDocumentContinuation, while onUploadConfirmed builds the multipart body that
 * viewModel.uploadFile sends. The achievement and foundation ids come from the launching intent
 * and go with every load, rename and upload call made here.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import databinding.ActivityUploadPortfolioDocumentBinding
import app.databinding.FilePickerBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DetailAchievementDocumentsResponse
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import dialogs.AddDocumentBottomSheetDialog
import java.io.File
import app.util.CommonUtils
import app.viewutil.ViewUtils
import adapter.AchievementAdapter
import app.portfolio.callbacks.BaseUploadPortfolioActivity
import app.portfolio.callbacks.UploadDocumentCallback
import app.portfolio.callbacks.UploadDocumentContinuation
import app.portfolio.callbacks.UploadResponseHandler1
import app.portfolio.callbacks.UploadResponseHandler2
import app.portfolio.callbacks.UploadResponseHandler3
import app.portfolio.callbacks.UploadResponseHandler4
import app.portfolio.callbacks.UploadResponseHandler5
import app.portfolio.callbacks.RenameDocumentCoroutine
import portfolio.add.UiActionHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import views.ViewFinder
import android.view.View
import app.portfolio.callbacks.PortfolioNavigator
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import util.functional.CoroutineLauncher

/**
 * Builds its binding by hand in createBinding. The inherited onSetup runs before this class's own
 * view and observer setup.
 */
class UploadPortfolioDocumentActivity : BaseUploadPortfolioActivity<ActivityUploadPortfolioDocumentBinding>() {
    /**
     * Read lazily from the intent on first use and null if the extra is absent. Callers turn it
     * into text with toString(), so a missing id is sent as the four letters "null".
     */
    val achievementId: String? by lazy {
        intent.getStringExtra(ACHIEVEMENT_ID)
    }
    val foundationId: String? by lazy {
        intent.getStringExtra(FOUNDATION_ID)
    }
    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes while the
     * activity instance does not.
     */
    val viewModel: UploadPortfolioDocumentViewModel by viewModels()
    /**
     * One adapter instance for the activity's lifetime. setupView gives it its click callbacks
     * before it is attached to the list.
     */
    val listAchievementAdapter: AchievementAdapter by lazy { AchievementAdapter() }

    // The same values under the names UploadDocumentCallback reads them by.
    val g_AchievementId get() = achievementId
    val g_FoundationId get() = foundationId
    val g_ListAchievementAdapter get() = listAchievementAdapter

    /**
     * The upload confirmation's positive button (DispatchHandler kind 27): sends the picked file
     * with the achievement and foundation ids; the result comes back on the description flow.
     */
    fun onUploadConfirmed(file: File) {
        // The three parts go in a fixed order: achievement id, foundation id, then the file under
        // "document" with its own name. The media type is guessed from the file's extension, so a
        // name ending in .png gives image/png. An unknown extension yields null, and the part is
        // then sent with no content type.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("id_achievement", achievementId.toString())
            .addFormDataPart("foundation_id", foundationId.toString())
            .addFormDataPart(
                "document", file.name,
                file.asRequestBody(URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull())
            )
            .build()
        // The view model owns the request from here, and its outcome is not returned to this
        // method.
        viewModel.uploadFile(body)
    }

    // Binds each required view and reports the first one missing from the layout
    public override fun createBinding(): ActivityUploadPortfolioDocumentBinding {
        // Inflated with no parent and not attached, so the root's layout params come only from the
        // XML.
        val view = layoutInflater.inflate(R.layout.activity_upload_portfolio_document, null, false)
        // missingId is set to each id just before that id is looked up. When a lookup fails, it
        // therefore names the first view missing in the fixed order checked below. For example, if
        // btn_choose_file is absent, the app bar and bottom bar pass and missingId stays
        // btn_choose_file.
        var missingId = R.id.app_bar_layout
        // Some views, such as this app bar, are only checked for presence and are not passed into
        // the binding, yet a missing one still fails the whole binding.
        if ((ViewFinder.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout?) != null) {
            missingId = R.id.bottom_bar_upload_portfolio_document
            if ((ViewFinder.findChildViewById(view, R.id.bottom_bar_upload_portfolio_document) as MaterialCardView?) != null) {
                missingId = R.id.btn_choose_file
                val btnChooseFile = ViewFinder.findChildViewById(view, R.id.btn_choose_file) as MaterialButton?
                if (btnChooseFile != null) {
                    missingId = R.id.btn_delete_portfolio_document
                    val btnDeletePortfolioDocument =
                        ViewFinder.findChildViewById(view, R.id.btn_delete_portfolio_document) as MaterialButton?
                    if (btnDeletePortfolioDocument != null) {
                        missingId = R.id.btn_save_portfolio_document
                        val btnSavePortfolioDocument =
                            ViewFinder.findChildViewById(view, R.id.btn_save_portfolio_document) as MaterialButton?
                        if (btnSavePortfolioDocument != null) {
                            missingId = R.id.cv_payment_warning_message
                            if ((ViewFinder.findChildViewById(view, R.id.cv_payment_warning_message) as MaterialCardView?) != null) {
                                missingId = R.id.cv_upload_portfolio_document_container
                                if ((ViewFinder.findChildViewById(view, R.id.cv_upload_portfolio_document_container) as MaterialCardView?) != null) {
                                    missingId = R.id.et_event_name
                                    val etEventName =
                                        ViewFinder.findChildViewById(view, R.id.et_event_name) as CustomTextInput?
                                    if (etEventName != null) {
                                        missingId = R.id.ll_add_more_files
                                        val llAddMoreFiles =
                                            ViewFinder.findChildViewById(view, R.id.ll_add_more_files) as LinearLayout?
                                        if (llAddMoreFiles != null) {
                                            missingId = R.id.ll_upload_file_container
                                            val llUploadFileContainer =
                                                ViewFinder.findChildViewById(view, R.id.ll_upload_file_container) as LinearLayout?
                                            if (llUploadFileContainer != null) {
                                                missingId = R.id.ll_upload_file_container_wrapper
                                                if ((ViewFinder.findChildViewById(view, R.id.ll_upload_file_container_wrapper) as LinearLayout?) != null) {
                                                    missingId = R.id.rv_attachment_file
                                                    val rvAttachmentFile =
                                                        ViewFinder.findChildViewById(view, R.id.rv_attachment_file) as RecyclerView?
                                                    if (rvAttachmentFile != null) {
                                                        missingId = R.id.toolbar
                                                        val toolbar =
                                                            ViewFinder.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                                        if (toolbar != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The layout's root must be a ConstraintLayout, or
                                                            // this cast throws.
                                                            return ActivityUploadPortfolioDocumentBinding(
                                                                view as ConstraintLayout,
                                                                btnChooseFile,
                                                                btnDeletePortfolioDocument,
                                                                btnSavePortfolioDocument,
                                                                etEventName,
                                                                llAddMoreFiles,
                                                                llUploadFileContainer,
                                                                rvAttachmentFile,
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        // Ends the method with an exception instead of a partial binding, so onSetup never sees
        // missing views.
        throw NullPointerException(ViewUtils.decryptString(6531435326346205026L) + resourceName)
    }

    private fun setupView() {
        this.setupToolBar()
        val binding = binding
        val activity = this
        // The ids and the field text are read when the button is clicked, not at setup, so the
        // rename uses whatever the user typed last.
        binding.btnSavePortfolioDocument.setOnClickListener {
            val viewModel = activity.viewModel
            val achievementIdValue = activity.achievementId.toString()
            val text = binding.etEventName.text
            val foundationIdValue = activity.foundationId.toString()
            // Runs in viewModelScope, so the rename continues if the activity is recreated and
            // ends only when the view model is cleared.
            CoroutineLauncher.launch(
                viewModel.viewModelScope, null, RenameDocumentCoroutine(
                    viewModel,
                    achievementIdValue,
                    text,
                    foundationIdValue,
                    null
                ), 3
            )
        }
        // Item taps and delete taps both go through UploadDocumentCallback with this activity.
        // They differ only by kind, 21 for items and 22 for delete.
        binding.rvAttachmentFile.adapter = listAchievementAdapter.apply {
            val itemClickCallback = UploadDocumentCallback(activity, 21)
            this.onItemClick = itemClickCallback
            val deleteClickCallback = UploadDocumentCallback(activity, 22)
            this.onDeleteClick = deleteClickCallback
        }
        // Three columns in a vertical staggered grid, so cells of different heights pack without
        // row alignment.
        binding.rvAttachmentFile.layoutManager = StaggeredGridLayoutManager(
            3, StaggeredGridLayoutManager.VERTICAL
        )
        binding.btnChooseFile.setOnClickListener {
            activity.showBottomSheetFilePicker()
        }
        // Asks for confirmation first. Only the positive button reaches UploadDocumentCallback
        // kind 23, while the negative one uses the shared dismiss action.
        binding.btnDeletePortfolioDocument.setOnClickListener {
            CommonUtils.showCustomDialog(
                activity,
                activity.getString(R.string.confirm),
                ViewUtils.decryptString(6532087624504285026L),
                null,
                null,
                true,
                activity.getString(R.string.yes_sure),
                activity.getString(R.string.canceled),
                R.drawable.ic_lucide_file_question,
                UploadDocumentCallback(activity, 23),
                UiActionHandler.dismissAction
            )
        }
        // The upload area, the "add more" row and btnChooseFile all open the same picker sheet.
        binding.llUploadFileContainer.setOnClickListener {
            activity.showBottomSheetFilePicker()
        }
        binding.llAddMoreFiles.setOnClickListener {
            activity.showBottomSheetFilePicker()
        }
    }

    private fun setupObserver() {
        // Each flow is collected in lifecycleScope, which is cancelled only when the activity is
        // destroyed, so values are handled even while the screen is stopped.
        viewModel.title.onEach(UploadResponseHandler1(this, null)).launchIn(this.lifecycleScope)
        viewModel.description.onEach(UploadResponseHandler2(this, null))
            .launchIn(this.lifecycleScope)
        viewModel.fileName.onEach(UploadResponseHandler3(this, null)).launchIn(this.lifecycleScope)
        viewModel.uploadState.onEach(UploadResponseHandler4(this, null))
            .launchIn(this.lifecycleScope)
        viewModel.files.onEach(UploadResponseHandler5(this, null))
            .launchIn(this.lifecycleScope)
        // Unlike the flows, this LiveData delivers only while the activity is at least started,
        // and it redelivers the latest value after the observer is attached.
        viewModel.selectedFiles.observe(
            this,
            Observer(
                UploadDocumentCallback(
                    this,
                    20
                )
            )
        )
    }

    /**
     * setupView runs before setupObserver, so the adapter and its callbacks are in place before
     * any observed value is handled.
     */
    public override fun onSetup(bundle: Bundle?) {
        super.onSetup(bundle)
        this.setupView()
        this.setupObserver()
    }

    private fun setupToolBar() {
        val binding = binding
        val activity = this
        // Must run before supportActionBar is read below, since the action bar only exists once
        // the toolbar is installed.
        this.setSupportActionBar(binding.toolbar)
        val supportActionBarCompat = supportActionBar
        supportActionBarCompat?.setDisplayHomeAsUpEnabled(true)
        val supportActionBarCompat1 = supportActionBar
        supportActionBarCompat1?.setDisplayShowHomeEnabled(true)
        binding.toolbar.title = getString(R.string.upload_document)
        binding.toolbar.setNavigationOnClickListener {
            activity.whenBackPressed()
        }
    }

    /**
     * Closes the screen after the base handling, so both the toolbar's up arrow and onBackClick
     * end here.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    private fun showBottomSheetFilePicker() {
        // A new sheet and binding are built on every call, so no picker state carries over between
        // openings.
        val dialog = AddDocumentBottomSheetDialog(this)
        val filePickerBinding = FilePickerBinding.inflateFilePicker(
            layoutInflater
        )
        dialog.setContentView(filePickerBinding.rootLayout)
        // Each option dismisses the sheet before starting the browse, so the sheet is gone when
        // the result returns. The chosen path comes back through UploadDocumentCallback, kind 24
        // for images and kind 25 for files.
        filePickerBinding.tertiaryView.setOnClickListener {
            dialog.dismiss()
            browseImage(
                ViewUtils.decryptString(6532087199302522722L),
                UploadDocumentCallback(this, 24)
            )
        }
        (filePickerBinding.secondaryView as View).setOnClickListener {
            // browseFile receives four type strings that limit which files can be chosen.
            dialog.dismiss()
            browseFile(listOf(
                ViewUtils.decryptString(6532087044683700066L),
                ViewUtils.decryptString(6532086997439059810L),
                ViewUtils.decryptString(6532086954489386850L),
                ViewUtils.decryptString(6532086911539713890L)
            ), UploadDocumentCallback(this, 25))
        }
        dialog.show()
    }

    fun handleBrowseFile(str: String?) {
        if (!str.isNullOrBlank()) {
            // File.length() is 0 both for an empty file and for a path that does not exist, so
            // either case shows this error and nothing is uploaded.
            if (File(str).length() == 0L) {
                showError(ViewUtils.decryptString(6532088367533627234L))
                return
            }
            val file = File(str)
            // The upload step runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed before it finishes.
            this.lifecycleScope.launch(
                block = UploadDocumentContinuation(file, this, null)
            )
            return
        }
        // Reached for a null, empty or whitespace-only path.
        showError(ViewUtils.decryptString(6532088135605393250L))
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the file picker, so the screen reloads the
        // document each time it comes back into view.
        viewModel.uploadDocument(
            achievementId.toString(),
            foundationId.toString()
        )
    }

    /**
     * Only the name field is filled from the response.
     */
    fun updateUI(data: DetailAchievementDocumentsResponse) {
        binding.etEventName.setText(data.name.toString())
    }

    /**
     * Shows a single "got it" button, whose press goes to UploadDocumentCallback kind 0 together
     * with UiActionHandler.openDatePicker.
     */
    fun dialogErrorUpload() {
        CommonUtils.showCustomDialog(
            this,
            null,
            getString(R.string.document_failed_to_upload),
            getString(R.string.sorry_an_error_occurred_and_your_document_failed_to_upload_please_try_again),
            null,
            false,
            getString(R.string.ok_got_it),
            null,
            R.drawable.ic_lucide_file_check,
            UploadDocumentCallback(this, 0),
            UiActionHandler.openDatePicker
        )
    }

    companion object {
        /**
         * The intent extra keys that the lazy id properties read and that startUploadPortfolio
         * callers must set.
         */
        @JvmField
        val ACHIEVEMENT_ID = ViewUtils.decryptString(6532086842820237154L)

        @JvmField
        val FOUNDATION_ID = ViewUtils.decryptString(6532086778395727714L)

        /** Opens the documents of one achievement (of the given foundation); see PortfolioNavigator. */
        @JvmStatic
        fun startUploadPortfolio(activity: ListPortfolioDocumentActivity, achievementId: String, foundationId: String) =
            PortfolioNavigator.startUploadPortfolio(activity, achievementId, foundationId)

        // The click statics of UploadPortfolioClickListener / UploadPortfolioActionListener.
        @JvmStatic
        fun onBackClick(activity: UploadPortfolioDocumentActivity, view: View?) = activity.whenBackPressed()

        /**
         * Simulates a tap on the delete button, so it goes through the same confirmation dialog.
         */
        @JvmStatic
        fun onCancelClick(activity: UploadPortfolioDocumentActivity, view: View?) = activity.binding.btnDeletePortfolioDocument.performClick()

        @JvmStatic
        fun onSelectFileClick(activity: UploadPortfolioDocumentActivity, view: View?) = activity.showBottomSheetFilePicker()

        /**
         * Repeats the load that onResume performs, with the same id handling.
         */
        @JvmStatic
        fun onRetryClick(activity: UploadPortfolioDocumentActivity, view: View?) =
            activity.viewModel.uploadDocument(activity.achievementId.toString(), activity.foundationId.toString())

        @JvmStatic
        fun onUploadClick(activity: UploadPortfolioDocumentActivity, view: View?) = activity.binding.btnSavePortfolioDocument.performClick()

        /**
         * Both dialog statics only dismiss the sheet and ignore the activity and view arguments.
         */
        @JvmStatic
        fun onConfirmClick(dialog: AddDocumentBottomSheetDialog, activity: UploadPortfolioDocumentActivity, view: View?) = dialog.dismiss()

        @JvmStatic
        fun onDismissClick(dialog: AddDocumentBottomSheetDialog, activity: UploadPortfolioDocumentActivity, view: View?) = dialog.dismiss()
    }
}
