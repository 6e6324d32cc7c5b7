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
import otherdocuments.OtherDocumentAdapter
import app.viewutil.ViewUtils.decryptString

class DetailOtherDocumentParentDataActivity : HiltBaseActivity() {

    companion object {
        @JvmField
        val PARENT_ID = decryptString(6531827581414381410L)
    }

    /**
     * Lazy because the intent is only available once the activity exists.
     */
    private val parentId by lazy {
        intent.getStringExtra(PARENT_ID)
    }

    val viewModel: DetailOtherDocumentParentDataViewModel by viewModels()

    override fun createBinding(): ActivityDetailOtherDocumentParentDataBinding =
        ActivityDetailOtherDocumentParentDataBinding.inflate(layoutInflater)

    val otherDocumentAdapter = OtherDocumentAdapter().apply {
        clickHandler = OtherDocumentResultHandler(this@DetailOtherDocumentParentDataActivity, 0)
    }


    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the edit screen reloads the list.
        viewModel.fetchParentOtherDocumentFlow(parentId.toString())
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    private fun setupObserver() {
        viewModel.documentFlow
            .onEach { documentResponse ->
                documentResponse.whenSuccess {
                    // Redraws the whole list on each successful response. Failures leave the list
                    // unchanged.
                    otherDocumentAdapter.notifyDataSetChanged()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun setupView() = binding.run {
        // The toolbar is set up before the list so navigation works as soon as the view is ready.
        setupToolBar()
        rvListParentOtherDocumentData.apply {
            adapter = otherDocumentAdapter
            layoutManager = LinearLayoutManager(context)
        }
        ivEditDocumentParentData.setOnClickListener {
            // The edit screen is only opened once the document data has been loaded
            if (viewModel.documentData == null) return@setOnClickListener
            val intent = Intent(
                this@DetailOtherDocumentParentDataActivity,
                EditProfileParentOtherDocumentActivity::class.java
            )
            // These extra keys must match the ones the edit activity reads.
            intent.putExtra(decryptString(6531802468740601698L), parentId.toString())
            // The `!!` is backed by the null check at the start of this listener.
            intent.putExtra(decryptString(6531802425790928738L), viewModel.documentData!!)
            startActivity(intent)
        }
    }

    private fun setupToolBar() = binding.run {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }

    }
}
