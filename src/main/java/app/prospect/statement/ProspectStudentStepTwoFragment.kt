/*
 * Drives the second step of the prospective-student form, where the user attaches statement files
 * kept in the activity-scoped view model's documentList. setupView reshapes the header by form
 * status and isRalroMex, then wires the click listeners, the attachment grid and the observers
 * that feed list changes and deletion results back into the UI. New files go through
 * handleFilePath, which opens a PDF to check it or shrinks a large image before appending an
 * entity to documentList. onResume and the scroll listener report the scroll position to the view
 * model through setStep.
 */
package app.prospect.statement

import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.FragmentProspectStudentStepTwoBinding
import app.handlers.DispatchHandler
import app.ralromex.list.StatementAdapter
import app.ui.BaseFragment
import app.viewext.gone
import app.viewext.setHeight
import app.viewext.visible
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.RalroMexEntity
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataViewModel
import java.io.File
import java.io.IOException
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProspectStudentStepTwoFragment : BaseFragment<FragmentProspectStudentStepTwoBinding>() {

    private val attachmentAdapter = StatementAdapter()
    /**
     * ownerProducer scopes this to the activity, so the fragment shares the activity's instance
     * and its documentList instead of holding its own copy.
     */
    val viewModel by viewModels<CompleteProspectiveStudentDataViewModel> (
        ownerProducer = { requireActivity() })

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProspectStudentStepTwoBinding =
        FragmentProspectStudentStepTwoBinding.inflate(inflater,container,false)

    /** Shows the statement letters picked so far (the activity passes the view model's list). */
    fun setupDocument(values: List<RalroMexEntity>) {
        binding.rvAttachmentFile.visible()
        attachmentAdapter.setItems(values)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)

        // The header is reshaped only when formStatus differs from the decrypted value; e.g. at
        // 480 dpi the banner becomes 480 / 160 * 130 = 390 px, truncated by toInt.
        if (viewModel.getStudentData().formStatus != ViewUtils.decryptString(6531628333586552674L)) {
            // 130dp converted to pixels
            binding.overlayBannerCardProspectStudentStepTwo.setHeight(
                (requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * 130.0f).toInt()
            )
            binding.tvCurrentStep.gone()
            // Under isRalroMex the declaration block is hidden and documents already held in the
            // view model are shown at once; a null or empty list leaves the grid as inflated.
            if (viewModel.isRalroMex) {
                binding.llUploadDeclarationStatementContainer.gone()
                binding.tvCurrentStepTitle.text = getString(R.string.upload_statement_letter)
                binding.ivIconRalroMex.setImageResource(R.drawable.ic_solar_file_upload_bold)
                val documents = viewModel.documentList.value
                if (documents != null && documents.isNotEmpty()) {
                    binding.rvAttachmentFile.visible()
                    attachmentAdapter.setItems(documents)
                }
            }
        }

        binding.btnChooseFile.setOnClickListener(StepTwoClickListener(this, 2))
        binding.llAddMoreFiles.setOnClickListener(StepTwoClickListener(this, 1))

        binding.llUploadFileContainer.setOnClickListener(StepTwoClickListener(this, 0))

        binding.btnDownloadDeclarationStatement.setOnClickListener(StepTwoClickListener(this, 3))
        binding.rvAttachmentFile.adapter = attachmentAdapter
        // Three vertical columns; setHasFixedSize assumes that changes to the adapter's content
        // never change the RecyclerView's own size.
        val staggeredLayoutManger = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rvAttachmentFile.layoutManager = staggeredLayoutManger
        binding.rvAttachmentFile.setHasFixedSize(true)
        // In RalroMexCallback, type 3 asks the user to confirm deleting the tapped entity and type
        // 4 opens its preview.
        attachmentAdapter.onViewCallback = oneArg(RalroMexCallback(this, 3))
        attachmentAdapter.onEditCallback = oneArg(RalroMexCallback(this, 4))

        // Observed with viewLifecycleOwner, so updates stop once this view is destroyed.
        viewModel.documentList.observe(viewLifecycleOwner,CallbackObserver(5,DispatchHandler(20,binding,this)))

        // Collected in the view's lifecycle scope: success removes the deleted file from
        // documentList, while an error or HTTP error dismisses the dialog and shows the message.
        viewModel.deleteDocumentState.onEach { state ->
            state.handle(
                onSuccess = RalroMexCallback(this, 0),
                onError = RalroMexCallback(this, 1),
                onHttpError = RalroMexCallback(this, 2)
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.apply {
            // The starting position is reported before the listener is attached, so the view model
            // gets a value even if the user never scrolls.
            viewModel.setStep(scrollView.scrollY)
            scrollView.setOnScrollChangeListener(BrightnessScrollListener(this@ProspectStudentStepTwoFragment, 1))
        }
    }

    override fun onResume() {
        super.onResume()
        // Clamps scrollY into 0..255: 0 stays 0, 120 stays 120 and 400 becomes 255.
        viewModel.setStep(
            if (binding.scrollView.scrollY >= 1) {
                if (binding.scrollView.scrollY in 1..254) binding.scrollView.scrollY else 255
            } else {
                0
            }
        )
    }

    companion object{
        const val DEFAULT_INDEX = 0
        /**
         * Receives a local path, for example from RalroMexCallback.handleUri after it copies a
         * picked Uri; an empty path only shows a message.
         */
        fun handleFilePath(fragment: ProspectStudentStepTwoFragment, path: String) {
            if (path.isEmpty()) {
                fragment.showMessage(ViewUtils.decryptString(6531627697931392866L))
                return
            }

            var file = File(path)

            // A path containing the marker is treated as a PDF and is appended unchanged once it
            // opens; it then still goes on to the type check below.
            if (path.contains(ViewUtils.decryptString(6531627311384336226L))) {
                // Checks that the file can be opened as a PDF
                var fileDescriptor: ParcelFileDescriptor? = null
                var renderer: PdfRenderer? = null
                // An IOException, or the SecurityException of a password-protected PDF, marks the
                // PDF invalid; renderer and descriptor are closed in either case, renderer first.
                val isValidPdf = try {
                    fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    renderer = PdfRenderer(fileDescriptor)
                    true
                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                } catch (e: SecurityException) {
                    e.printStackTrace()
                    false
                } finally {
                    try {
                        renderer?.close()
                        fileDescriptor?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                if (!isValidPdf) {
                    fragment.showMessage(ViewUtils.decryptString(6531627294204467042L))
                    return
                }

                // If documentList has no value yet, documents is null and the value stays null, so
                // the new entry is not kept.
                val documents = fragment.viewModel.documentList.value?.toMutableList()
                documents?.add(RalroMexEntity(path))
                fragment.viewModel.documentList.value = documents
            }

            // guessContentTypeFromName returns null for an unknown extension; startsWith on that
            // null throws, and the catch yields false, so such files are not added here.
            val mimeType = try {
                val type =  URLConnection.guessContentTypeFromName(path)
                type.startsWith(ViewUtils.decryptString(6532055025702508386L))
            } catch (_: Exception) {
                false
            }

            if (mimeType) {
                // Runs on the main thread in the fragment's lifecycle scope, so it is cancelled
                // with the fragment; only the resize moves to Dispatchers.IO.
                fragment.lifecycleScope.launch {
                    fragment.resetLoading()
                    // That is 2 * 1024 * 1024 = 2,097,152 bytes; a file at or below this size
                    // skips resizing.
                    val maxSize = 2 * 1024 * 1024
                    if (file.length() > maxSize) {
                        // Requires the fragment to still be attached
                        fragment.requireContext()
                        // Reads only the image bounds without decoding the pixels
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(file.path, options)
                        // The original pixel size is passed to resizeTo as the target;
                        // BitmapFactory sets outWidth and outHeight to -1 when the file cannot be
                        // decoded.
                        val (width, height) = Pair(options.outWidth, options.outHeight)
                        val resizedFile = withContext(Dispatchers.IO){ file.resizeTo(
                            maxBytes = maxSize,
                            targetWidth = width,
                            targetHeight = height
                        ){
                            fragment.showMessage(ViewUtils.decryptString(6531631803920127842L))
                        }}
                        file = resizedFile

                        // The size is checked again after resizing; a result still over 2,097,152
                        // bytes shows the message and leaves documentList unchanged.
                        if (file.length() > maxSize) {
                            fragment.showMessage(ViewUtils.decryptString(6531631803920127842L))
                            return@launch
                        }
                    }

                    // The entity stores the resized file's path if a resize took place, and the
                    // original path otherwise.
                    fragment.dismissDialog()
                    val documents = fragment.viewModel.documentList.value?.toMutableList()
                    documents?.add(RalroMexEntity(file.path))
                    fragment.viewModel.documentList.value = documents
                }
            }
        }
    }
}
