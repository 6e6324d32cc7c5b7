/*
 * Lets a student edit one previous-education record, pre-filled from a parcelable intent extra.
 * onSetup builds the view first and then starts collecting the view model's events and errors
 * flows; each non-null value is handed to a collector. The date field is set through a
 * DatePickerDialog opened from its end icon, and the document through a bottom-sheet picker.
 * handleBrowseFile checks the chosen path before storing it in selectedFileSttb. updateEducation
 * turns the current field texts, plus that file when set, into a multipart form for
 * viewModel.update.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationBeforeGraduateResponse
import app.databinding.PreviousEducationForm as ActivityEditProfileStudentPreviousEducationBinding
import app.databinding.FilePickerBinding
import app.util.CommonUtils
import app.viewutil.ViewUtils
import dialogs.AddDocumentBottomSheetDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.ui.actions.PreviousEducationBaseActivity
import app.ui.actions.PreviousEducationCallback
import app.ui.actions.UpdateEducationCollector
import app.ui.actions.LevelAcademicCollector
import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.text
import java.io.File
import java.net.URLConnection
import java.util.Calendar

class EditProfileStudentPreviousEducationActivity :
    PreviousEducationBaseActivity<ActivityEditProfileStudentPreviousEducationBinding>() {
    companion object {
        @JvmField
        val EDUCATION_DATA =
            ViewUtils.decryptString(6531723445637322594L.toLong())

        /** DateSetListener type 3: writes the picked date as YYYY-MM-DD (the month comes zero-based). */
        @JvmStatic
        fun onDateSelected(form: app.databinding.PreviousEducationForm, picker: android.widget.DatePicker, year: Int, month: Int, day: Int) {
            // Month index 0 becomes "01" and day 5 becomes "05"; %04d also pads the year to four
            // digits.
            form.etDateOfSttbOrDiploma.setText(String.format("%04d-%02d-%02d", year, month + 1, day))
        }
    }

    /**
     * Lazy, so the intent is read once, on first access. It stays null when the extra is absent,
     * and then setupView skips pre-filling.
     */
    private val educationData by lazy {
        intent.getParcelableExtra<EducationBeforeGraduateResponse>(
            EDUCATION_DATA)
    }

    override fun createBinding() =
        ActivityEditProfileStudentPreviousEducationBinding.inflate(layoutInflater)

    /**
     * Activity-scoped, so the same view model instance survives configuration changes.
     */
    private val viewModel by viewModels<EditProfileStudentPreviousEducationViewModel>()

    /**
     * Set only by handleBrowseFile after its type check and read by updateEducation; while null,
     * no file part is sent.
     */
    var selectedFileSttb: File? = null

    /**
     * setupView runs before setupObserver, so the views exist before any event can reach the
     * collectors.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    private fun setupObserver() {
        // launchIn(lifecycleScope) cancels collection when the activity is destroyed. Null values
        // are skipped, and others are cast to ApiResponse before emitting.
        viewModel.events.onEach { isSuccess ->
            if (isSuccess != null) {
                UpdateEducationCollector(this@EditProfileStudentPreviousEducationActivity).emit(isSuccess as ApiResponse)
            }
        }.launchIn(lifecycleScope)

        // Mirrors the events flow, but non-null errors go to LevelAcademicCollector instead.
        viewModel.errors.onEach { error ->
            error?.let {
                LevelAcademicCollector(this@EditProfileStudentPreviousEducationActivity).emit(it as ApiResponse)
            }
        }.launchIn(lifecycleScope)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // The toolbar arrow takes the same path as the back action, ending in finish().
        binding.toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    private fun setupView() {
        setupToolbar()

        with(binding) {
            etDateOfSttbOrDiploma.disableInput()
            // A fresh DatePickerDialog is built on every click of the end icon.
            etDateOfSttbOrDiploma.setEndIconClickListener(
                DateNavigationListener(this@EditProfileStudentPreviousEducationActivity, this)
            )

            // Every value goes through toString() before being shown.
            educationData?.let { educationData ->
                dropdownOriginEducationLevel.setText(educationData.fromStudent.toString())
                etSchoolName.setText(educationData.schoolName.toString())
                etSchoolAddress.setText(educationData.schoolAddress.toString())
                etDateOfSttbOrDiploma.setText(educationData.date.toString())
                etNumberOfSttbOrDiploma.setText(educationData.noSTTB.toString())
                // Shows only the stored file name; selectedFileSttb stays null, so the old file is
                // not re-sent unless a new one is picked.
                etFileOfSttbOrDiploma.setText(educationData.sttbFileName.toString())
                etTimesOfLearning.setText(educationData.totalTime.toString())
            }
            btnChooseFileSttbOrDiploma.setOnClickListener {
                showBottomSheetFilePicker()
            }

            btnApplyEdit.setOnClickListener {
                updateEducation()
            }
        }
    }

    /**
     * Both options dismiss the sheet before opening their picker. Their results go to
     * PreviousEducationCallback with 6 for the image branch and 7 for the file branch.
     */
    private fun showBottomSheetFilePicker() {
        with(AddDocumentBottomSheetDialog(this)) {
            val viewBind = FilePickerBinding.inflateFilePicker(
                this@EditProfileStudentPreviousEducationActivity.layoutInflater
            )
            setContentView(viewBind.root)

            viewBind.tertiaryView.setOnClickListener {
                dismiss()
                browseImage(ViewUtils.decryptString(6531720284541392738L.toLong())) { result ->
                    PreviousEducationCallback(this@EditProfileStudentPreviousEducationActivity, 6)(result)
                }
            }

            (viewBind.secondaryView as View).setOnClickListener {
                dismiss()
                browseFile(
                    listOf(
                        ViewUtils.decryptString(6531720129922570082L.toLong()),
                        ViewUtils.decryptString(6531720082677929826L.toLong()),
                        ViewUtils.decryptString(6531720039728256866L.toLong())
                    )
                ) { result ->
                    PreviousEducationCallback(this@EditProfileStudentPreviousEducationActivity, 7)(result)
                }
            }

            this.show()
        }
    }

    /**
     * An empty path shows an error and stores nothing. Otherwise the content type guessed from the
     * name must contain a fixed substring. A null guess throws on contains, lands in the catch and
     * counts as a rejection.
     */
    fun handleBrowseFile(filePath: String) {
        if (filePath.isNotEmpty()) {
            val file = File(filePath)
            val contentType = try {
                val contentType = URLConnection.guessContentTypeFromName(filePath)
                contentType.contains(ViewUtils.decryptString(6532055025702508386L.toLong()))
            } catch (e: Exception) {
                false
            }

            if (!contentType) {
                showError(ViewUtils.decryptString(6531721770600077154L.toLong()))
                return
            }

            // lifecycleScope runs on the main dispatcher, so the text field is updated on the UI
            // thread.
            lifecycleScope.launch {
                selectedFileSttb = file
                binding.etFileOfSttbOrDiploma.setText(file.name)
            }
        } else {
            showError(ViewUtils.decryptString(6531721452772497250L.toLong()))
        }
    }

    /**
     * Pads month and day by hand. For example, month index 8 becomes "09" and day 12 stays "12";
     * the year is written unpadded.
     */
    private class DateListener(private val binding: ActivityEditProfileStudentPreviousEducationBinding) :
        DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            val formattedDate = "$year-${
                if (month + 1 < 10) {
                    "0${month + 1}"
                } else {
                    month + 1
                }
            }-${if (dayOfMonth < 10) "0${dayOfMonth}" else "${dayOfMonth}"}"
            binding.etDateOfSttbOrDiploma.setText(formattedDate)
        }
    }

    /**
     * Holds the activity as the dialog's context and the binding for DateListener to write into.
     */
    private class DateNavigationListener(
        private val activity: EditProfileStudentPreviousEducationActivity,
        private val binding: ActivityEditProfileStudentPreviousEducationBinding
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val dateSetListener = DateListener(binding)
            // The picker always opens on today's date, not on the date already in the field.
            val calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                activity,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.show()
        }
    }

    /**
     * Reads the field texts at click time, so any edits since pre-filling are what gets sent.
     */
    private fun updateEducation() {
        val multipart = MultipartBody.Builder().run {
            setType(MultipartBody.FORM)
            addFormDataPart(
                ViewUtils.decryptString(6531720847182108514L.toLong()),
                binding.dropdownOriginEducationLevel.text
            )
            addFormDataPart(
                ViewUtils.decryptString(6531720795642500962L.toLong()),
                binding.etSchoolName.text
            )
            addFormDataPart(
                ViewUtils.decryptString(6531720748397860706L.toLong()),
                binding.etSchoolAddress.text
            )
            addFormDataPart(
                ViewUtils.decryptString(6531720688268318562L.toLong()),
                binding.etDateOfSttbOrDiploma.text
            )
            addFormDataPart(
                ViewUtils.decryptString(6531720666793482082L.toLong()),
                binding.etNumberOfSttbOrDiploma.text
            )
            addFormDataPart(
                ViewUtils.decryptString(6531720636728711010L.toLong()),
                binding.etTimesOfLearning.text
            )

            // The media type of the uploaded file depends on its extension
            selectedFileSttb?.let { file ->
                val typeFile =
                    if (file.name.toString().endsWith(ViewUtils.decryptString(6531720593779038050L.toLong())))
                        file.asRequestBody(ViewUtils.decryptString(6531720576599168866L.toLong())
                            .toMediaTypeOrNull()) else file.asRequestBody(ViewUtils.decryptString(6531720507879692130L.toLong())
                        .toMediaTypeOrNull())
                addFormDataPart(
                    ViewUtils.decryptString(6531720473519953762L.toLong()),
                    file.name,
                    typeFile,
                )
            }
            // OkHttp's build() rejects a body with no parts; the six form fields always meet that.
            build()
        }

        // The id comes from the intent extra, not from any field, so the record being edited
        // cannot be changed here.
        viewModel.update(
            id = educationData?.id.toString(),
            updateEducation = multipart
        )
    }

    /**
     * Pressing OK in the dialog closes the activity; the cancel handler does nothing.
     */
    fun showDialogUpdateSuccess() {
        CommonUtils.showCustomDialog(
            context = this,
            iconLottie = null,
            title = getString(R.string.data_successfully_saved),
            message = getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
            isShowCancelButton = true,
            okText = getString(R.string.oke),
            cancelText = null,
            svgIcon = R.drawable.ic_lucide_file_check,
            onOkClick = {
                this.finish()
            },
            onCancelClick = {}
        )
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        // Runs after the base handling, so every back path, toolbar arrow included, closes this
        // screen.
        this@EditProfileStudentPreviousEducationActivity.finish()
    }

}
