/*
 * Shows a prospective student's statement letters in a three-column grid and lets the user open
 * the completion screen with them. The registration detail id from the intent drives both the load
 * in onResume and the entity built when the change button is tapped. The view model's ralroMexFlow
 * feeds the adapter, while its statementLetters list is read only at click time. onSetup wires the
 * views and then the observer; every resume asks the view model to fetch again.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.ralroMex

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ralromex.list.StatementAdapter as StatementLetterAdapter
import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.ProspectiveStudentEntity
import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.RalroMexEntity
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataActivity
import app.databinding.ActivityProspectStudentRalroMexBinding
import extensions.gone
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ralromex.BaseRalroMexActivity
import app.viewutil.ViewUtils
class ProspectStudentRalroMexActivity : BaseRalroMexActivity<ActivityProspectStudentRalroMexBinding>() {

    override fun createBinding(): ActivityProspectStudentRalroMexBinding =
        ActivityProspectStudentRalroMexBinding.inflate(layoutInflater)

    /**
     * Read lazily from the launching intent on first use; it is null when the extra is absent, and
     * a null status never matches the comparison in setupViews.
     */
    private val formStatus by lazy { intent.getStringExtra(FORM_STATUS) }
    /**
     * Nullable; every use below falls back to a fixed string from ViewUtils.decryptString when the
     * extra is missing.
     */
    private val formRegistrationDetailId by lazy { intent.getStringExtra(FORM_REGISTRATION_DETAIL_ID) }
    val viewModel by viewModels<ProspectStudentRalroMexViewModel>()
    /**
     * The grid and the observer share this one adapter, so submitList changes what the grid shows.
     */
    private val ralroMexAdapter = StatementLetterAdapter()

    companion object {
        /* The screen's click outlines as RalroMexClickListener calls them: change the letters, back. */
        @JvmStatic
        fun setupClickListeners(activity: ProspectStudentRalroMexActivity, view: android.view.View?) = activity.binding.btnChangeDocument.performClick()

        @JvmStatic
        fun setupUI(activity: ProspectStudentRalroMexActivity, view: android.view.View?) = activity.finish()

        @JvmField
        val FORM_STATUS: String = ViewUtils.decryptString(6532168756436506466L)
        @JvmField
        val FORM_REGISTRATION_DETAIL_ID: String = ViewUtils.decryptString(6532168704896898914L)
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume and again each time the screen comes back to the front, for
        // example after the completion screen closes, so the list is fetched anew each time.
        viewModel.callGetRalroMex(formRegistrationDetailId ?: ViewUtils.decryptString(6532167686989649762L))
    }

    private fun setupObserver() {
        viewModel.ralroMexFlow.onEach { statementLetters ->
            ralroMexAdapter.submitList(statementLetters)
            // An empty list shows the no-data text, but the grid still receives the empty list.
            binding.tvNoData.visibility = if (statementLetters.isEmpty()) View.VISIBLE else View.GONE
        }.launchIn(lifecycleScope)
    }

    private fun setupRecyclerViewFileAttachment() = binding.rvAttachmentFile.run {
        adapter = ralroMexAdapter
        // Three vertical columns; for example, seven letters fill rows of 3, 3 and 1, and item
        // heights may differ.
        layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        setHasFixedSize(true)
        ralroMexAdapter.run {
            onClickStatementAttachment = { }
        }
    }

    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupViews() {
        setupToolBar()
        setupRecyclerViewFileAttachment()
        with(binding){
            // A matching status hides the change card, which keeps the button inside it out of
            // reach.
            if (formStatus == ViewUtils.decryptString(6532167798658799458L)){
                cvChangeDocument.gone()
            }
            btnChangeDocument.setOnClickListener {
                val registrationDetailId = formRegistrationDetailId ?: ViewUtils.decryptString(6532167652629911394L)
                // Uses the view model's list at the moment of the tap, not the last list the flow
                // emitted; only the file attachment, description and id are carried over.
                val statementLetters = viewModel.statementLetters.map { response ->
                    RalroMexEntity(response.fileAttachment, response.description, response.id)
                }
                val prospectiveStudent = ProspectiveStudentEntity(
                    formRegistrationDetailId = registrationDetailId,
                    statementLetters = statementLetters
                )
                // The two flags are passed as false, true here, while the school-payment screen
                // passes true, false.
                CompleteProspectiveStudentDataActivity.start(this@ProspectStudentRalroMexActivity, prospectiveStudent, false, true)
            }
        }
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupViews()
        setupObserver()
    }

    /**
     * Runs the base handling first and then closes the screen.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }
}
