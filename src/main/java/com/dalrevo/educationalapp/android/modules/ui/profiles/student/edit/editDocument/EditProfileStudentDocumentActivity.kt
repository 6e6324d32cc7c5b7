/*
 * Lists a student's documents and lets the user replace one by picking a file, which is checked
 * and then uploaded through the view model. onSetup runs setupView and then setupObserver. Tapping
 * a row stores its document and position in m_iCurrentDocument and m_iCurrentPosition and opens a
 * bottom-sheet picker. The picked file is copied into the cache and passed to handleBrowseFile,
 * which checks it and uploads it for the stored document. Results return through the view model's
 * events and errors flows, which are handed to showUploadResult and showDocuments.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editDocument

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilePickerBinding
import app.databinding.RecyclerToolbarBinding
import app.layout.LayoutUtils
import app.parentdocument.adapter.DocumentAdapter
import app.remote.state.ListDiffCallback
import dialogs.AddDocumentBottomSheetDialog
import app.student.document.StudentDocumentBaseActivity
import app.viewutil.ViewUtils
import auth.storage.LoginStorage
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDocumentDataResponse
import app.util.CommonUtils as DialogHelper
import extensions.showError
import app.ui2.DownloadHelper
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EditProfileStudentDocumentActivity : StudentDocumentBaseActivity() {
    /**
     * Scoped to this activity by the viewModels delegate; setupObserver collects its flows and
     * handleBrowseFile calls uploadDocument on it.
     */
    val viewModel: EditProfileStudentDocumentViewModel by viewModels()

    /**
     * Assigned in setupView; reading it before onSetup has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documentAdapter: DocumentAdapter

    /**
     * Set by either row callback and sent with the upload in handleBrowseFile; until a row
     * callback fires it stays null and null is what gets passed.
     */
    @JvmField
    var m_iCurrentDocument: MainDocumentItem? = null

    /**
     * Position of the row last selected or cleared; it is 0 until a callback sets it.
     */
    @JvmField
    var m_iCurrentPosition = 0

    companion object {
        /**
         * Key for the student id extra; the caller that starts this activity must use the same
         * key.
         */
        @JvmField
        val STUDENT_ID =
            ViewUtils.decryptString(6531742012780943202L)

        /**
         * Key for the extra that carries the document list shown in the recycler.
         */
        @JvmField
        val DOCUMENT_DATA =
            ViewUtils.decryptString(6531741965536302946L)
    }

    /**
     * The intent is read only on first access; a missing extra gives null, and setupView then
     * shows an empty list.
     */
    private val documentData by lazy {
        intent.getParcelableExtra<StudentDocumentDataResponse>(DOCUMENT_DATA)
    }

    /**
     * Null when the extra is absent, and it is passed to uploadDocument as it is.
     */
    val studentId: String? by lazy {
        intent.getStringExtra(STUDENT_ID)
    }

    lateinit var preferencesHelper: LoginStorage

    /**
     * Required views are looked up in order: app bar, recycler, toolbar. missingId moves forward
     * after each view is found, so a missing recycler makes the message name rv_main_document.
     */
    override fun createBinding(): RecyclerToolbarBinding {
        val view = layoutInflater.inflate(R.layout.activity_edit_profile_student_document, null, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.app_bar_layout
        if (LayoutUtils.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) != null) {
            missingId = R.id.rv_main_document
            val recyclerView = LayoutUtils.findChildViewById<RecyclerView>(view, R.id.rv_main_document)
            if (recyclerView != null) {
                missingId = R.id.toolbar
                val toolbar = LayoutUtils.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    return RecyclerToolbarBinding(view as ConstraintLayout, recyclerView, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // The message is a decrypted prefix followed by the full resource name of the missing id.
        throw NullPointerException(ViewUtils.decryptString(6531441824631723874L) + resourceName)
    }

    private fun setupToolBar() {
        // This cast relies on binding being the object that createBinding returned.
        val binding = this.binding as RecyclerToolbarBinding
        setSupportActionBar(binding.toolbar)
        // With no action bar the up arrow is skipped, but the toolbar's navigation listener is
        // still set below.
        when (val supportActionBar = supportActionBar) {
            null -> {}
            else -> {
                supportActionBar.setDisplayHomeAsUpEnabled(true)
                supportActionBar.show()
            }
        }
        // The toolbar's up arrow goes through whenBackPressed, so it finishes the activity the
        // same way the back action does.
        binding.toolbar.setNavigationOnClickListener { view: View ->
            whenBackPressed()
        }
    }

    private fun setupView() {
        setupToolBar()
        val binding = this.binding as RecyclerToolbarBinding
        documentAdapter =
            DocumentAdapter(
                activityResultRegistry
            )
        binding.recyclerView.run {
            adapter = documentAdapter
            layoutManager = LinearLayoutManager(this@EditProfileStudentDocumentActivity)

        }
        // When the extra is missing, the list is replaced with an empty one.
        val documents = documentData?.document ?: listOf()
        val items = documentAdapter.items
        // The diff is computed before items is changed, because it compares the current contents
        // with the new ones. The contents are then replaced, and the updates are dispatched.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(items, documents))
        items.clear()
        items.addAll(documents)
        diffResult.dispatchUpdatesTo(documentAdapter)
        // The picker uploads against whatever this callback stored, so the stored document must be
        // set before the sheet opens.
        documentAdapter.onFileSelected = documentCallback { document, position ->
            m_iCurrentDocument = document
            m_iCurrentPosition = position
            showBottomSheetFilePicker()
        }
        // A clear only records the row and redraws that single position.
        documentAdapter.onFileCleared = documentCallback { document, position ->
            m_iCurrentDocument = document
            m_iCurrentPosition = position
            documentAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Checks run in order: blank path, empty file, non-image type. Each failure shows its own
     * error and stops. Only a file that passes all three is uploaded.
     */
    fun handleBrowseFile(filePath: String) {
        when {
            filePath.isNotBlank() -> {

                val validateFile = File(filePath)
                // File.length returns 0 for a file that does not exist, so a missing file is
                // caught here too.
                val fileSize: Long = validateFile.length()
                if (fileSize == 0L) {
                    showError(ViewUtils.decryptString(6531738662706452322L))
                    return
                }

                // Check if file is Image type
                var isImage = false
                try {
                    // guessContentTypeFromName returns null for an unknown extension. Assigning
                    // that to a non-null String throws, and the catch leaves isImage false.
                    val mimeType: String = URLConnection.guessContentTypeFromName(filePath)
                    isImage = mimeType.startsWith(ViewUtils.decryptString(6532055025702508386L), ignoreCase = false)
                } catch (e: Exception) {
                    // An unknown type counts as not an image
                }
                if (!isImage) {
                    showError(ViewUtils.decryptString(6531738430778218338L))
                    return
                }
                // The upload runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed.
                lifecycleScope.launch {
                    viewModel.uploadDocument(studentId, m_iCurrentDocument, validateFile)
                }
            }

            else -> showError(ViewUtils.decryptString(6531738112950638434L))
        }
    }

    private fun setupObserver() {
        viewModel.events.onEach {
            // Each emission is cast to ApiResponse; any other type would throw inside the
            // collector.
            showUploadResult(it as app.remote.state.ApiResponse)
        }.launchIn(lifecycleScope)

        viewModel.errors.onEach {
            showDocuments(it as app.remote.state.ApiResponse)
        }.launchIn(lifecycleScope)


    }

    /**
     * Shows a cancelable dialog with one button. Both click handlers are empty, so the dialog only
     * closes.
     */
    fun showDialogUpdateSuccess() {
        val title = getString(R.string.data_successfully_changed)
        val message =
            getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information)
        val positiveButtonText = getString(R.string.oke)
        val densityDpi = resources.displayMetrics.densityDpi
        val iconDensityDpi = resources.displayMetrics.densityDpi
        DialogHelper.showCustomDialog(
            this,
            null,
            title,
            message,
            isCancelable = true,
            positiveButtonText = positiveButtonText,
            negativeButtonText = null,
            iconRes = R.drawable.ic_lucide_file_check,
            onPositiveClick = {
            },
            onNegativeClick = {
            }
        )
    }

    /**
     * Both options close the sheet before opening their picker. The picked uri is copied into the
     * cache and its path string goes to handleBrowseFile. The tertiary view offers a single type
     * through browseImage, and the secondary view offers three types through browseFile.
     */
    fun showBottomSheetFilePicker() {
        val browseExternalContentBottomSheet: AddDocumentBottomSheetDialog =
            AddDocumentBottomSheetDialog(this@EditProfileStudentDocumentActivity)
        val browseContentBinding =
            FilePickerBinding.inflateFilePicker(layoutInflater)
        browseExternalContentBottomSheet.setContentView(browseContentBinding.root)
        browseContentBinding.tertiaryView.setOnClickListener {
            browseExternalContentBottomSheet.dismiss()
            browseImage(ViewUtils.decryptString(6531737588964628322L)) { path ->
                handleBrowseFile(DownloadHelper.copyUriToCache(this, path).toString())
            }
        }
        (browseContentBinding.secondaryView as android.view.View).setOnClickListener {
            browseExternalContentBottomSheet.dismiss()
            browseFile(
                listOf(
                    ViewUtils.decryptString(6531737434345805666L),
                    ViewUtils.decryptString(6531737387101165410L),
                    ViewUtils.decryptString(6531737344151492450L)
                )
            ) { path ->
                handleBrowseFile(DownloadHelper.copyUriToCache(this, path).toString())
            }
        }
        browseExternalContentBottomSheet.show()
    }

    /**
     * setupView must run before setupObserver so the adapter and toolbar exist before any result
     * arrives.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    /**
     * Runs the base handling and then always closes this screen.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        this.finish()
    }


}
