/*
 * Lets a parent view their current family card document and submit a replacement file. During
 * setup the activity wires its buttons, calls validateFamilyCard with the parent id from the
 * launching intent, and collects two view model flows, each passed to its own response handler.
 * updateUI draws a loaded card and decides whether the change button is usable. A file picked from
 * the bottom sheet becomes selectedFile and stays in the preview until cancel or the next updateUI
 * clears it. The confirm dialog's positive button builds a multipart form from selectedFile,
 * currentFamilyCard and the stored login, then sends it through the view model.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import dialogs.AddDocumentBottomSheetDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.dalrevo.educationalapp.android.R
import app.parentprofile.FamilyCardResponseHandler
import app.parentprofile.FamilyCardUpdateHandler
import app.parentprofile.FamilyCardCallbacks
import app.parentprofile.ParentFamilyCardActionListener
import app.parentprofile.ParentFamilyCardClickListener
import android.view.View
import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.GetFamilyCardResponse
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityEditProfileStudentFamilyCardBinding
import app.databinding.FilePickerBinding
import dialog.CustomDialogFactory
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.parentprofile.ParentFamilyCardBaseActivity
import spannable.toSpannableBuilder
import auth.storage.LoginStorage
import viewext.hide
import viewext.loadImage
import viewext.show
@AndroidEntryPoint
class EditProfileParentFamilyCardActivity : ParentFamilyCardBaseActivity<ActivityEditProfileStudentFamilyCardBinding>() {
    /**
     * Last card passed to updateUI; it is only assigned there. The cancel button reads it to
     * restore the preview, and requestUpdateFamilyCard reads it to fill the text parts of the
     * upload form.
     */
    private var currentFamilyCard: GetFamilyCardResponse? = null

    /**
     * File waiting to be uploaded. handleBrowseFile sets it, while updateUI and the cancel button
     * reset it to null. requestUpdateFamilyCard refuses to build a request while it is null.
     */
    var selectedFile: File? = null

    companion object {
        @JvmField
        val PARENT_ID = app.viewutil.ViewUtils.decryptString(6531810762322450274L)

        /** ParentFamilyCardClickListener index 0: the toolbar's back arrow. */
        @JvmStatic
        fun onNavigateBackClicked(activity: EditProfileParentFamilyCardActivity, view: View) {
            // Closes the screen directly, without going through whenBackPressed.
            activity.finish()
        }

        /**
         * ParentFamilyCardClickListener index 1: the confirm button. The request runs only from the
         * dialog's positive button; the negative button does nothing and keeps the pending file.
         */
        @JvmStatic
        fun onUploadButtonClicked(activity: EditProfileParentFamilyCardActivity, view: View) {
            // The dialog's describe text asks the user to check the new card; only onPositiveClick
            // reaches the upload.
            CustomDialogFactory.showCustomDialog(
                context = activity,
                title = activity.getString(R.string.confirm),
                message = activity.getString(R.string.are_you_sure_want_to_change_the_family_card),
                describe = activity.getString(R.string.make_sure_that_the_changed_family_card_is_correct),
                showThirdButton = true,
                positiveBtnText = activity.getString(R.string.yes_sure),
                negativeBtnText = activity.getString(R.string.canceled),
                icon = R.drawable.ic_lucide_file_question,
                onPositiveClick = { activity.requestUpdateFamilyCard() },
                onNegativeClick = { },
            )
        }

        /** ParentFamilyCardClickListener's other indexes: the change button opens the picker sheet. */
        @JvmStatic
        fun onChangeFamilyCardClicked(activity: EditProfileParentFamilyCardActivity, view: View) {
            // The sheet's two rows route back into onBrowseImageClicked and onBrowseFileClicked
            // through ParentFamilyCardActionListener.
            activity.showBottomSheetFilePicker()
        }

        /** ParentFamilyCardActionListener index 0: pick an image. */
        @JvmStatic
        fun onBrowseImageClicked(dialog: AddDocumentBottomSheetDialog, activity: EditProfileParentFamilyCardActivity, view: View) {
            // The sheet is dismissed first so it is not left open behind the system picker.
            dialog.dismiss()
            // The picked result goes to a FamilyCardCallbacks built with this activity and 7,
            // which differs from the 8 used by the file branch below.
            activity.browseImage(app.viewutil.ViewUtils.decryptString(6531805655606335330L)) { FamilyCardCallbacks(activity, 7).invoke(it) }
        }

        /** ParentFamilyCardActionListener's other indexes: pick a file. */
        @JvmStatic
        fun onBrowseFileClicked(dialog: AddDocumentBottomSheetDialog, activity: EditProfileParentFamilyCardActivity, view: View) {
            dialog.dismiss()
            // Three accepted formats are passed as a list to browseFile, which restricts what the
            // file picker offers.
            val fileFormats = listOf(
                app.viewutil.ViewUtils.decryptString(6531805500987512674L),
                app.viewutil.ViewUtils.decryptString(6531805453742872418L),
                app.viewutil.ViewUtils.decryptString(6531805410793199458L),
            )
            // Same shape as the image branch, but the callback is built with 8.
            activity.browseFile(fileFormats) { FamilyCardCallbacks(activity, 8).invoke(it) }
        }
    }

    /**
     * Login storage injected by Hilt; requestUpdateFamilyCard reads the sub of its saved login
     * response for the last form part.
     */
    @Inject
    lateinit var preferencesHelper: LoginStorage
    /**
     * Activity-scoped view model from viewModels(), so it and its flows survive configuration
     * changes.
     */
    val viewModel: EditProfileParentFamilyCardViewModel by viewModels()
    /**
     * Read once on first use; a missing extra becomes an empty string instead of null, so the view
     * model calls always receive a String.
     */
    val parentId: String by lazy { intent.getStringExtra(PARENT_ID).orEmpty() }

    /**
     * Validates a picked path before it can become the pending upload. A blank path or a path with
     * no file on disk shows an error and leaves selectedFile and the views unchanged.
     */
    fun handleBrowseFile(path: String) {
        if (path.isBlank()) return showError(app.viewutil.ViewUtils.decryptString(6531806746528028514L))
        val file = File(path)
        if (!file.exists()) return showError(app.viewutil.ViewUtils.decryptString(6531807120190183266L))
        // The state change and view updates run in a coroutine on lifecycleScope, so they are
        // dropped if the activity is already destroyed.
        lifecycleScope.launch {
            selectedFile = file
                // The preview is loaded from the local file path instead of a remote URL.
                binding.previewImage.loadImage(
                urlString = file.path,
            )
            binding.fileNameText.text = file.name
            // Showing cancel and the bottom bar is what marks a pending change; updateUI and the
            // cancel listener hide both again.
            binding.cancelButton.show()
            binding.bottomBar.show()
        }
    }

    /**
     * Final confirmation after a change request; its only button closes the activity, and the
     * third button is turned off.
     */
    fun showDialogUpdateData() {
        CustomDialogFactory.showCustomDialog(
            context = this,
            title = getString(R.string.confirm),
            message = getString(R.string.change_request_successfully_submitted),
            describe = getString(R.string.you_will_receive_a_notification_regarding_your_request),
            showThirdButton = false,
            positiveBtnText = getString(R.string.ok_got_it),
            negativeBtnText = null,
            icon = R.drawable.ic_lucide_file_question,
            onPositiveClick = { finish() },
            onNegativeClick = { },
        )
    }

    /**
     * Applies a loaded card to the screen. When statusApproval's text equals the compared
     * constant, the warning card replaces the upload instructions and the change button is
     * disabled.
     */
    fun updateUI(familyCard: GetFamilyCardResponse) {

        if (familyCard.statusApproval.toString() == app.viewutil.ViewUtils.decryptString(6531808129507497826L)) {
            binding.warningMessageCard.show()
            binding.uploadInstructionCard.hide()

            binding.changeButton.also {
                it.isEnabled = false
                // The disabled look comes from a zero stroke and a gray fill; the enabled branch
                // restores a stroke width of 2 and a transparent fill.
                it.strokeWidth = 0
                it.setBackgroundColor(resources.getColor(R.color.gray_2, null))
            }
        } else {
            binding.warningMessageCard.hide()
            binding.uploadInstructionCard.show()

            binding.changeButton.also {
                it.isEnabled = true
                it.strokeWidth = 2
                it.setBackgroundColor(resources.getColor(R.color.transparent, null))
            }
        }

        // Each reload stores the new card and drops any pending file, so a picked file does not
        // survive a refresh of the card.
        currentFamilyCard = familyCard
        selectedFile = null

        binding.cancelButton.hide()
        binding.bottomBar.hide()

        // Fallback constants cover a card with no URL or no document name, so the views never
        // receive null.
        binding.previewImage.loadImage(
            urlString = familyCard.docUrl ?: app.viewutil.ViewUtils.decryptString(6531807249039202146L),
        )
        binding.fileNameText.text = familyCard.documentName ?: app.viewutil.ViewUtils.decryptString(6531807244744234850L)
    }

    /**
     * Builds the upload form; the null guard makes the !! uses below succeed on this path.
     */
    fun requestUpdateFamilyCard() {
        if (selectedFile == null) {
            showError(app.viewutil.ViewUtils.decryptString(6531808571889129314L))
            return
        }

        // The form has one file part named after selectedFile, plus text parts taken from the
        // current card, a constant value and the login sub. Because each text value comes from
        // toString on a nullable chain, a missing card or login sends the text "null".
        val requestBody = MultipartBody
            .Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                name = app.viewutil.ViewUtils.decryptString(6531808400090437474L),
                filename = selectedFile!!.name,
                body = selectedFile!!.asRequestBody(app.viewutil.ViewUtils.decryptString(6531808434450175842L).toMediaTypeOrNull()),
            ).addFormDataPart(
                name = app.viewutil.ViewUtils.decryptString(6531808378615600994L),
                value = currentFamilyCard?.docTitle.toString(),
            ).addFormDataPart(
                name = app.viewutil.ViewUtils.decryptString(6531808322781026146L),
                value = currentFamilyCard?.required.toString(),
            ).addFormDataPart(
                name = app.viewutil.ViewUtils.decryptString(6531808284126320482L),
                value = currentFamilyCard?.documentId.toString(),
            ).addFormDataPart(
                name = app.viewutil.ViewUtils.decryptString(6531808236881680226L),
                value = app.viewutil.ViewUtils.decryptString(6531808181047105378L),
            ).addFormDataPart(
                name = app.viewutil.ViewUtils.decryptString(6531808159572268898L),
                value = preferencesHelper.getLoginResponse()?.sub.toString(),
            ).build()

        // The result is read from resultFlow, which setupObserver routes to
        // FamilyCardUpdateHandler.
        viewModel.updateFamilyCard(parentId, requestBody)
    }

    /**
     * Starts the load for parentId, then collects the load flow and the update flow on
     * lifecycleScope. Collection stops when the activity is destroyed.
     */
    private fun setupObserver() {
        viewModel.validateFamilyCard(parentId)
        // Each emission is cast to ApiResponse before it reaches the handler, so a value of any
        // other type throws a ClassCastException here.
        viewModel.familyCardFlow.onEach { FamilyCardResponseHandler(this).handle(it as ApiResponse) }.launchIn(lifecycleScope)

        viewModel.resultFlow.onEach { FamilyCardUpdateHandler(this).handle(it as ApiResponse) }.launchIn(lifecycleScope)
    }

    private fun setupView() {
        setupToolBar()


        // The base text joins both instruction strings, and appendBullet is then called once for
        // each of the same two strings in the same order.
        val spannableBuilder = (
            getString(R.string.maximum_upload_file_size_2_mb) +
                getString(R.string.please_ensure_that_the_uploaded_file_format_is_in_jpg_or_jpeg_format_only)
            ).toSpannableBuilder().apply {
            appendBullet(getString(R.string.maximum_upload_file_size_2_mb))
            appendBullet(getString(R.string.please_ensure_that_the_uploaded_file_format_is_in_jpg_or_jpeg_format_only))
        }
        binding.uploadInstructionText.text = spannableBuilder.spannable

        // Each button gets a ParentFamilyCardClickListener bound to this activity; the index (0
        // toolbar, 1 confirm, 2 change) tells the buttons apart.
        binding.changeButton.setOnClickListener(ParentFamilyCardClickListener(this, 2))

        // Undoes a pick without reloading: it clears selectedFile and shows currentFamilyCard
        // again. Unlike updateUI, the preview here uses docUrl's toString with no fallback
        // constant.
        binding.cancelButton.setOnClickListener { _ ->
            selectedFile = null
            binding.previewImage.loadImage(
                urlString = currentFamilyCard?.docUrl.toString(),
            )
            binding.fileNameText.text = currentFamilyCard?.documentName ?: app.viewutil.ViewUtils.decryptString(6531806175297378146L)
            binding.cancelButton.hide()
            binding.bottomBar.hide()
        }

        binding.confirmButton.setOnClickListener(ParentFamilyCardClickListener(this, 1))
    }

    private fun setupToolBar() {
        // The toolbar becomes the action bar before its navigation listener is set.
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(ParentFamilyCardClickListener(this, 0))
    }

    /**
     * A fresh sheet and picker layout are built on every call, so no listener state carries over
     * between openings.
     */
    private fun showBottomSheetFilePicker() {
        val bottomSheetDialog = AddDocumentBottomSheetDialog(this)
        val filePicker = FilePickerBinding.inflateFilePicker(layoutInflater)

        bottomSheetDialog.setContentView(filePicker.rootLayout)

        // The tertiary view gets index 0 (image) and the secondary view index 1 (file).
        filePicker.tertiaryView.setOnClickListener(ParentFamilyCardActionListener(bottomSheetDialog, this, 0))

        (filePicker.secondaryView as android.view.View).setOnClickListener(ParentFamilyCardActionListener(bottomSheetDialog, this, 1))

        bottomSheetDialog.show()
    }

    /**
     * Inflates the layout with no parent and looks up each required view in a fixed order. It
     * returns the binding only when every lookup succeeds.
     */
    override fun createBinding(): ActivityEditProfileStudentFamilyCardBinding {
        val view = layoutInflater.inflate(R.layout.activity_edit_profile_student_family_card, null, false)
        // Tracks the required view being looked up, so the first missing one is reported.
        var missingId = R.id.app_bar_layout
        // Before each lookup, missingId is set to that view's id. When a lookup fails, the nesting
        // stops there and missingId names that view. Example: if the toolbar is absent, missingId
        // ends as R.id.toolbar.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) != null) {
            missingId = R.id.bottom_bar_edit_profile_parent_family_card
            val bottomBar = ViewBindings.findChildViewById<MaterialCardView>(
                view,
                R.id.bottom_bar_edit_profile_parent_family_card,
            )
            if (bottomBar != null) {
                missingId = R.id.btn_cancel_change_family_card
                val cancelButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_cancel_change_family_card)
                if (cancelButton != null) {
                    missingId = R.id.btn_change_family_card
                    val changeButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_change_family_card)
                    if (changeButton != null) {
                        missingId = R.id.btn_confirm_edit_family_card
                        val confirmButton = ViewBindings.findChildViewById<MaterialButton>(
                            view,
                            R.id.btn_confirm_edit_family_card,
                        )
                        if (confirmButton != null) {
                            missingId = R.id.cv_family_card_upload_instruction
                            val uploadInstructionCard = ViewBindings.findChildViewById<MaterialCardView>(
                                view,
                                R.id.cv_family_card_upload_instruction,
                            )
                            if (uploadInstructionCard != null) {
                                missingId = R.id.cv_family_card_warning_message
                                val warningMessageCard = ViewBindings.findChildViewById<MaterialCardView>(
                                    view,
                                    R.id.cv_family_card_warning_message,
                                )
                                if (warningMessageCard != null) {
                                    missingId = R.id.iv_preview_family_card
                                    val previewImage = ViewBindings.findChildViewById<ShapeableImageView>(
                                        view,
                                        R.id.iv_preview_family_card,
                                    )
                                    if (previewImage != null) {
                                        missingId = R.id.toolbar
                                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                        if (toolbar != null) {
                                            missingId = R.id.tv_family_card_upload_instruction
                                            val uploadInstructionText = ViewBindings.findChildViewById<TextView>(
                                                view,
                                                R.id.tv_family_card_upload_instruction,
                                            )
                                            if (uploadInstructionText != null) {
                                                missingId = R.id.tv_family_card_warning_message
                                                // The warning text view is only checked for
                                                // presence; it is not passed to the binding.
                                                if (ViewBindings.findChildViewById<TextView>(
                                                        view,
                                                        R.id.tv_family_card_warning_message,
                                                    ) != null
                                                ) {
                                                    missingId = R.id.tv_file_name_family_card
                                                    val fileNameText = ViewBindings.findChildViewById<TextView>(
                                                        view,
                                                        R.id.tv_file_name_family_card,
                                                    )
                                                    if (fileNameText != null) {
                                                        missingId = R.id.tv_preview_family_card
                                                        // The preview label is also checked but not passed
                                                        // to the binding.
                                                        if (ViewBindings.findChildViewById<TextView>(
                                                                view,
                                                                R.id.tv_preview_family_card,
                                                            ) != null
                                                        ) {
                                                            // The root is cast to ConstraintLayout, so a layout
                                                            // with a different root type throws
                                                            // ClassCastException here.
                                                            return ActivityEditProfileStudentFamilyCardBinding(
                                                                view as ConstraintLayout,
                                                                bottomBar,
                                                                cancelButton,
                                                                changeButton,
                                                                confirmButton,
                                                                uploadInstructionCard,
                                                                warningMessageCard,
                                                                previewImage,
                                                                toolbar,
                                                                uploadInstructionText,
                                                                fileNameText,
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only after a failed lookup; the exception message ends with the
        // missing view's full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(app.viewutil.ViewUtils.decryptString(6531441687192770402L) + resourceName)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The base setup runs first, then the views and listeners are configured, and only then is the
     * load requested and the flows collected.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    /**
     * The base back handling runs before the activity is closed.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }
}
