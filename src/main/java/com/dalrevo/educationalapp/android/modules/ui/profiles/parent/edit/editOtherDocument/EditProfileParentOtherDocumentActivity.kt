/*
 * Lists a parent's other documents and lets the user pick a new file or image to upload. The
 * parent id and document data are read lazily from the launching intent, and the document list
 * fills the adapter in setupView. Three view-model flows each feed their own response handler, and
 * this collection lasts for the lifetime of lifecycleScope. Picking starts in a bottom sheet whose
 * two options dismiss it and open a file or image browser. A chosen file path goes through
 * handleBrowseFile, which checks its guessed MIME type before a validation coroutine is launched.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.editdocument.NoOpViewLambda
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.ParentDocumentDataResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.DocumentOthersItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import databinding.EditProfileParentOtherDocumentBinding
import app.databinding.FilePickerBinding
import dialogs.AddDocumentBottomSheetDialog
import extensions.showError
import app.handlers.DispatchHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import document.OtherDocumentAdapter
import app.parentdocument.edit.DocumentCallbackHandler
import app.parentdocument.edit.DocumentItemClickHandler
import app.parentdocument.edit.HandleDocumentDeleteResponseCoroutine
import app.parentdocument.edit.HandleDocumentListResponseCoroutine
import app.parentdocument.edit.HandleDocumentUpdateResponseCoroutine
import app.parentdocument.edit.InjectableActivity
import app.parentdocument.edit.ValidateDocumentFileCoroutine
import textutil.spannableTextOf
import app.util.CommonUtils
import java.io.File
import java.net.URLConnection
import kotlin.jvm.internal.Ref

import app.viewutil.ViewUtils
import app.remote.state.ApiResponse
class EditProfileParentOtherDocumentActivity : InjectableActivity<EditProfileParentOtherDocumentBinding>() {

  /** region property */
  val parentId: String? by lazy { intent.getStringExtra(PARENT_ID) }
  /**
   * Read once on first access; if the extra is absent this is null, and setupView then shows an
   * empty list.
   */
  private val documentData: ParentDocumentDataResponse? by lazy { intent.getParcelableExtra(DOCUMENT_DATA) }

  val viewModel by viewModels<EditProfileParentOtherDocumentViewModel>()

  /**
   * The same instance is passed to the click handlers built in setupView, so replacing this
   * property later does not update them.
   */
  var editOtherDocumentAdapter = OtherDocumentAdapter()

  /**
   * These fields start at null and -1, and -1 is never a valid list index.
   */
  var m_iCurrentDocument: DocumentOthersItem? = null
  var m_iCurrentSubDocument: MainDocumentItem? = null
  var m_iCurrentPosition = -1
  var m_iCurrentSubPosition = -1

  /**
   * region show bottom sheet
   * @see [showBottomSheetFilePicker]
   */
  fun showBottomSheetFilePicker() {
    // A new dialog and binding are created on each call, so every tap shows a fresh sheet.
    val dialog = AddDocumentBottomSheetDialog(this)
    val binding = FilePickerBinding.inflateFilePicker(layoutInflater)
    with(dialog) {
      setContentView(binding.rootLayout)

      // The dialog is passed in so the handler can dismiss it before the image browser opens.
      binding.tertiaryView.setOnClickListener { view ->
        onBrowseImageClick(this, this@EditProfileParentOtherDocumentActivity, view)
      }

      /** Handle browse File click */
      (binding.secondaryView as View).setOnClickListener { view ->
        onBrowseFileClick(this, this@EditProfileParentOtherDocumentActivity, view)
      }

      show()
    }
    /** endregion show bottom sheet */
  }

  /**
   * setup all observer
   * @see [setupObserver]
   */
  private fun setupObserver() {
    // A new handler is built for each emission. If a flow emits something other than ApiResponse,
    // the cast throws ClassCastException.
    viewModel.eventFlow.onEach { HandleDocumentListResponseCoroutine(this).invoke(it as ApiResponse) }.launchIn(lifecycleScope)
    viewModel.stateFlow.onEach { HandleDocumentUpdateResponseCoroutine(this).invoke(it as ApiResponse) }.launchIn(lifecycleScope)
    viewModel.documentFlow.onEach { HandleDocumentDeleteResponseCoroutine(this).invoke(it as ApiResponse) }.launchIn(lifecycleScope)
  }

  /**
   * setup all the UI
   * @see [setupView]
   */
  private fun setupView() {
    setupToolBar()
    with(binding) {
      /** setup list document */
      rvOtherDocument.apply {
        // A null document object and a null list both give an empty list.
        val otherDocument = documentData?.documentOthers ?: emptyList()
        editOtherDocumentAdapter.updateItems(otherDocument)
        // The view and download listeners use the same handler class, and its last argument (0 or
        // 1) tells them apart.
        editOtherDocumentAdapter.callback = DispatchHandler(6, this@EditProfileParentOtherDocumentActivity, editOtherDocumentAdapter)
        editOtherDocumentAdapter.onViewListener = DocumentItemClickHandler(this@EditProfileParentOtherDocumentActivity, editOtherDocumentAdapter, 0)
        editOtherDocumentAdapter.onDownloadListener = DocumentItemClickHandler(this@EditProfileParentOtherDocumentActivity, editOtherDocumentAdapter, 1)
        adapter = editOtherDocumentAdapter
        layoutManager = LinearLayoutManager(this.context)
      }
      // the three hints form one text, and each of them is styled within it
      val hint = spannableTextOf(
        getString(R.string.maximum_upload_file_size_2_mb) +
          getString(R.string.please_make_sure_that_the_uploaded_file_format_is_in_jpg_or_jpeg_format_only) + " " +
          getString(R.string.please_provide_a_clear_name_of_the_document)
      )
      // Each emphasis finds its string inside the combined hint, which works because each string
      // appears there unchanged.
      hint.emphasize(getString(R.string.maximum_upload_file_size_2_mb))
      hint.emphasize(getString(R.string.please_make_sure_that_the_uploaded_file_format_is_in_jpg_or_jpeg_format_only))
      hint.emphasize(getString(R.string.please_provide_a_clear_name_of_the_document))

      tvFileInformation.text = hint.spannable
    }
  }

  /**
   * show dialog success
   * @see [showDialogUpdateSuccess]
   */
  fun showDialogUpdateSuccess() {
    // There is no negative button, and the positive button runs DocumentCallbackHandler with code
    // 11.
    CommonUtils.showCustomDialog(
      activity = this@EditProfileParentOtherDocumentActivity,
      layoutRes = null,
      title = getString(R.string.data_successfully_changed),
      message = getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
      isCancelable = true,
      positiveText = getString(R.string.oke),
      negativeText = null,
      imageRes = R.drawable.ic_lucide_file_check,
      onPositiveClick = DocumentCallbackHandler(this@EditProfileParentOtherDocumentActivity, 11),
      onNegativeClick = NoOpViewLambda.NO_OP_16
    )
  }

  /**
   * Required views are checked in a fixed order, and missingId holds the id being checked. The
   * exception therefore names the first view that is missing. For example, if the app bar and card
   * are found but the RecyclerView is not, the message names rv_other_document.
   */
  override fun createBinding(): EditProfileParentOtherDocumentBinding {
    val view = layoutInflater.inflate(R.layout.activity_edit_profile_parent_other_document, null, false)
    // id of the view checked last, named in the error when it is missing
    var missingId = R.id.app_bar_layout
    if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) != null) {
      missingId = R.id.cv_file_information
      if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cv_file_information) != null) {
        missingId = R.id.rv_other_document
        val rvOtherDocument = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_other_document)
        if (rvOtherDocument != null) {
          missingId = R.id.toolbar
          val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
          if (toolbar != null) {
            missingId = R.id.tv_file_information
            val tvFileInformation = ViewBindings.findChildViewById<TextView>(view, R.id.tv_file_information)
            if (tvFileInformation != null) {
              // The layout root must be a ConstraintLayout, otherwise this cast throws.
              return EditProfileParentOtherDocumentBinding(view as ConstraintLayout, rvOtherDocument, toolbar, tvFileInformation)
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException(ViewUtils.decryptString(6531442374387537762L) + resourceName)
  }

  /**
   * A blank or null path shows an error. Otherwise the path must pass the MIME check before the
   * validation coroutine starts.
   */
  fun handleBrowseFile(filePath: String?) {
    if (!filePath.isNullOrBlank()) {
      var isMimeTypeFile = false
      try {
        // guessContentTypeFromName returns null for unknown extensions. Assigning that null to a
        // non-null String throws, and the catch below then leaves the flag false.
        val mime: String = URLConnection.guessContentTypeFromName(filePath)
        // The comparison is case-sensitive.
        isMimeTypeFile = mime.contains(ViewUtils.decryptString(6532055025702508386L), false)
      } catch (e: Exception) {
        // a type that cannot be determined counts as not allowed
      }
      if (!isMimeTypeFile) {
        showError(ViewUtils.decryptString(6531799427903756130L))
        return
      }
      // The File is held in a mutable reference that is shared with the coroutine.
      val path0 = Ref.ObjectRef<File>()
      path0.element = File(filePath)
      // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
      lifecycleScope.launch(block = ValidateDocumentFileCoroutine(this, path0))
    } else {
      showError(ViewUtils.decryptString(6531799110076176226L))
    }
  }

  override fun onSetup(savedInstanceState: Bundle?) {
    super.onSetup(savedInstanceState)
    // The view is set up before the observers, so the adapter and toolbar already exist when the
    // first emission is handled.
    setupView()
    setupObserver()
  }

  override fun whenBackPressed() {
    super.whenBackPressed()
    // The screen closes after the base class handles the back press.
    finish()
  }

  companion object {
    /**
     * Callers must use these same constants as extra keys, because the property lookups above read
     * them.
     */
    @JvmField
    val PARENT_ID: String = ViewUtils.decryptString(6531802468740601698L)

    @JvmField
    val DOCUMENT_DATA: String = ViewUtils.decryptString(6531802425790928738L)

    /**
     * setup toolbar
     */
    private fun EditProfileParentOtherDocumentActivity.setupToolBar() {
      with(binding) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener {
          whenBackPressed()
        }
      }
    }

    @JvmStatic
    fun onBrowseFileClick(dialog: AddDocumentBottomSheetDialog, activity: EditProfileParentOtherDocumentActivity, view: View) {
      dialog.dismiss()
      // The browser accepts the three listed types, and the chosen file comes back through
      // DocumentCallbackHandler with code 10.
      activity.browseFile(
        arrayListOf(
          ViewUtils.decryptString(6531798431471343458L),
          ViewUtils.decryptString(6531798384226703202L),
          ViewUtils.decryptString(6531798341277030242L)
        ),
        { DocumentCallbackHandler(activity, 10).invoke(it) }
      )
    }

    @JvmStatic
    fun onBrowseImageClick(dialog: AddDocumentBottomSheetDialog, activity: EditProfileParentOtherDocumentActivity, view: View) {
      dialog.dismiss()
      // The chosen image comes back through DocumentCallbackHandler with code 9.
      activity.browseImage(
        ViewUtils.decryptString(6531798586090166114L), { DocumentCallbackHandler(activity, 9).invoke(it) }
      )
    }
  }
}
