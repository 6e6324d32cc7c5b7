/*
 * Shows a student's "other documents", taken from an intent extra, in a vertical list and lets the
 * user attach a file or an image to one of them. A click on a document or a sub-document saves
 * that item and its position in the m_iCurrent fields, then opens a bottom sheet with a file
 * choice and an image choice. Either choice hands the picked path to OtherDocumentCallbacks with
 * the code 11. handleBrowseFile checks a path's content type and starts the submit coroutine.
 * Three view-model state flows are collected after the views are built, and each state is passed
 * to a launch extension along with this activity.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument

import app.functional.OneArgFunction
import app.functional.TwoArgFunction
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.FilePickerBinding as BottomSheetFilePickerBinding
import app.databinding.RecyclerAppBarBinding
import app.ui.otherdocument.OtherDocumentBaseActivity
import app.ui.otherdocument.OtherDocumentCallbacks
import otherdocument.launchLoadOtherDocuments
import otherdocument.launchSaveOtherDocument
import otherdocument.launchSubmitOtherDocument
import otherdocument.launchUpdateOtherDocument
import app.document.DocumentOthersAdapter
import dialogs.AddDocumentBottomSheetDialog
import extensions.showError
import app.viewutil.ViewUtils.decryptString
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.DocumentOthersItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDocumentDataResponse
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.viewutil.ViewUtils
class EditProfileStudentOtherDocumentActivity :
    OtherDocumentBaseActivity() {

    /**
     * Read lazily from the intent and null when the extra is absent.
     */
    val studentId by lazy {
        intent.getStringExtra(STUDENT_ID)
    }

    /**
     * Null when the extra is missing; setupView then shows an empty list.
     */
    private val documentData by lazy {
        intent.getParcelableExtra<StudentDocumentDataResponse>(DOCUMENT_DATA)
    }

    val viewModel: EditProfileStudentOtherDocumentViewModel by viewModels()

    var editOtherDocumentAdapter = DocumentOthersAdapter()


    /**
     * These start as null and -1 and are set only by the adapter callbacks in setupView. Nothing
     * in this class resets them, so they keep the last selection until another click replaces it.
     */
    var m_iCurrentDocument: DocumentOthersItem? = null
    var m_iCurrentSubDocument: MainDocumentItem? = null
    var m_iCurrentPosition: Int = -1
    var m_iCurrentSubPosition: Int = -1

    /**
     * An empty path shows an error and does nothing else. Otherwise the content type is guessed
     * from the file name alone, not from the file's bytes, and it must begin with the decrypted
     * prefix. A match launches the submit in lifecycleScope, so the work is cancelled when the
     * activity is destroyed. Any other type shows the other error.
     */
    fun handleBrowseFile(filePath: String) {
        if (filePath.isNotEmpty()) {
            val file = File(filePath)

            var isAcceptedMimeType = false
            val mimeType = decryptString(6532055025702508386L)

            // An unknown content type (null) also ends up as not accepted
            try {
                isAcceptedMimeType = URLConnection.guessContentTypeFromName(filePath).startsWith(mimeType)
            } catch (_: Exception) {

            }

            if (isAcceptedMimeType) {
                lifecycleScope.launch {
                    launchSubmitOtherDocument(this@EditProfileStudentOtherDocumentActivity, file)
                }
            }

            else {
                showError(decryptString(6531708005229893474L))
            }
        }

        else {
            showError(decryptString(6531707687402313570L))
        }
    }

    /**
     * Each flow is collected in lifecycleScope for as long as the activity lives. Every emitted
     * state is passed to its extension together with this activity, which the extension uses as
     * the receiver for UI work.
     */
    private fun setupObserver() {
        viewModel.saveOtherDocumentState.onEach { state ->
            state.launchSaveOtherDocument(this)
        }.launchIn(lifecycleScope)

        viewModel.otherDocumentsState.onEach { state ->
            state.launchLoadOtherDocuments(this)
        }.launchIn(lifecycleScope)

        viewModel.updateOtherDocumentState.onEach { state ->
            state.launchUpdateOtherDocument(this)
        }.launchIn(lifecycleScope)
    }

    /**
     * Inflates the layout without a parent and then checks the required children in order.
     * missingId is moved forward before each lookup, so the exception names the first view not
     * found. For example, with the app bar present but no rv_other_document, the message ends with
     * that name.
     */
    override fun createBinding(): RecyclerAppBarBinding {
        val view = layoutInflater.inflate(R.layout.activity_edit_profile_student_other_document, null, false)

        // Id of the view that could not be found, reported in the exception below
        var missingId = R.id.app_bar_layout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) != null) {
            missingId = R.id.rv_other_document
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_other_document)
            if (recyclerView != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    // The root must be a ConstraintLayout, or this cast throws.
                    return RecyclerAppBarBinding(view as ConstraintLayout, recyclerView, toolbar)
                }
            }
        }

        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(decryptString(6531441137436956514L) + resourceName)
    }

    /**
     * Both the up arrow and the toolbar navigation icon go to whenBackPressed, which finishes the
     * activity.
     */
    private fun setupToolBar() {
        with (binding) {
            setSupportActionBar(toolbar)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            toolbar.setNavigationOnClickListener { whenBackPressed() }
        }
    }

    /**
     * Each call builds a new dialog and binding. Both options dismiss the sheet before opening a
     * picker: the secondary option allows three file types and the tertiary option allows one
     * image type.
     */
    fun showBottomSheetFilePicker() {
        val m_bsFilePicker = AddDocumentBottomSheetDialog(this)
        val filePickerBinding = BottomSheetFilePickerBinding.inflateFilePicker(layoutInflater)
        m_bsFilePicker.setContentView(filePickerBinding.rootLayout)

        with (filePickerBinding) {
            (secondaryView as android.view.View).setOnClickListener {
                m_bsFilePicker.dismiss()
                browseFile(
                    listOf(
                        decryptString(6531707008797480802L),
                        decryptString(6531706961552840546L),
                        decryptString(6531706918603167586L)
                    )
                ) { filePath -> OtherDocumentCallbacks(this@EditProfileStudentOtherDocumentActivity, 11)(filePath) }
            }
            tertiaryView.setOnClickListener {
                m_bsFilePicker.dismiss()
                browseImage(decryptString(6531707163416303458L)) { filePath -> OtherDocumentCallbacks(this@EditProfileStudentOtherDocumentActivity, 11)(filePath) }
            }
        }

        m_bsFilePicker.show()
    }

    private fun setupView() = with (binding) {
        setupToolBar()

        editOtherDocumentAdapter.apply {
            setDocuments(documentData?.documentOthers ?: emptyList())
            // The position comes from indexOf on the adapter's items, so it is the first equal
            // item, or -1 if the item is not found.
            onDocumentItemClick = OneArgFunction { iDocument -> val iPosition = items.indexOf(iDocument as DocumentOthersItem)
                m_iCurrentDocument = iDocument
                m_iCurrentPosition = iPosition
                showBottomSheetFilePicker()
            }
            // Click and long click do the same thing here: they store the sub-document and its
            // position, then open the picker.
            onDocumentClick = TwoArgFunction { iSubDocument, iPosition -> iSubDocument as MainDocumentItem; iPosition as Int
                m_iCurrentSubDocument = iSubDocument
                m_iCurrentSubPosition = iPosition
                showBottomSheetFilePicker()
            }
            onDocumentLongClick = TwoArgFunction { iSubDocument, iPosition -> iSubDocument as MainDocumentItem; iPosition as Int
                m_iCurrentSubDocument = iSubDocument
                m_iCurrentSubPosition = iPosition
                showBottomSheetFilePicker()
            }
        }

        with (recyclerView) {
            adapter = editOtherDocumentAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * setupView runs before setupObserver, so the adapter and toolbar exist before the first state
     * is handled.
     */
    override fun onSetup(bundle: Bundle?) {
        super.onSetup(bundle)
        setupView()
        setupObserver()
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    companion object {
        @JvmField
        val STUDENT_ID = decryptString(6531710861383145314L)

        @JvmField
        val DOCUMENT_DATA = decryptString(6531710814138505058L)
    }
}
