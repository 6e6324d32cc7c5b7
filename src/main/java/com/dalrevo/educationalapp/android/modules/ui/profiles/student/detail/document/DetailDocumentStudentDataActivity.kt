/*
 * Shows a student's documents in a list and swaps to an empty-state illustration whenever the list
 * has no items. onSetup sets up the toolbar, attaches the adapter to the list and then starts
 * collecting the view model's documentState, so each emitted value goes to the adapter. Loading is
 * triggered from onResume rather than from setup. The edit button opens the edit screen with the
 * student id and the loaded document data.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editDocument.EditProfileStudentDocumentActivity
import app.databinding.DetailDocumentStudentDataBinding
import app.documentdetail.HiltComponentActivity as Hilt_DetailDocumentStudentDataActivity
import app.documents.DocumentAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewutil.hide
import viewutil.show

import app.viewutil.ViewUtils
class DetailDocumentStudentDataActivity : Hilt_DetailDocumentStudentDataActivity() {
    companion object {
        @JvmField
        val STUDENT_ID: String = ViewUtils.decryptString(6531771235738425186L)
    }

    /**
     * Read from the launching intent on first use, so it is only touched after the activity has
     * its intent.
     */
    private val studentId by lazy { intent.getStringExtra(STUDENT_ID) }

    val viewModel: DetailDocumentStudentDataViewModel by viewModels()

    val documentAdapter = DocumentAdapter().apply {
        // List items have an empty click handler, so tapping a document does nothing.
        onItemClick = { }
    }

    private fun setupObserver() {
        viewModel.documentState.onEach {
            documentAdapter.submitData(it)
            // The empty state follows the adapter's item count right after each submission, so an
            // empty emission hides the list and shows the not-found layout.
            if (documentAdapter.itemCount == 0) {
                dataNotFound(true)
            } else {
                dataNotFound(false)
            }
        }.launchIn(lifecycleScope)
    }

    private fun setupView() {
        with(binding) {
            editButton.setOnClickListener {
                // The edit page is only reachable once the document data has been loaded
                if (viewModel.documentData != null) {
                    Intent(
                        this@DetailDocumentStudentDataActivity,
                        EditProfileStudentDocumentActivity::class.java
                    ).apply {
                        putExtra(ViewUtils.decryptString(6531742012780943202L), studentId.toString())
                        // The non-null assertion relies on the check just above.
                        putExtra(ViewUtils.decryptString(6531741965536302946L), viewModel.documentData!!)
                    }.also {
                        startActivity(it)
                    }
                }
            }

            documentList.apply {
                adapter = documentAdapter
                layoutManager = LinearLayoutManager(this@DetailDocumentStudentDataActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that returning from the edit screen fetches the document
        // data again.
        viewModel.getDocumentData(studentId.toString())
    }

    fun dataNotFound(state: Boolean) {
        with(binding) {
            if (state) {
                documentList.hide()
                notFoundLayout.root.show()
            } else {
                documentList.show()
                notFoundLayout.root.hide()
            }

            // The empty layout's icon and title are set on every call, whichever state is shown,
            // and its message text is always hidden.
            notFoundLayout.apply {
                emptyIcon.setImageResource(R.drawable.svg_illustration_no_data)
                titleText.text = getString(R.string.no_document_data_yet)
                messageText.hide()
            }
        }
    }

    override fun createBinding(): DetailDocumentStudentDataBinding =
        DetailDocumentStudentDataBinding.inflate(layoutInflater)

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)

        // The list gets its adapter and layout manager in setupView before setupObserver starts
        // feeding the adapter.
        setupToolBar()
        setupView()
        setupObserver()
    }

    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The toolbar's up arrow goes through the same back handling as the system back action.
        binding.toolbar.setNavigationOnClickListener { whenBackPressed() }
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        // After the base back handling runs, finish closes this screen.
        finish()
    }
}
