/*
 * Shows a parent's documents in a list and opens an edit screen for them. The parent id arrives as
 * an intent extra under PARENT_ID and is read lazily. onSetup wires the list and the edit icon,
 * then starts collecting the view model's documentFlow in lifecycleScope; each onResume asks the
 * view model to fetch again, so that one subscription receives fresh responses. Clicks go through
 * ParentDocumentClickListener, created with an index, to the companion's static handlers. The edit
 * handler does nothing until viewModel.documentData has been set.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.document

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentActivity
import databinding.ActivityDetailDocumentParentDataBinding
import ui.parent.document.DetailDocumentParentBaseActivity
import ui.parent.document.DocumentResponseHandler
import ui.parent.document.DocumentLoadCoroutine
import ui.parent.document.ParentDocumentClickListener
import app.remote.state.ApiResponse
import android.view.View
import app.documents.DocumentAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.viewutil.ViewUtils.decryptString
import viewutil.gone
import viewutil.visible

class DetailDocumentParentDataActivity : DetailDocumentParentBaseActivity<ActivityDetailDocumentParentDataBinding>() {

    companion object {
        @JvmField
        val PARENT_ID = decryptString(6531830841294559074L)

        /** ParentDocumentClickListener index 0: the toolbar's back arrow. */
        @JvmStatic
        fun onBackClick(activity: DetailDocumentParentDataActivity, view: View) {
            activity.whenBackPressed()
        }

        /** ParentDocumentClickListener's other indexes: the edit icon. */
        @JvmStatic
        fun onEditDocumentClick(activity: DetailDocumentParentDataActivity, view: View) {
            // The edit screen is only opened once the document data has been loaded
            if (activity.viewModel.documentData == null) return
            val intent = Intent(
                activity,
                EditProfileParentDocumentActivity::class.java
            )
            // parentId is a String?, so a missing extra is sent as the text "null" instead of
            // failing.
            intent.putExtra(decryptString(6531817595615418210L), activity.parentId.toString())
            // The guard above has just returned on null, so the !! only restates that check.
            intent.putExtra(decryptString(6531817552665745250L), activity.viewModel.documentData!!)
            activity.startActivity(intent)
        }
    }

    /**
     * Scoped by viewModels(), so it survives configuration changes and keeps documentData between
     * a fetch and a later edit click.
     */
    val viewModel: DetailDocumentParentDataViewModel by viewModels()

    /**
     * Read on first access; it is null if the starting intent had no PARENT_ID extra.
     */
    private val parentId by lazy {
        intent.getStringExtra(PARENT_ID)
    }

    override fun createBinding(): ActivityDetailDocumentParentDataBinding =
        ActivityDetailDocumentParentDataBinding.inflate(layoutInflater)

    /**
     * Built at construction; item events go to a DocumentResponseHandler bound to this activity
     * with index 0.
     */
    val documentAdapter = DocumentAdapter().apply {
        listener = DocumentResponseHandler(this@DetailDocumentParentDataActivity, 0)
    }


    /**
     * setupView runs before setupObserver, so the adapter is already attached when the first
     * response is collected.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)

        setupView()
        setupObserver()
    }

    /**
     * Because the fetch repeats on every resume, returning from the edit screen brings updated
     * documents through the existing flow subscription.
     */
    override fun onResume() {
        super.onResume()
        // Reload the documents every time the screen is resumed
        viewModel.fetchParentDocumentFlow(parentId.toString())
    }

    /**
     * Both the toolbar arrow and the companion's onBackClick end here; super runs first, then
     * finish() closes the screen.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    private fun setupObserver() {
        // The toolbar is configured here, just before collection starts.
        setupToolBar()
        // launchIn(lifecycleScope) keeps collecting until the activity is destroyed, and each
        // refetch adds emissions here instead of new collectors.
        viewModel.documentFlow
            .onEach { documentResponse ->
                // Success fills the list and toggles the not-found layout; failures show it.
                DocumentLoadCoroutine(this)(documentResponse as ApiResponse)
            }
            .launchIn(lifecycleScope)
    }

    private fun setupView() = binding.run {
        val adapter = documentAdapter
        rvListParentOtherDocumentData.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }

        ivEditDocumentParentData.setOnClickListener(ParentDocumentClickListener(this@DetailDocumentParentDataActivity, 1))
    }


    /**
     * true hides the list and shows notFoundLayout; false does the reverse. The icon and title are
     * set again on every call whatever the flag, and messageText is always hidden.
     */
    fun dataNotFound(isNotFound: Boolean): Unit = binding.run {
        val noDataMessage = getString(R.string.no_document_data_yet)
        if (isNotFound) {
            rvListParentOtherDocumentData.gone()
            notFoundLayout.root.visible()
        } else {
            rvListParentOtherDocumentData.visible()
            notFoundLayout.root.gone()
        }

        notFoundLayout.apply {
            emptyIcon.setImageResource(R.drawable.svg_illustration_no_data)
            titleText.text = noDataMessage
            messageText.gone()
        }
    }

    private fun setupToolBar() = binding.run {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        // Index 0 selects the back behaviour, matching the companion's note on onBackClick.
        toolbar.setNavigationOnClickListener(ParentDocumentClickListener(this@DetailDocumentParentDataActivity, 0))

    }
}
