/*
 * Shows one permit record of type GarveToResponse and lets the user edit it, preview its
 * attachment or cancel it. The record's id comes from the launching intent, and the view model is
 * asked to reload it on every resume. Emissions from the view model's two flows are handed to
 * PermitDetailLoadCoroutine and PermitDetailRefreshCoroutine, and updateUI maps a record onto the
 * views. The click handlers read g_CurrentGarveTo, so they refuse to act with an error message
 * while it is still null.
 */
package com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity
import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity
import app.databinding.DetailGarveToBinding
import extensions.formatText
import extensions.hide
import extensions.loadImage
import extensions.show
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.garveto.detail.BasePermitDetailActivity
import app.garveto.detail.PermitDetailLoadCoroutine
import app.garveto.detail.PermitDetailRefreshCoroutine
import app.remote.state.ApiResponse
import app.util.CommonUtils

import app.viewutil.ViewUtils
/**
 * Gets the binding type through createBinding and its start-up work through the onSetup hook of
 * BasePermitDetailActivity.
 */
class DetailGarveToActivity : BasePermitDetailActivity<DetailGarveToBinding>() {

    /**
     * Scoped to this activity, so the same instance survives configuration changes and serves both
     * the reload and cancel calls.
     */
    val viewModel: DetailGarveToViewModel by viewModels()

    /**
     * Read only on first access, from the extra stored under PERMIT_APPLICATION; it stays null if
     * the launcher put no such extra.
     */
    private val g_GarveTo: GarveToResponse? by lazy {
        intent.getParcelableExtra(PERMIT_APPLICATION)
    }

    /**
     * The most recently loaded record. Handlers copy it into a local val first, so the null check
     * smart-casts and a later change cannot affect the rest of that click.
     */
    var g_CurrentGarveTo: GarveToResponse? = null

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from FormGarveToActivity, so an edit is
        // reloaded. It always uses the id from the intent, not the id of g_CurrentGarveTo.
        viewModel.refreshPermitDetail(g_GarveTo?.id.toString())
    }

    //setup views
    override fun createBinding(): DetailGarveToBinding =
        DetailGarveToBinding.inflate(layoutInflater)

    /**
     * The title is hidden and the up arrow goes through whenBackPressed, which finishes the
     * screen.
     */
    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    private fun setupView() {
        setupToolBar()
        binding.run {
            btnEditGarveTo.setOnClickListener {
                // The edit form gets the loaded record as lastGarveTo and its studentId as a
                // string.
                val garveTo = g_CurrentGarveTo
                if (garveTo == null) {
                    showError(ViewUtils.decryptString(6531356444976846690L))
                    return@setOnClickListener
                }

                FormGarveToActivity.start(
                    context = this@DetailGarveToActivity,
                    studentId = garveTo.studentId.toString(),
                    type = ViewUtils.decryptString(6531355920990836578L),
                    lastGarveTo = garveTo
                )
            }

            cvAttachment.setOnClickListener {
                // The preview opens at index 0 of a one-item list built from attachmentUrl.
                val garveTo = g_CurrentGarveTo
                if (garveTo == null) {
                    showError(ViewUtils.decryptString(6531355869451229026L))
                    return@setOnClickListener
                }

                ImagePreviewActivity.launch(
                    0, this@DetailGarveToActivity,
                    listOf(garveTo.attachmentUrl.toString())
                )
            }

            // Nothing is sent until the dialog's positive button is pressed. Its listener cancels
            // by the id of g_CurrentGarveTo, and the negative listener does nothing. Width and
            // height of the dialog image are both densityDpi, for example 440f on a 440 dpi
            // screen.
            btnCancelTransaction.setOnClickListener {
                //open confirmation dialog
                CommonUtils.showCustomDialog(
                    context = this@DetailGarveToActivity,
                    title = getString(R.string.confirm),
                    body = ViewUtils.decryptString(6531355315400447842L),
                    null,
                    isTwoButton = true,
                    textButton = getString(R.string.oke),
                    resultTitle = getString(R.string.canceled),
                    imageResult = R.drawable.ic_lucide_file_question,
                    imageResultHeight = resources.displayMetrics.densityDpi.toFloat(),
                    imageResultWidth = resources.displayMetrics.densityDpi.toFloat(),
                    listener = {
                        viewModel.cancelGarveTo(g_CurrentGarveTo?.id.toString())
                    },
                    negativeListener = {}
                )
            }
        }
    }

    //setup logic
    private fun setupObserver() {
        // Cancellation results (eventChannel): success shows the "cancelled" dialog, which closes
        // the screen.
        viewModel.events.onEach {
            // Each emission must be an ApiResponse; the cast throws ClassCastException otherwise.
            PermitDetailLoadCoroutine(it as ApiResponse, this@DetailGarveToActivity).run()
        }.launchIn(lifecycleScope)

        // The permit's detail (resultChannel): the veil is lifted and g_CurrentGarveTo is set.
        viewModel.results.onEach {
            PermitDetailRefreshCoroutine(it as ApiResponse, this@DetailGarveToActivity).run()
        }.launchIn(lifecycleScope)
    }

    /**
     * The status is compared with four decrypted strings to pick card and text colours. The when
     * has no else branch, so an unmatched status leaves the card as it was.
     */
    fun updateUI(response: GarveToResponse) {
        binding.run {
            when (response.status) {
                ViewUtils.decryptString(6531357596028082018L) -> {
                    cvGarveToStatus.setCardBackgroundColor(
                        ContextCompat.getColor(this@DetailGarveToActivity, R.color.secondary_green_light_1)
                    )

                    tvGarveToStatus.apply {
                        text = context.getString(R.string.approved)
                        setTextColor(ContextCompat.getColor(context, R.color.secondary_green))
                    }
                }
                ViewUtils.decryptString(6531357699107297122L) -> {
                    cvGarveToStatus.setCardBackgroundColor(
                        ContextCompat.getColor(this@DetailGarveToActivity, R.color.secondary_yellow_light_1)
                    )

                    tvGarveToStatus.apply {
                        text = context.getString(R.string.waiting_approved)
                        setTextColor(ContextCompat.getColor(context, R.color.secondary_yellow_dark))
                    }
                }
                ViewUtils.decryptString(6531357557373376354L) -> {
                    cvGarveToStatus.setCardBackgroundColor(
                        ContextCompat.getColor(this@DetailGarveToActivity, R.color.secondary_red_light_1)
                    )

                    tvGarveToStatus.apply {
                        text = context.getString(R.string.rejected)
                        setTextColor(ContextCompat.getColor(context, R.color.secondary_red))
                    }
                }
                ViewUtils.decryptString(6531357634682787682L) -> {
                    cvGarveToStatus.setCardBackgroundColor(
                        ContextCompat.getColor(this@DetailGarveToActivity, R.color.primary_blue_light_1)
                    )
                    tvGarveToStatus.apply {
                        text = context.getString(R.string.canceled_1)
                        setTextColor(ContextCompat.getColor(context, R.color.primary_base_blue))
                    }
                }
            }

            // The review time row is hidden when reviewedAt is null or empty and shown with the
            // formatted value otherwise.
            if (response.reviewedAt.isNullOrEmpty()) {
                llReviewAt.hide()
            } else {
                llReviewAt.show()
                tvReviewAt.text = response.reviewedAt.toString().formatText()
            }

            // The feedback card follows the same rule, keyed on feedback.
            if (response.feedback.isNullOrEmpty()) {
                cvGarveToRejectedReason.hide()
            } else {
                cvGarveToRejectedReason.show()
                tvGarveToRejectedReason.text = response.feedback.toString().formatText()
            }

            // The attachment row is shown only when both attachmentName and attachmentUrl are
            // present.
            if (response.attachmentName.isNullOrEmpty() || response.attachmentUrl.isNullOrEmpty()) {
                llAttachment.hide()
            } else {
                llAttachment.show()
            }

            // Edit and cancel are offered together for only one status value; every other status
            // hides both buttons.
            if (response.status.toString() == ViewUtils.decryptString(6531357020502464354L)) {
                btnEditGarveTo.show()
                btnCancelTransaction.show()
            } else {
                btnEditGarveTo.hide()
                btnCancelTransaction.hide()
            }

            // Each field passes through toString before formatText, so a null field arrives as the
            // text "null".
            tvTeacherName.text = response.reviewedName.toString().formatText()
            tvStudentFullName.text = response.studentName.toString().formatText()
            tvStudentClass.text = response.groupName.toString().formatText()
            tvGarveToDate.text = response.requestedAt.toString().formatText()
            tvGarveToDuration.text = response.duration.toString().formatText()
            tvGarveToStartDate.text = response.startDate.toString().formatText()
            tvGarveToEndDate.text = response.endDate.toString().formatText()
            tvGarveToType.text = response.type.toString().formatText()
            tvGarveToReason.text = response.reason.toString().formatText()

            // The image is loaded even when llAttachment has been hidden.
            ivPreviewAttachment.loadImage(response.attachmentUrl.toString())
        }
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        // Views and listeners are set up before collection starts. The handlers depend on
        // g_CurrentGarveTo, which only the observer fills.
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    /**
     * Both the toolbar arrow and onNavigationClicked end here; the base handling runs before
     * finish.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    companion object {
        @JvmField
        val PERMIT_APPLICATION: String = ViewUtils.decryptString(6531355044817508194L)

        // The screen's click handlers as statics (app.garveto.detail.PermitDetailClickListener);
        // each runs the listener setupView put on the same view.
        @JvmStatic
        fun onCancelClicked(activity: DetailGarveToActivity, view: View?) = activity.binding.btnCancelTransaction.performClick()

        /**
         * Runs the edit listener set in setupView, including its null check.
         */
        @JvmStatic
        fun onEditClicked(activity: DetailGarveToActivity, view: View?) = activity.binding.btnEditGarveTo.performClick()

        /**
         * Runs the attachment listener set in setupView, so an unloaded record shows the same
         * error message.
         */
        @JvmStatic
        fun onAttachmentClicked(activity: DetailGarveToActivity, view: View?) = activity.binding.cvAttachment.performClick()

        /**
         * Skips the views and goes straight to whenBackPressed, which finishes the activity.
         */
        @JvmStatic
        fun onNavigationClicked(activity: DetailGarveToActivity, view: View?) = activity.whenBackPressed()
    }
}
