/*
 * Lists a student's other documents and opens a document's URL with an ACTION_VIEW intent when it
 * is tapped. onSetup configures the toolbar, the RecyclerView and the edit button, then collects
 * viewModel.loadedDocuments into the adapter. onResume requests the documents for the intent's
 * student id on every resume. The edit button passes that id and viewModel.document to the edit
 * screen, and does nothing until document is non-null.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument

import app.functional.OneArgFunction
import ui.student.document.DocumentOthersAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.student.otherdocument.DetailOtherDocumentBaseActivity as BaseActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityDetailOtherDocumentStudentDataBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.viewutil.ViewUtils
@AndroidEntryPoint
class DetailOtherDocumentStudentDataActivity :
    BaseActivity<ActivityDetailOtherDocumentStudentDataBinding>() {

    /**
     * Read lazily from the intent. A missing extra makes studentId.toString() produce "null".
     */
    private val studentId by lazy { intent.getStringExtra(STUDENT_ID) }

    val viewModel: DetailOtherDocumentStudentDataViewModel by viewModels()

    val otherDocumentAdapter = DocumentOthersAdapter().apply {
        // The listener receives the tapped URL untyped and casts it to String before parsing it
        // into a Uri.
        listener = OneArgFunction { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url as String))) }
    }

    private fun setupObserver() {
        // Each emission is handed to submitList as the complete list to display.
        viewModel.loadedDocuments
            .onEach { documents -> otherDocumentAdapter.submitList(documents) }
            .launchIn(lifecycleScope)
    }

    private fun setupView() = with(binding) {
        rvListStudentOtherDocumentData.run{
            adapter = otherDocumentAdapter
            layoutManager = LinearLayoutManager(context)
        }

        ivEditDocumentStudentData.setOnClickListener {
            // Taps made before the view model has a document are ignored.
            if (viewModel.document == null) return@setOnClickListener
            val id = studentId.toString()
            // The !! relies on the null check just above.
            val currentDocument = viewModel.document!!
            val intent = Intent(this@DetailOtherDocumentStudentDataActivity, EditProfileStudentOtherDocumentActivity::class.java).apply {
                putExtra(ViewUtils.decryptString(6531710861383145314L), id)
                // The editor receives both the student id and the current document under separate
                // extra keys.
                putExtra(ViewUtils.decryptString(6531710814138505058L), currentDocument)
            }
            startActivity(intent)
        }
    }

    override fun createBinding(): ActivityDetailOtherDocumentStudentDataBinding =
        ActivityDetailOtherDocumentStudentDataBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        val id = studentId.toString()
        // The fetch runs in viewModelScope, and its results arrive through loadedDocuments.
        viewModel.viewModelScope.launch {
            viewModel.getStudentDocuments(id)
        }
    }

    private fun setupToolBar() = with(binding) {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The navigation arrow finishes the activity through whenBackPressed.
        toolbar.setNavigationOnClickListener { whenBackPressed() }
    }


    override fun onSetup(bundle: Bundle?) {
        super.onSetup(bundle)
        setupToolBar()
        setupView()

        setupObserver()
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    companion object {
        @JvmField
        val STUDENT_ID: String = ViewUtils.decryptString(6531760468255414114L)
    }
}
