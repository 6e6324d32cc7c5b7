/*
 * Shows one announcement for a student's school. The student, school and announcement ids arrive
 * as intent extras and are passed to the view model on every resume. The view model's events flow
 * is collected in the lifecycle scope and handed, with callbacks, to handleResponse. updateUI
 * fills the text views and shows the attachment either in the embedded PDF viewer or as an image.
 * It records pdfUrl or listImage, which the holder's click listener reads to choose which preview
 * to open.
 */
package com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.announcement.DetailAnnouncementResponse
import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity
import com.dalrevo.educationalapp.android.modules.ui.preview.pdf.PDFPreviewActivity
import databinding.ActivityDetailLessonInformationBinding
import extensions.gone
import extensions.loadImage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lessoninfo.BaseViewBindingActivity
import app.remote.state.ApiResponse
import com.rajat.pdfviewer.HeaderData
import lessoninfo.coroutines.DetailLessonInfoExtrasLambda
import lessoninfo.coroutines.DetailLessonInfoResponseLambda
import android.content.Context
import android.content.Intent
class DetailLessonInformationActivity :
    BaseViewBindingActivity<ActivityDetailLessonInformationBinding>() {

    companion object {
        /**
         * The start method and the lazy reads use the same key constants, so the extras they write
         * and read always match.
         */
        @JvmField
        val ANNOUNCEMENT_ID = app.viewutil.ViewUtils.decryptString(6531362913197594466L)
        @JvmField
        val STUDENT_ID = app.viewutil.ViewUtils.decryptString(6531362844478117730L)
        @JvmField
        val SCHOOL_ID = app.viewutil.ViewUtils.decryptString(6531362797233477474L)

        /** Opens one announcement of a student's school (the starter the list and the schedule call). */
        @JvmStatic
        fun start(context: Context, studentId: String, schoolId: String, announcementId: String) {
            // Builds an explicit intent to this activity with all three ids as string extras.
            context.startActivity(Intent(context, DetailLessonInformationActivity::class.java).apply {
                putExtra(STUDENT_ID, studentId)
                putExtra(SCHOOL_ID, schoolId)
                putExtra(ANNOUNCEMENT_ID, announcementId)
            })
        }
    }

    // Identifiers are read lazily from the launching intent's extras
    private val studentId by lazy { intent.getStringExtra(STUDENT_ID) }
    private val schoolId by lazy { intent.getStringExtra(SCHOOL_ID) }
    /**
     * A missing extra stays null, and toString in onResume turns it into the text "null".
     */
    private val announcementId by lazy { intent.getStringExtra(ANNOUNCEMENT_ID) }

    /**
     * Scoped to this activity, so the view model survives configuration changes.
     */
    private val viewModel by viewModels<DetailLessonInformationViewModel>()
    /**
     * Holds at most one URL, because updateUI clears the list before adding.
     */
    private val listImage = mutableListOf<String>()

    /**
     * Keeps its initial value until updateUI sees a PDF attachment.
     */
    private var pdfUrl = app.viewutil.ViewUtils.decryptString(6531363359874193250L)

    private fun setupObserver() {
        // Each emission is cast to ApiResponse. Collection stops when lifecycleScope is cancelled
        // on destroy.
        viewModel.events.onEach { response ->
            handleResponse(
                response as ApiResponse,
                DetailLessonInfoResponseLambda(this, 0),
                DetailLessonInfoResponseLambda(this, 1),
                DetailLessonInfoResponseLambda(this, 2),
                DetailLessonInfoExtrasLambda(this, 2)
            )
        }.launchIn(lifecycleScope)
    }

    override fun createBinding(): ActivityDetailLessonInformationBinding =
        ActivityDetailLessonInformationBinding.inflate(layoutInflater)

    override fun onSetup(bundle: Bundle?) {
        // The view must be set up before the observer starts, so that responses find their views.
        super.onSetup(bundle)
        setupView()
        setupObserver()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including return from a preview, so the announcement is fetched
        // again each time. Arguments go in school, student, announcement order.
        viewModel.loadLessonInfo(
            schoolId.toString(),
            studentId.toString(),
            announcementId.toString()
        )
    }

    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
        }
        // Routes the toolbar's up arrow through whenBackPressed, which also finishes.
        binding.toolbar.setNavigationOnClickListener { whenBackPressed() }
    }

    private fun setupView() {
        setupToolBar()
        // Opens the image preview when an image attachment was loaded, otherwise the PDF preview
        binding.viewImageHolder.setOnClickListener {
            // The list is non-empty only after an image attachment was loaded. Otherwise the PDF
            // preview gets pdfUrl, which may still hold its initial value.
            if (listImage.isNotEmpty()) {
                ImagePreviewActivity.launch(
                    0,
                    this,
                    listImage
                )
            } else {
                PDFPreviewActivity.launch(this, pdfUrl)
            }
        }
    }

    fun updateUI(response: DetailAnnouncementResponse) {
        binding.tvTitleAnnouncement.text = response.title
        binding.tvCategoryAnnouncement.text = response.category
        binding.tvDetailAnnouncement.text = response.description
        binding.tvDateAnnouncement.text = response.dateTime
        binding.tvFileNameHolder.text = response.attachmentName
        // A blank or missing attachment URL hides the whole file card.
        if (response.attachmentUrl.isNullOrBlank()) {
            app.viewutil.ViewUtils.decryptString(6531363299744651106L)
            binding.cvFileHolder.gone()
        }
        if (!response.attachmentUrl.isNullOrBlank()) {
            // The suffix check is case-sensitive because ignoreCase is false. A match shows the
            // PDF viewer and hides the image view.
            if (response.attachmentUrl.endsWith(app.viewutil.ViewUtils.decryptString(6531363243910076258L), false)) {
                binding.imageViewImageHolder.gone()
                binding.pdfViewerHolder.initWithUrl(
                    response.attachmentUrl.toString(),
                    HeaderData(),
                    lifecycleScope,
                    lifecycle
                )
                // Stored for the holder's click listener.
                pdfUrl = response.attachmentUrl
            } else {
                binding.pdfViewerHolder.gone()
                binding.imageViewImageHolder.loadImage(response.attachmentUrl)
                // Clearing keeps the repeated loads on resume from stacking duplicate URLs.
                listImage.clear()
                listImage.add(response.attachmentUrl)
            }
        }
    }

    override fun whenBackPressed() {
        // Finishes after the base handling, so the activity closes on every back or up action.
        super.whenBackPressed()
        finish()
    }

}
