/*
 * Shows a parent's documents in a list and lets the user replace any one of them with a picked
 * image or file. The activity builds the list from an intent extra and subscribes to three
 * view-model flows, handing each emission to its own coroutine handler. Tapping a row stores that
 * document and its position, then opens a bottom sheet whose two rows lead to the companion
 * functions. Those functions launch an image or file picker and pass the result to
 * `DocumentResponseHandler`. A chosen file path goes through `handleBrowseFile`, which checks it
 * before launching `ValidateDocumentCoroutine`.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dialogs.AddDocumentBottomSheetDialog
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.ParentDocumentDataResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import app.databinding.FilePickerBinding as BottomSheetFilePickerBinding
import app.databinding.ListScreenBinding
import app.util.CommonUtils
import app.parentdocument.adapter.DocumentAdapter
import app.editdocument.BaseInjectedEditDocumentActivity
import app.editdocument.DocumentFetchCoroutine
import app.editdocument.DocumentSubmitCoroutine as DocumentSaveCoroutine
import app.editdocument.DocumentClickListener
import app.editdocument.DocumentResponseHandler
import app.remote.state.ApiResponse
import android.view.View
import kotlin.jvm.internal.Ref
import app.editdocument.DocumentUpdateCoroutine
import app.editdocument.ValidateDocumentCoroutine
import extensions.showError
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import auth.storage.LoginStorage
import app.viewutil.ViewUtils

class EditProfileParentDocumentActivity :
    BaseInjectedEditDocumentActivity<ListScreenBinding, EditProfileParentDocumentViewModel>() {
    lateinit var documentAdapter: DocumentAdapter
    /**
     * Reads the extra once, on first access; if the extra is absent this stays null and the list
     * starts empty.
     */
    private val documentData: ParentDocumentDataResponse? by lazy {
        intent.getParcelableExtra(DOCUMENT_DATA, ParentDocumentDataResponse::class.java)
    }
    val parentId: String? by lazy {
        intent.getStringExtra(PARENT_ID)
    }

    /**
     * No assignment appears here, so reading it before something sets it throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var preferencesHelper: LoginStorage

    /**
     * The view model is created lazily, scoped to this activity, and survives configuration
     * changes.
     */
    val viewModel: EditProfileParentDocumentViewModel by viewModels()

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)

        // The list is built before subscribing, so `documentAdapter` is initialized by the time
        // any flow emission is handled.
        setupView()
        setupObserver()
    }

    companion object {
        @JvmField
        val PARENT_ID = ViewUtils.decryptString(6531817595615418210L)

        @JvmField
        val DOCUMENT_DATA = ViewUtils.decryptString(6531817552665745250L)

        /** DocumentClickListener index 0: the sheet's camera row picks an image. */
        @JvmStatic
        fun onUploadClick(dialog: AddDocumentBottomSheetDialog, activity: EditProfileParentDocumentActivity, view: View) {
            // Dismisses the sheet before the picker opens so the sheet is not left over the
            // picker's result.
            dialog.dismiss()
            activity.browseImage(
                ViewUtils.decryptString(6531812793841981282L)
            ) { DocumentResponseHandler(activity, 9).invoke(it) }
        }

        /** DocumentClickListener's other indexes: the sheet's file row picks a document. */
        @JvmStatic
        fun onDeleteClick(dialog: AddDocumentBottomSheetDialog, activity: EditProfileParentDocumentActivity, view: View) {
            dialog.dismiss()
            activity.browseFile(
                listOf(
                    ViewUtils.decryptString(6531812639223158626L),
                    ViewUtils.decryptString(6531812591978518370L),
                    ViewUtils.decryptString(6531812549028845410L)
                )
            ) { DocumentResponseHandler(activity, 10).invoke(it) }
        }
    }

    override fun createBinding(): ListScreenBinding =
        inflateListScreenBinding(layoutInflater)

    /**
     * This is set only in `onFileSelected`, so reading it before a row has been tapped throws.
     */
    lateinit var currentDocument: MainDocumentItem

    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    /**
     * Defaults to 0 until a row is tapped; it holds the adapter position of the tapped row.
     */
    var currentPosition: Int = 0

    /**
     * Rejects, in order: a blank path, then an empty file, then a wrong type, each with its own
     * error message.
     */
    fun handleBrowseFile(documentFilePath: String) {
        if (documentFilePath.isNotBlank()) {
            val file = File(documentFilePath)
            // `File.length()` also returns 0 for a path that does not exist, so a missing file
            // gets the empty-file error.
            if (file.length() == 0L) {
                showError(ViewUtils.decryptString(6531813867583805282L))
                return
            }

            // `guessContentTypeFromName` returns null for an unknown extension; null then fails
            // the `equals` check below, just like the "" from the catch.
            val mimeType = try {
                URLConnection.guessContentTypeFromName(documentFilePath)
            } catch (e: Exception) {
                ""
            }
            // The comparison is case-sensitive, so only an exact match of the single allowed type
            // passes.
            val isAllowedFileType = mimeType
                .equals(
                    ViewUtils.decryptString(6532055025702508386L),
                    false
                )
            if (!isAllowedFileType) {
                showError(ViewUtils.decryptString(6531813635655571298L))
                return
            }

            lifecycleScope.launch(
                block = ValidateDocumentCoroutine(this, Ref.ObjectRef<File>().also { it.element = file })
            )
        } else showError(ViewUtils.decryptString(6531813317827991394L))
    }

    private fun setupObserver() {
        viewModel
            .documentFlow
            .onEach { DocumentFetchCoroutine(this).invoke(it as ApiResponse) }
            .launchIn(lifecycleScope)

        viewModel
            .typeFlow
            .onEach { DocumentUpdateCoroutine(this).invoke(it as ApiResponse) }
            .launchIn(lifecycleScope)

        viewModel
            .saveFlow
            .onEach { DocumentSaveCoroutine(this).invoke(it as ApiResponse) }
            .launchIn(lifecycleScope)
    }

    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    private fun setupView() {
        setupToolBar()

        documentAdapter = DocumentAdapter(activityResultRegistry).also {
            binding.recyclerView.apply {
                adapter = it
                layoutManager = LinearLayoutManager(this@EditProfileParentDocumentActivity)
            }
            // A null response or a null document list both give an empty list.
            it.items.addAll(documentData?.document.orEmpty())

            // Stores the tapped document and position first, because the picker results read them
            // later.
            it.onFileSelected = twoArgCallback { document, position ->
                currentDocument = document as MainDocumentItem
                currentPosition = position as Int
                showBottomSheetFilePicker()
            }
        }
    }

    fun showBottomSheetFilePicker() {
        val dialog = AddDocumentBottomSheetDialog(this@EditProfileParentDocumentActivity)
        BottomSheetFilePickerBinding.inflateFilePicker(
            layoutInflater
        ).let { binding ->
            dialog.setContentView(binding.root)

            // The two rows pass 0 and 1 to `DocumentClickListener`, which selects the companion
            // action.
            binding.primaryView.setOnClickListener(DocumentClickListener(dialog, this, 0))
            (binding.secondaryView as View).setOnClickListener(DocumentClickListener(dialog, this, 1))
        }

        dialog.show()
    }

    fun showDialogUpdateDataSuccess() {
        val screenHeight = resources.displayMetrics.densityDpi
        val screenWidth = resources.displayMetrics.densityDpi
        // Because `isCancelable` is false, the only way out of the dialog is its button, which
        // closes the screen.
        CommonUtils.showCustomDialog(
            this,
            null,
            getString(R.string.data_successfully_changed),
            getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
            isCancelable = false,
            primaryButtonText = getString(R.string.oke),
            secondaryButtonText = null,
            iconResId = R.drawable.ic_lucide_file_check,
            onPrimaryAction = { finish() },
            onSecondaryAction = { }
        )
    }
}
