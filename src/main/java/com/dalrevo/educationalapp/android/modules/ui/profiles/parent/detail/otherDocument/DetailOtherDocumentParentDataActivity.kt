/*
 * Shows a parent's other documents in a list and opens their edit screen. The parent id comes
 * lazily from the PARENT_ID extra. onSetup sets up the toolbar and the list, then collects the
 * view model's documentFlow in lifecycleScope and passes each response to
 * OtherDocumentFlowCollector. Every onResume calls fetchParentOtherDocumentFlow, so the single
 * subscription receives fresh data. The toolbar and edit icon use DetailOtherDocumentClickListener
 * with actions 0 and 1, and the edit handler only starts EditProfileParentOtherDocumentActivity
 * once viewModel.documentData is non-null.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.otherDocument

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity
import databinding.ActivityDetailOtherDocumentParentDataBinding
import app.parent.otherdocument.HiltBaseActivity
import app.parent.otherdocument.OtherDocumentResultHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.documents.list.DocumentAdapter as OtherDocumentAdapter
import app.parent.otherdocument.DetailOtherDocumentClickListener
import app.parent.otherdocument.OtherDocumentFlowCollector
import app.remote.state.ApiResponse
import android.view.View
import app.viewutil.ViewUtils.decryptString

class DetailOtherDocumentParentDataActivity : HiltBaseActivity<ActivityDetailOtherDocumentParentDataBinding>() {

    companion object {
        @JvmField
        val PARENT_ID = decryptString(6531828113990326114L)

        /** DetailOtherDocumentClickListener action 0: the toolbar's back arrow. */
        @JvmStatic
        fun onBackClick(activity: DetailOtherDocumentParentDataActivity, view: View) {
            activity.whenBackPressed()
        }

        /** DetailOtherDocumentClickListener's other actions: the edit icon. */
        @JvmStatic
        fun onEditOtherDocumentClick(activity: DetailOtherDocumentParentDataActivity, view: View) {
            // The edit screen is only opened once the document data has been loaded
            if (activity.viewModel.documentData == null) return
            val intent = Intent(
                activity,
                EditProfileParentOtherDocumentActivity::class.java
            )
            // toString() on the String? id turns a missing PARENT_ID extra into the string "null"
            // for the edit screen.
            intent.putExtra(decryptString(6531802468740601698L), activity.parentId.toString())
            intent.putExtra(decryptString(6531802425790928738L), activity.viewModel.documentData!!)
            activity.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read once, on first access from onResume or the edit handler.
     */
    private val parentId by lazy {
        intent.getStringExtra(PARENT_ID)
    }

    val viewModel: DetailOtherDocumentParentDataViewModel by viewModels()

    override fun createBinding(): ActivityDetailOtherDocumentParentDataBinding =
        ActivityDetailOtherDocumentParentDataBinding.inflate(layoutInflater)

    /**
     * Item clicks are handled by an OtherDocumentResultHandler bound to this activity with
     * argument 0.
     */
    val otherDocumentAdapter = OtherDocumentAdapter().apply {
        clickHandler = OtherDocumentResultHandler(this@DetailOtherDocumentParentDataActivity, 0)
    }


    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    /**
     * Refetches on every resume, so changes saved on the edit screen appear when the user comes
     * back here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchParentOtherDocumentFlow(parentId.toString())
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    private fun setupObserver() {
        // Emissions are handled one at a time on lifecycleScope, and collection stops when the
        // activity is destroyed.
        viewModel.documentFlow
            .onEach { documentResponse ->
                // Success stores the data and fills the list; failures show the error.
                OtherDocumentFlowCollector(this, documentResponse as ApiResponse).collect()
            }
            .launchIn(lifecycleScope)
    }

    /**
     * The toolbar is set up first; then the list gets its adapter and a LinearLayoutManager, which
     * is vertical by default.
     */
    private fun setupView() = binding.run {
        setupToolBar()
        rvListParentOtherDocumentData.apply {
            adapter = otherDocumentAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Action 1 sends the edit icon's click to onEditOtherDocumentClick, per the companion's
        // notes.
        ivEditDocumentParentData.setOnClickListener(DetailOtherDocumentClickListener(this@DetailOtherDocumentParentDataActivity, 1))
    }

    private fun setupToolBar() = binding.run {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        // Action 0 routes the navigation arrow to onBackClick, which calls whenBackPressed and
        // therefore finish().
        toolbar.setNavigationOnClickListener(DetailOtherDocumentClickListener(this@DetailOtherDocumentParentDataActivity, 0))

    }
}
