package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.AddDocumentBottomSheetDialog
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.ParentDocumentDataResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import databinding.BottomSheetFilePickerBinding
import app.databinding.ListScreenBinding
import dialogs.DialogHelper
import app.documents2.DocumentAdapter
import app.editdocument.BaseInjectedEditDocumentActivity
import app.editdocument.DocumentFetchCoroutine
import editdocument.DocumentSaveCoroutine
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
     * The intent is read on first access and is null if the extra is absent. The adapter then
     * receives an empty list. The typed getParcelableExtra overload needs API 33.
     */
    private val documentData: ParentDocumentDataResponse? by lazy {
        intent.getParcelableExtra(DOCUMENT_DATA, ParentDocumentDataResponse::class.java)
    }
    val parentId: String? by lazy {
        intent.getStringExtra(PARENT_ID)
    }

    lateinit var preferencesHelper: LoginStorage

    val viewModel: EditProfileParentDocumentViewModel by viewModels()

    /**
     * setupView initialises the lateinit documentAdapter, and the observers are started only after
     * that.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)

        setupView()
        setupObserver()
    }

    companion object {
        @JvmField
        val PARENT_ID = ViewUtils.decryptString(6531812506079172450L)

        @JvmField
        val DOCUMENT_DATA = ViewUtils.decryptString(6531812463129499490L)
    }

    override fun createBinding(): ListScreenBinding =
        ListScreenBinding.inflate(layoutInflater)

    lateinit var currentDocument: MainDocumentItem

    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    var currentPosition: Int = 0

    fun handleBrowseFile(documentFilePath: String) {
        if (documentFilePath.isNotBlank()) {
            val file = File(documentFilePath)
            // An empty file is rejected before its type is checked or validation starts.
            if (file.length() == 0L) {
                showError(ViewUtils.decryptString(6531813867583805282L))
                return
            }

            // The type is guessed from the file name's extension, not from its content. An
            // exception becomes an empty string, which then fails the check below.
            val mimeType = try {
                URLConnection.guessContentTypeFromName(documentFilePath)
            } catch (e: Exception) {
                ""
            }
            // The match is case-sensitive because ignoreCase is false. For an unknown extension
            // guessContentTypeFromName returns null, and the nullable equals then gives false, so
            // such files are rejected too.
            val isAllowedFileType = mimeType
                .equals(
                    ViewUtils.decryptString(6532055025702508386L),
                    false
                )
            if (!isAllowedFileType) {
                showError(ViewUtils.decryptString(6531813635655571298L))
                return
            }

            // Validation runs in lifecycleScope, so it is cancelled if the activity is destroyed.
            lifecycleScope.launch(
                block = ValidateDocumentCoroutine(this, file)
            )
        } else showError(ViewUtils.decryptString(6531813317827991394L))
    }

    /**
     * Each flow is collected in lifecycleScope, so collection stops when the activity is
     * destroyed.
     */
    private fun setupObserver() {
        viewModel
            .documentFlow
            .onEach(DocumentFetchCoroutine(this))
            .launchIn(lifecycleScope)

        viewModel
            .typeFlow
            .onEach(DocumentUpdateCoroutine(this))
            .launchIn(lifecycleScope)

        viewModel
            .saveFlow
            .onEach(DocumentSaveCoroutine(this))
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
            it.updateItems(documentData?.document.orEmpty())

            // currentDocument is lateinit, so reading it before the adapter fires this callback
            // throws.
            it.scopeOf = { document ->
                currentDocument = document
            }

            // currentPosition stays 0 until the adapter reports a position.
            it.background = { position ->
                currentPosition = position
            }
        }
    }

    fun showBottomSheetFilePicker() {
        val dialog = AddDocumentBottomSheetDialog(this@EditProfileParentDocumentActivity)
        BottomSheetFilePickerBinding.inflate(
            layoutInflater
        ).let { binding ->
            dialog.setContentView(binding.root)

            // The sheet is dismissed before the picker opens, so it is not showing when the picker
            // returns.
            binding.llCamera.setOnClickListener {
                dialog.dismiss()
                browseImage(
                    ViewUtils.decryptString(6531812793841981282L)
                ) { path -> handleBrowseFile(path) }
            }
            binding.llFiles.setOnClickListener {
                dialog.dismiss()
                browseFile(
                    listOf(
                        ViewUtils.decryptString(6531812639223158626L),
                        ViewUtils.decryptString(6531812591978518370L),
                        ViewUtils.decryptString(6531812549028845410L)
                    )
                ) { path -> handleBrowseFile(path) }
            }
        }

        dialog.show()
    }

    /**
     * The dialog cannot be cancelled, so the only way out is the primary button, which finishes
     * the activity.
     */
    fun showDialogUpdateDataSuccess() {
        val screenHeight = resources.displayMetrics.densityDpi
        val screenWidth = resources.displayMetrics.densityDpi
        DialogHelper.showCustomDialog(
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
