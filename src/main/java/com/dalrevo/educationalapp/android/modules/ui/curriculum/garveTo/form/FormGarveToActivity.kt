/*
 * Shows a form for adding or editing one student's record of this kind, and submits it as a
 * multipart request through FormGarveToViewModel. The launching intent carries a student id, a
 * form state and, when editing, a GarveToResponse. setupView fills the fields and view-model
 * values from that record, and wires the date range picker, attachment field, reason dropdown and
 * send button. onResume passes the student id to the view model, and setupObserver fills student
 * from nameState, which sendGarveTo needs before it can build a request. Picked files go through
 * handleBrowseFile into viewModel.attachmentFile, which is used both for preview and for upload.
 */
package com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.MaterialDatePicker
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse
import com.dalrevo.educationalapp.android.databinding.ActivityFormGarveToBinding
import app.databinding.FilePickerBinding as BottomSheetFilePickerBinding
import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity
import dialogs.AddDocumentBottomSheetDialog
import extensions.showError
import helpers.ViewUtils
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.permit.application.HiltBaseActivity
import app.util.CommonUtils

class FormGarveToActivity : HiltBaseActivity<ActivityFormGarveToBinding>() {

    /**
     * Set to true by the attachment field's clear icon and never set back to false here;
     * sendGarveTo sends it as the text "true" or "false" with every submission.
     */
    private var isRequestDeleteAttachment : Boolean = false

    /**
     * Assigned by setupObserver from nameState results. sendGarveTo checks isInitialized before
     * reading it, because reading a lateinit before assignment throws.
     */
    lateinit var student : ProfileStudentResponse

    /** The form's student under the name the permit callbacks use. */
    var g_Student: ProfileStudentResponse
        get() = student
        set(value) {
            // Writes straight through to student, so a value set here is the one sendGarveTo
            // reads.
            student = value
        }

    val viewModel: FormGarveToViewModel by viewModels()

    /**
     * Read from the intent once, on first use; onResume turns a missing extra into the text "null"
     * through toString.
     */
    private val studentId: String? by lazy {
        intent.getStringExtra(STUDENT_ID)
    }

    /**
     * Compared with fixed keys in setupView and sendGarveTo; a null or unmatched value skips the
     * prefill.
     */
    private val formState: String? by lazy {
        intent.getStringExtra(FORM_STATE)
    }

    /**
     * The safe cast yields null when the extra is absent or of another type, and every later use
     * goes through ?. so the form still opens.
     */
    private val garveTo: GarveToResponse? by lazy {
        intent.getParcelableExtra(PERMIT_APPLICATION) as? GarveToResponse
    }

    companion object {

        /**
         * Extra keys shared by start and the lazy readers above, so the writing and reading sides
         * use the same strings.
         */
        @JvmField
        val STUDENT_ID: String = app.viewutil.ViewUtils.decryptString(6531905827128579938L)

        @JvmField
        val FORM_STATE: String = app.viewutil.ViewUtils.decryptString(6531905779883939682L)

        @JvmField
        val PERMIT_APPLICATION: String = app.viewutil.ViewUtils.decryptString(6531905732639299426L)

        /**
         * Opens the form for one student: type is the form state (the permit list passes the
         * "new" state, the permit detail the "edit" state) and lastGarveTo the permit to edit.
         */
        @JvmStatic
        fun start(context: Context, studentId: String, type: String, lastGarveTo: GarveToResponse?) {
            // A null lastGarveTo can be put here; the lazy garveTo reader then gets null.
            context.startActivity(Intent(context, FormGarveToActivity::class.java).apply {
                putExtra(STUDENT_ID, studentId)
                putExtra(FORM_STATE, type)
                putExtra(PERMIT_APPLICATION, lastGarveTo)
            })
        }

        // The form's click handlers as statics (app.permit.application.Form*ClickListener); each
        // does what the matching listener of setupView does.
        private fun endIconOf(input: com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput): View =
            input.getTextInputLayout().findViewById(com.google.android.material.R.id.text_input_end_icon)

        @JvmStatic
        fun onDateFieldClick(activity: FormGarveToActivity, binding: ActivityFormGarveToBinding, view: View?) {
            endIconOf(binding.etGarveToDate).performClick()
        }

        @JvmStatic
        fun onClearAttachmentClick(activity: FormGarveToActivity, binding: ActivityFormGarveToBinding, view: View?) {
            endIconOf(binding.etFileName).performClick()
        }

        /**
         * Dismisses the sheet before opening the picker, in the same order as
         * showBottomSheetFilePicker, and passes the picked path to handleBrowseFile.
         */
        @JvmStatic
        fun onPickImageClick(dialog: AddDocumentBottomSheetDialog, activity: FormGarveToActivity, view: View?) {
            dialog.dismiss()
            activity.browseImage(app.viewutil.ViewUtils.decryptString(6531906144956159842L)) { activity.handleBrowseFile(it) }
        }

        @JvmStatic
        fun onBrowseFileClick(dialog: AddDocumentBottomSheetDialog, activity: FormGarveToActivity, view: View?) {
            dialog.dismiss()
            activity.browseFile(
                listOf(
                    app.viewutil.ViewUtils.decryptString(6531905990337337186L),
                    app.viewutil.ViewUtils.decryptString(6531905943092696930L),
                    app.viewutil.ViewUtils.decryptString(6531905900143023970L)
                )
            ) { activity.handleBrowseFile(it) }
        }

        @JvmStatic
        fun onPreviewAttachmentClick(activity: FormGarveToActivity, view: View?) {
            // The field's click listener opens a preview only when an attachment file is held;
            // otherwise the click does nothing.
            activity.binding.etFileName.performClick()
        }

        @JvmStatic
        fun onPickFileClick(activity: FormGarveToActivity, view: View?) = activity.showBottomSheetFilePicker()

        @JvmStatic
        fun onSendClick(activity: FormGarveToActivity, view: View?) {
            // Goes through the send button, so validation and the confirm dialog still run before
            // anything is sent.
            activity.binding.btnSendGarveTo.performClick()
        }

        @JvmStatic
        fun onBackClick(activity: FormGarveToActivity, view: View?) = activity.whenBackPressed()
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)

        setupView()
        setupObserver()
    }

    private fun setupView() {

        setupToolBar()

        binding.apply {
            // Only the one matching state prefills the form; any other state, including null,
            // leaves the fields as laid out.
            when (formState) {
                app.viewutil.ViewUtils.decryptString(6531355920990836578L) -> {
                    garveTo?.let {
                        viewModel.apply {
                            // The view-model slots are filled as follows: the reformatted start
                            // date goes into applicantName, the reformatted end date into
                            // permitReason, duration into startDate, type into endDate and reason
                            // into notes. The date picker and sendGarveTo read them back under
                            // these same names.
                            applicantName =
                                CommonUtils.reformatDate(
                                    it.startDate.toString(),
                                    app.viewutil.ViewUtils.decryptString(6531349006093490018L),
                                    app.viewutil.ViewUtils.decryptString(6531348958848849762L)
                                )
                            permitReason =
                                CommonUtils.reformatDate(
                                    it.endDate.toString(),
                                    app.viewutil.ViewUtils.decryptString(6531348911604209506L),
                                    app.viewutil.ViewUtils.decryptString(6531348864359569250L)
                                )
                            startDate = it.duration.toString()
                            endDate = it.type.toString()
                            notes = it.reason.toString()
                        }

                        // A null name becomes the text "null" through toString before
                        // getInitialName sees it.
                        tvStudentFullName.text = ViewUtils.getInitialName(it.studentName.toString())
                        tvStudentClass.text = ViewUtils.getInitialName(it.classYearName.toString())

                        // Binding input
                        etGarveToDate.setText(
                            "${viewModel.applicantName}${app.viewutil.ViewUtils.decryptString(6531348817114928994L)}${viewModel.permitReason}"
                        )
                        // For example, a duration of 3 shows as "3 " followed by the days string.
                        etGarveToDuration.setText("${it.duration} ${getString(R.string.days)}")
                        // The type is shown lowercased with a capital first letter, so "ABC"
                        // becomes "Abc", the same form the dropdown uses.
                        dropdownGarveToReason.setText(
                            it.type.toString().lowercase(Locale.ROOT)
                                .replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
                        )
                        etGarveToReason.setText(it.reason.toString())
                        etFileName.apply {

                            val attachmentName = it.attachmentName
                            // A null or empty name leaves the field untouched.
                            if (!attachmentName.isNullOrEmpty()) { setText(attachmentName.toString()) }
                        }

                        // Compares the same capitalised type text with one fixed value. A match
                        // shows the warning card and marks the attachment field required, and
                        // validateForm later tests that through the field's asterisk.
                        val permitAttachmentState =
                            it.type.toString().lowercase(Locale.ROOT)
                                .replaceFirstChar { char -> char.uppercase(Locale.ROOT) } ==
                                app.viewutil.ViewUtils.decryptString(6531347915171796834L)
                        if (permitAttachmentState) {
                            ViewUtils.show(cvWarningGarveTo)
                            etFileName.setRequired(true)
                        } else {
                            ViewUtils.hide(cvWarningGarveTo)
                            etFileName.setRequired(false)
                        }

                    }
                }
                else -> {}
            }

            // Date range picker
            etGarveToDate.setEndIconClickListener {
                // A new builder on every click, so the picker starts from the view-model dates as
                // they are at that moment.
                val materialDatePicker = MaterialDatePicker.Builder.dateRangePicker()

                // Preselects the stored range only when both ends are set; otherwise the picker
                // opens with no selection.
                if (viewModel.applicantName != null && viewModel.permitReason != null) {
                    materialDatePicker.setSelection(
                        Pair(
                            CommonUtils.parseDateMillis(
                                viewModel.applicantName.toString(),
                                app.viewutil.ViewUtils.decryptString(6531907588065171298L)
                            ),
                            CommonUtils.parseDateMillis(
                                viewModel.permitReason.toString(),
                                app.viewutil.ViewUtils.decryptString(6531907540820531042L)
                            )
                        )
                    )
                }

                val datePicker = materialDatePicker.build()
                datePicker.show(supportFragmentManager, app.viewutil.ViewUtils.decryptString(6531907446331250530L))

                val event: (Pair<Long, Long>) -> Unit = {
                    etGarveToDate.setText(datePicker.headerText)
                }
                // On confirm, the field shows the picker's header text for the chosen range.
                datePicker.addOnPositiveButtonClickListener(event)
            }

            // Setup File Picker
            etFileName.apply {
                // Clearing drops the held file, resets the field text and flags the attachment for
                // deletion on the next submission.
                setEndIconClickListener {
                    viewModel.attachmentFile = null
                    etFileName.setText(app.viewutil.ViewUtils.decryptString(6531907321777198946L))
                    if (viewModel.attachmentFile == null ||
                        garveTo?.attachmentUrl.toString()
                            .startsWith(app.viewutil.ViewUtils.decryptString(6531907317482231650L))
                    ) {
                        isRequestDeleteAttachment = true
                    }
                }
                setOnClickListener {
                    // If the held file no longer exists on disk, an error is shown instead of a
                    // preview.
                    if (viewModel.attachmentFile != null) {
                        if (!viewModel.attachmentFile!!.exists()) {
                            showError(app.viewutil.ViewUtils.decryptString(6531907261647656802L))
                            return@setOnClickListener
                        }
                        // Opens the preview at index 0 with the held file's single path.
                        ImagePreviewActivity.start(
                            0,
                            this@FormGarveToActivity,
                            listOf(viewModel.attachmentFile!!.absolutePath)
                        )
                    }
                }
            }

            // Dropdown Permit Application Reason
            val reasons = mutableListOf(
                app.viewutil.ViewUtils.decryptString(6531347657473759074L),
                app.viewutil.ViewUtils.decryptString(6531347631703955298L)
            )
            dropdownGarveToReason.apply {
                setItems(reasons)
                // Stores the dropdown's current text in viewModel.endDate. sendGarveTo uppercases
                // it, which undoes the capitalisation used when prefilling.
                setOnItemSelectedListener { selected ->
                    viewModel.endDate = getText()
                }
            }

            // Button Choose File
            btnChooseFile.setOnClickListener {
                showBottomSheetFilePicker()
            }

            // Button Submit
            btnSendGarveTo.setOnClickListener {
                // The confirm dialog appears only when validation passes, and sending starts only
                // from its positive button.
                if (validateForm()) {
                    CommonUtils.showCustomDialog(
                        context = this@FormGarveToActivity,
                        title = getString(R.string.confirm),
                        message = app.viewutil.ViewUtils.decryptString(6531906789201254242L),
                        description = app.viewutil.ViewUtils.decryptString(6531906595927725922L),
                        showNegativeButton = true,
                        positiveButtonText = getString(R.string.yes_sure),
                        negativeButtonText = getString(R.string.no),
                        buttonIcon = R.drawable.ic_lucide_file_question,
                        onPositiveButtonClick = { sendGarveTo() },
                        onNegativeButtonClick = {}
                    )
                }
            }
        }
    }

    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // The toolbar's up arrow takes the same back path as onBackClick.
        binding.toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    private fun setupObserver() {

        // Sets student either from a ProfileStudentResponse model or from the first entry of the
        // "list-student" list in the unit result.
        viewModel.nameState.onEach {
            it.handleFetchUI(this, model = { if (it is ProfileStudentResponse) student = it }, unit = { data ->
                data["list-student"]?.let { list ->
                    student = list[0]
                }
            })
        }.launchIn(lifecycleScope)

        // dateState results are passed to handleFetchUI with no extra work on either callback.
        viewModel.dateState.onEach {
            it.handleFetchUI(this, model = {}, unit = {})
        }.launchIn(lifecycleScope)

        viewModel.reasonState.onEach {
            // Only the third callback does anything here: it shows onFailedDialog.
            it.handleUPdateUI(this, {}, {}, {
                onFailedDialog()
            })
        }.launchIn(lifecycleScope)
    }

    /**
     * A new sheet and binding are built on each call. Each option dismisses the sheet before
     * opening its picker, and both send the chosen path to handleBrowseFile.
     */
    private fun showBottomSheetFilePicker() {
        val bottomSheetDialog = AddDocumentBottomSheetDialog(this)
        val dialogBinding = BottomSheetFilePickerBinding.inflateFilePicker(layoutInflater)

        bottomSheetDialog.apply {
            setContentView(dialogBinding.root)

            dialogBinding.llChooseFile.setOnClickListener {
                bottomSheetDialog.dismiss()
                browseImage(app.viewutil.ViewUtils.decryptString(6531906144956159842L)) { path ->
                    handleBrowseFile(path)
                }
            }

            dialogBinding.llCamera.setOnClickListener {
                bottomSheetDialog.dismiss()
                browseFile(
                    listOf(
                        app.viewutil.ViewUtils.decryptString(6531905990337337186L),
                        app.viewutil.ViewUtils.decryptString(6531905943092696930L),
                        app.viewutil.ViewUtils.decryptString(6531905900143023970L)
                    )
                ) { path ->
                    handleBrowseFile(path)
                }
            }
        }

        bottomSheetDialog.show()
    }

    /**
     * A blank path, or a path to a file that does not exist, shows an error and stops. Otherwise
     * CommonUtils.unwrapBitmap processes the file inside lifecycleScope, and only on success are
     * the field text and viewModel.attachmentFile updated. A failure is printed and leaves the
     * previous attachment in place.
     */
    fun handleBrowseFile(data: String) {
        if (!data.isBlank()) {

            var file = File(data)
            if (!file.exists()) {
                showError(app.viewutil.ViewUtils.decryptString(6531345565824685922L))
                return
            }

            // Tied to the activity's lifecycle, so the work is cancelled if the screen is
            // destroyed first.
            lifecycleScope.launch {
                try {
                    file = CommonUtils.unwrapBitmap(this@FormGarveToActivity, file, this)

                    binding.etFileName.apply {
                        setText(file.name)
                    }

                    // Store attachment file
                    viewModel.attachmentFile = file
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            showError(app.viewutil.ViewUtils.decryptString(6531908103461246818L))
        }
    }

    /**
     * Builds the form body from the view-model values and passes it to the add or update call,
     * chosen by formState.
     */
    fun sendGarveTo() {

        // A send that happens before nameState has supplied a student stops here with an error.
        if (!::student.isInitialized) {
            showError(app.viewutil.ViewUtils.decryptString(6531347081948141410L))
            return
        }

        MultipartBody.Builder()
            .apply {
                // FORM gives the body the multipart/form-data content type.
                setType(MultipartBody.FORM)

                // Mapped date field
                addFormDataPart(
                    app.viewutil.ViewUtils.decryptString(6531346695401084770L),
                    CommonUtils.reformatDate(
                        viewModel.applicantName.toString(),
                        app.viewutil.ViewUtils.decryptString(6531346652451411810L),
                        app.viewutil.ViewUtils.decryptString(6531346605206771554L)
                    )
                )
                addFormDataPart(
                    app.viewutil.ViewUtils.decryptString(6531346557962131298L),
                    CommonUtils.reformatDate(
                        viewModel.permitReason.toString(),
                        app.viewutil.ViewUtils.decryptString(6531346523602392930L),
                        app.viewutil.ViewUtils.decryptString(6531346476357752674L)
                    )
                )
                addFormDataPart(
                    app.viewutil.ViewUtils.decryptString(6531346429113112418L), viewModel.startDate.toString()
                )
                // Uppercased, so a dropdown value such as "Abc" is sent as "ABC".
                addFormDataPart(
                    app.viewutil.ViewUtils.decryptString(6531346390458406754L),
                    viewModel.endDate.toString().uppercase(Locale.ROOT)
                )
                // Null notes are replaced by a fixed text.
                addFormDataPart(
                    app.viewutil.ViewUtils.decryptString(6531346295969126242L),
                    viewModel.notes ?: app.viewutil.ViewUtils.decryptString(6531346265904355170L)
                )
                addFormDataPart(
                    app.viewutil.ViewUtils.decryptString(6531346261609387874L), isRequestDeleteAttachment.toString()
                )

                // The file part is added only when a file is held, while the deletion flag above
                // is sent in every case.
                viewModel.attachmentFile?.let {
                    addFormDataPart(
                        app.viewutil.ViewUtils.decryptString(6531346149940238178L), it.name, it.asRequestBody(
                            CommonUtils.parseMediaTypeOrNull(app.viewutil.ViewUtils.decryptString(6531346184299976546L))
                        )
                    )
                }

                // Create or update permit application
                if (formState == app.viewutil.ViewUtils.decryptString(6531898456964700002L)) {
                    // A matching formState creates a new record. Any other value updates the
                    // existing one, and a missing garveTo id is sent as the text "null".
                    viewModel.addGarveTo(
                        student.classroomGroupId.toString(), student.id.toString(), build()
                    )
                } else {
                    viewModel.updateGarveToDetail(
                        student.classroomGroupId.toString(),
                        student.id.toString(),
                        garveTo?.id.toString(),
                        build()
                    )
                }
            }
    }

    /**
     * Checks the fields in order and returns at the first failure, so only one error shows at a
     * time. The attachment rule applies only when the field's required asterisk is visible, which
     * is set by setRequired in setupView, and the field text is empty.
     */
    private fun validateForm(): Boolean {
        binding.apply {

            if (!etGarveToDate.validate(app.viewutil.ViewUtils.decryptString(6531347610229118818L))) {
                return false
            }

            if (!etGarveToDuration.validate(app.viewutil.ViewUtils.decryptString(6531347494265001826L))) {
                return false
            }

            if (!dropdownGarveToReason.validateInput(app.viewutil.ViewUtils.decryptString(6531347382595852130L))) {
                return false
            }

            // Show warning message (file null)
            if (etFileName.findViewById<TextView>(R.id.requiredAsterisk).isVisible && etFileName.text.isEmpty()) {
                // Show warning message
                ViewUtils.show(llErrorFileNull)
                tvErrorFileNull.text = app.viewutil.ViewUtils.decryptString(6531347185027356514L)

                // Show error text
                etFileName.getTextInputLayout().apply {
                    setBoxStrokeColorStateList(
                        ContextCompat.getColorStateList(context, R.color.secondary_red)!!
                    )
                    // Moves focus to the attachment field so the red stroke is in view.
                    requestFocus()
                }
                return false
            }

            return true
        }
    }

    override fun whenBackPressed() {
        super.whenBackPressed()

        // finish runs after the base handling, so both the toolbar arrow and onBackClick close the
        // form.
        finish()
    }

    fun onFailedDialog() {
        // An information dialog with no negative button and no action on confirm.
        CommonUtils.showCustomDialog(
            context = this@FormGarveToActivity,
            title = null,
            message = app.viewutil.ViewUtils.decryptString(6531345913717036898L),
            description = app.viewutil.ViewUtils.decryptString(6531345810637821794L),
            showNegativeButton = true,
            positiveButtonText = getString(R.string.oke),
            negativeButtonText = null,
            buttonIcon = R.drawable.ic_lucide_file_check,
            onPositiveButtonClick = {},
            onNegativeButtonClick = {}
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view model gets the student id again each time the screen
        // comes back.
        viewModel.setStudentId(studentId.toString())
    }

    override fun createBinding(): ActivityFormGarveToBinding {
        // Inflates the layout the base activity holds as binding.
        return ActivityFormGarveToBinding.inflate(layoutInflater)
    }

}
