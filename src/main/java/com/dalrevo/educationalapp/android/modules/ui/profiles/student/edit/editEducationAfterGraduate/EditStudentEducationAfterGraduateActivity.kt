/*
 * An Android screen for creating or editing a student's post-graduation education record.
 * createBinding binds the inflated layout by hand and fails fast on any missing view. onSetup
 * wires the toolbar, dropdowns, date pickers and the file picker, and prefills fields from the
 * intent's parcelable extra. onResume asks the view model to load, and three view-model flows are
 * collected on lifecycleScope. Picked dates live in four string fields and the picked file in
 * selectedFileSttb; onSubmitClick combines them with field texts into a multipart form shaped by
 * the status dropdown, then calls submit or update depending on the request-type extra.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.optionImage
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.optionFile
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.setItems
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.text
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationAfterGraduateResponse
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import databinding.EducationFormBinding as ActivityEditStudentEducationAfterGraduateBinding
import app.databinding.FilePickerBinding as BottomSheetFilePickerBinding
import app.databinding.DropdownInputBinding
import databinding.DateFieldBinding as FilePickerBinding
import app.util.CommonUtils as DialogUtils
import selvevo.EditEducationBaseActivity
import selvevo.EducationResultCallback
import selvevo.loadEducation
import selvevo.loadLevels
import selvevo.saveEducation
import app.remote.state.ApiResponse
import extensions.showError
import java.io.File
import java.net.URLConnection
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.util.CommonUtils
import viewutil.ViewUtils

/**
 * The base activity is parameterised by the binding type that createBinding builds; setup work
 * happens in onSetup rather than onCreate.
 */
class EditStudentEducationAfterGraduateActivity :
    EditEducationBaseActivity<ActivityEditStudentEducationAfterGraduateBinding>() {

    /**
     * Obtained through viewModels(), so the same instance is returned across configuration changes
     * for this activity.
     */
    private val viewModel: EditStudentEducationAfterGraduateViewModel by viewModels()
    /**
     * Stays null until handleBrowseFile accepts a path that passes its type and existence checks;
     * while it is null, onSubmitClick adds no file part to the form.
     */
    var selectedFileSttb: File? = null

    /**
     * Read lazily from the intent on first access; a null value makes setup skip all prefilling.
     */
    private val educationData: EducationAfterGraduateResponse? by lazy {
        intent.getParcelableExtra(EDUCATION_DATA)
    }

    /**
     * Compared against a single constant in onSubmitClick; a match creates a new record, and any
     * other value, null included, takes the update path.
     */
    private val requestType by lazy {
        intent.getStringExtra(REQUEST_TYPE)
    }

    /**
     * Sent only on the create path, as an extra form part appended after the status-specific
     * parts.
     */
    private val studentId by lazy {
        intent.getStringExtra(STUDENT_ID)
    }

    /**
     * The four date holders start from fixed strings, and each date picker overwrites its matching
     * holder with the picked date. onSubmitClick sends these holders, not the field texts, so a
     * date that was only prefilled and never re-picked is sent as this starting value.
     */
    private var mDateOutSchool = ViewUtils.decryptString(6531732937515046754)
    private var mDateAccepted = ViewUtils.decryptString(6531732933220079458)
    private var mStartWorkingDate = ViewUtils.decryptString(6531732928925112162)
    private var mMovedSchoolDate = ViewUtils.decryptString(6531732924630144866)

    companion object {
        @JvmField
        val STUDENT_ID: String = ViewUtils.decryptString(6531735785078364002)
        @JvmField
        val EDUCATION_DATA: String = ViewUtils.decryptString(6531735480135685986)
        @JvmField
        val REQUEST_TYPE: String = ViewUtils.decryptString(6531735737833723746)

        /** The moved-school date field's icon (ClickHandler kind 23): opens its date picker. */
        @JvmStatic
        fun showMovedSchoolDatePicker(activity: EditStudentEducationAfterGraduateActivity, binding: DropdownInputBinding, view: android.view.View?) {
            activity.showMovedSchoolDatePicker(binding)
        }
    }

    /**
     * Inflates with no parent and binds each view by id. Nested do-while(false) blocks act as
     * labelled exits: a missing view breaks out of the innermost block whose id variable still
     * holds that id, and the throw after that block names the resource. For example, a missing
     * et_company_name leaves holderId on that id, breaks graduate, and the graduate-level throw
     * reports it.
     */
    override fun createBinding(): ActivityEditStudentEducationAfterGraduateBinding {
        val view = layoutInflater.inflate(R.layout.activity_edit_student_education_after_graduate, null, false)
        // Id of the view currently looked up; reported when that view is missing
        var id = R.id.app_bar_layout
        bind@ do {
            // The app bar, bottom bar and cancel button are only checked for presence and never
            // kept, yet a missing one still fails the whole binding.
            if (ViewBindings.findChildViewById<AppBarLayout>(view, id) == null) break@bind
            id = R.id.bottom_bar_edit_profile_student_after_graduate
            if (ViewBindings.findChildViewById<MaterialCardView>(view, id) == null) break@bind
            id = R.id.btn_apply_edit
            val btnApplyEdit = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: break@bind
            id = R.id.btn_cancel_edit
            if (ViewBindings.findChildViewById<MaterialButton>(view, id) == null) break@bind
            id = R.id.dropdown_student_status
            val dropdownStudentStatus = ViewBindings.findChildViewById<CustomDropdown>(view, id) ?: break@bind
            id = R.id.et_date_out_school
            val etDateOutSchool = ViewBindings.findChildViewById<CustomTextInput>(view, id) ?: break@bind
            id = R.id.graduate_holder
            // Fetched as a plain View and cast to ConstraintLayout when the nested binding is
            // built, so a different root type for this holder raises ClassCastException instead of
            // the missing-view error.
            val graduateHolderView = ViewBindings.findChildViewById<View>(view, id) ?: break@bind
            // A separate id variable for lookups inside the graduate holder, so the error reports
            // the child id and resolves its name through that holder's resources.
            var holderId = R.id.btn_choose_file_sttb_or_diploma
            graduate@ do {
                val btnChooseFileSttbOrDiploma =
                    ViewBindings.findChildViewById<MaterialButton>(graduateHolderView, holderId) ?: break@graduate
                holderId = R.id.dropdown_income_range
                val dropdownIncomeRange =
                    ViewBindings.findChildViewById<CustomDropdown>(graduateHolderView, holderId) ?: break@graduate
                holderId = R.id.et_company_name
                val etCompanyName =
                    ViewBindings.findChildViewById<CustomTextInput>(graduateHolderView, holderId) ?: break@graduate
                holderId = R.id.et_date_accepted
                val etDateAccepted =
                    ViewBindings.findChildViewById<CustomTextInput>(graduateHolderView, holderId) ?: break@graduate
                holderId = R.id.et_file_of_sttb_or_diploma
                val etFileOfSttbOrDiploma =
                    ViewBindings.findChildViewById<CustomTextInput>(graduateHolderView, holderId) ?: break@graduate
                holderId = R.id.et_next_school_address
                val etNextSchoolAddress =
                    ViewBindings.findChildViewById<CustomTextInput>(graduateHolderView, holderId) ?: break@graduate
                holderId = R.id.et_next_school_name
                val etNextSchoolName =
                    ViewBindings.findChildViewById<CustomTextInput>(graduateHolderView, holderId) ?: break@graduate
                holderId = R.id.et_number_of_sttb_or_diploma
                val etNumberOfSttbOrDiploma =
                    ViewBindings.findChildViewById<CustomTextInput>(graduateHolderView, holderId) ?: break@graduate
                holderId = R.id.et_start_working_date
                val etStartWorkingDate =
                    ViewBindings.findChildViewById<CustomTextInput>(graduateHolderView, holderId) ?: break@graduate
                holderId = R.id.ll_graduate_school
                // ll_graduate_school must exist for binding to succeed but is not passed to the
                // nested binding.
                if (ViewBindings.findChildViewById<LinearLayout>(graduateHolderView, holderId) == null) break@graduate
                // Constructor arguments are positional and must follow the nested binding's
                // declared field order.
                val graduateHolder = FilePickerBinding(
                    graduateHolderView as ConstraintLayout,
                    btnChooseFileSttbOrDiploma,
                    dropdownIncomeRange,
                    etCompanyName,
                    etDateAccepted,
                    etFileOfSttbOrDiploma,
                    etNextSchoolAddress,
                    etNextSchoolName,
                    etNumberOfSttbOrDiploma,
                    etStartWorkingDate
                )
                // The mutation holder is looked up in the outer view and breaks to bind, so a
                // missing holder is reported by the outermost throw rather than the graduate one.
                id = R.id.mutation_holder
                val mutationHolderView = ViewBindings.findChildViewById<View>(view, id) ?: break@bind
                var mutationId = R.id.dropdown_moved_school_from_level
                mutation@ do {
                    val dropdownMovedSchoolFromLevel =
                        ViewBindings.findChildViewById<CustomDropdown>(mutationHolderView, mutationId)
                            ?: break@mutation
                    mutationId = R.id.et_moved_school_date
                    val etMovedSchoolDate =
                        ViewBindings.findChildViewById<CustomTextInput>(mutationHolderView, mutationId)
                            ?: break@mutation
                    mutationId = R.id.ll_transfer_school
                    if (ViewBindings.findChildViewById<LinearLayout>(mutationHolderView, mutationId) == null) {
                        break@mutation
                    }
                    val mutationHolder = DropdownInputBinding(
                        mutationHolderView as ConstraintLayout,
                        dropdownMovedSchoolFromLevel,
                        etMovedSchoolDate
                    )
                    // The toolbar is looked up last, inside the innermost block; the return below
                    // is the only way out of createBinding without throwing.
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id) ?: break@bind
                    return ActivityEditStudentEducationAfterGraduateBinding(
                        view as ConstraintLayout,
                        btnApplyEdit,
                        dropdownStudentStatus,
                        etDateOutSchool,
                        graduateHolder,
                        mutationHolder,
                        toolbar
                    )
                } while (false)
                // Reached only through break@mutation, with mutationId still holding the id that
                // was not found.
                val resourceName = mutationHolderView.resources.getResourceName(mutationId)
                throw NullPointerException(ViewUtils.decryptString(6531431890372368226) + resourceName)
            } while (false)
            // Reached only through break@graduate, with holderId naming the missing child of the
            // graduate holder.
            val resourceName = graduateHolderView.resources.getResourceName(holderId)
            throw NullPointerException(ViewUtils.decryptString(6531432027811321698) + resourceName)
        } while (false)
        // Reached only through break@bind, for a missing top-level view or the mutation holder
        // itself.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(ViewUtils.decryptString(6531440312803235682) + resourceName)
    }

    /**
     * Toolbar navigation also routes here, so both paths end with finish() after the base handler
     * runs.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()

        finish()
    }

    /**
     * Loading runs on every resume, not just the first, so returning to this screen requests the
     * data again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.load()
    }

    /**
     * Views and listeners are wired before the flows are collected.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)

        setupView()
        setupObserver()
    }

    /**
     * Each flow is collected on lifecycleScope, so collection stops when the activity is
     * destroyed. Every emission is cast to ApiResponse, and any other type throws
     * ClassCastException inside the collector.
     */
    private fun setupObserver() {
        viewModel.apply {
            errors.onEach { saveEducation(it as ApiResponse) }.launchIn(lifecycleScope)
            events.onEach { loadEducation(it as ApiResponse) }.launchIn(lifecycleScope)
            saved.onEach { loadLevels(it as ApiResponse) }.launchIn(lifecycleScope)
        }
    }

    /**
     * The toolbar is set up before the form section, which only uses the binding passed to it.
     */
    private fun setupView() {
        setupToolbar()
        setupEducationAfterGraduateSection(binding)
    }

    private fun setupToolbar() {
        // The binding's toolbar becomes the action bar; its navigation icon calls whenBackPressed
        // instead of relying on the default up handling.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    /**
     * Runs inside with(binding), so this is the binding, and activity members are reached through
     * this@EditStudentEducationAfterGraduateActivity.
     */
    private fun setupEducationAfterGraduateSection(
        binding: ActivityEditStudentEducationAfterGraduateBinding,
    ) = with(binding) {
        // Seven status options; the selection listener and the prefill branch compare the
        // upper-cased choice against two fixed strings.
        this.dropdownStudentStatus.setItems(
            listOf(
                ViewUtils.decryptString(6531732864500602722),
                ViewUtils.decryptString(6531732838730798946),
                ViewUtils.decryptString(6531732808666027874),
                ViewUtils.decryptString(6531732757126420322),
                ViewUtils.decryptString(6531732679817008994),
                ViewUtils.decryptString(6531732619687466850),
                ViewUtils.decryptString(6531732593917663074)
            ))
        // Five income-range options for the graduate section.
        this.graduateHolder.dropdownIncomeRange.setItems(
            listOf(
                ViewUtils.decryptString(6531732563852892002),
                ViewUtils.decryptString(6531732499428382562),
                ViewUtils.decryptString(6531732379169298274),
                ViewUtils.decryptString(6531732254615246690),
                ViewUtils.decryptString(6531732125766227810)
            )
        )

        // Upper-cases the chosen status and shows exactly one area. A match on the first constant
        // shows only the graduate holder, a match on the second shows only the mutation holder,
        // and any other choice shows only the date-out-school field.
        this.dropdownStudentStatus.setOnItemSelectedListener { selected, _ ->
            val status = selected.uppercase()
            val showsGraduateHolder = status == ViewUtils.decryptString(6531731984032307042)
            val showsMutationHolder = status == ViewUtils.decryptString(6531731902427928418)
            this.graduateHolder.root.isVisible = showsGraduateHolder
            this.mutationHolder.root.isVisible = showsMutationHolder
            this.etDateOutSchool.isVisible = !showsGraduateHolder && !showsMutationHolder
        }
        this.graduateHolder.btnChooseFileSttbOrDiploma.setOnClickListener {
            onChooseFileClick()
        }
        // Typing is disabled and the end icon opens a picker, so this field, like the other date
        // fields below, is filled only through its picker.
        this.etDateOutSchool.disableInput()
        this.etDateOutSchool.setEndIconClickListener {
            showOutSchoolDatePicker(binding)
        }
        this.graduateHolder.etDateAccepted.disableInput()
        this.graduateHolder.etStartWorkingDate.disableInput()
        this.graduateHolder.etDateAccepted.setEndIconClickListener {
            showAcceptedDatePicker(this.graduateHolder)
        }
        this.graduateHolder.etStartWorkingDate.setEndIconClickListener {
            showStartWorkingDatePicker(this.graduateHolder)
        }
        this.mutationHolder.etMovedSchoolDate.disableInput()
        this.mutationHolder.etMovedSchoolDate.setEndIconClickListener {
            showMovedSchoolDatePicker(this.mutationHolder)
        }
        // Prefilling runs only when the extra is present; the let below repeats the same null
        // check.
        if (this@EditStudentEducationAfterGraduateActivity.educationData != null) {

            this@EditStudentEducationAfterGraduateActivity.educationData?.let { data ->
                this.dropdownStudentStatus.setText(data.reasonLeavingSchool.toString())
                this.etDateOutSchool.setText(data.dateLeavingSchool.toString())
                // Uses the same two constants as the selection listener to choose which one area
                // to show for the stored status.
                when(data.reasonLeavingSchool.toString().uppercase()) {
                    ViewUtils.decryptString(6531731984032307042) -> {
                        CommonUtils.show(this.graduateHolder.root)
                    }
                    ViewUtils.decryptString(6531731902427928418) -> {
                        CommonUtils.show(this.mutationHolder.root)
                    }
                    else -> {
                        CommonUtils.show(this.etDateOutSchool)
                    }
                }
                // All fields are prefilled from the record whatever its status, so fields in
                // hidden sections still carry the stored values.
                this.graduateHolder.etDateAccepted.setText(data.graduationYear.toString())
                this.graduateHolder.etNumberOfSttbOrDiploma.setText(data.sttbNumber.toString())
                this.graduateHolder.etFileOfSttbOrDiploma.setText(data.sttbFileName.toString())
                this.graduateHolder.etNextSchoolName.setText(data.continuedEducation.toString())
                this.graduateHolder.etNextSchoolAddress.setText(data.whereContinued.toString())

                this.graduateHolder.etCompanyName.setText(data.institueNameWork.toString())
                this.graduateHolder.etStartWorkingDate.setText(data.startDateWork.toString())
                this.graduateHolder.dropdownIncomeRange.setText(data.salaryWork.toString())

                this.mutationHolder.dropdownMovedSchoolFromLevel.setText(data.transferredFromGrade.toString())
                this.mutationHolder.etMovedSchoolDate.disableInput()
                this.mutationHolder.etMovedSchoolDate.setText(data.dateSchoolTransfer.toString())

            }
        }
        // Submission reads the dropdown texts and the stored date holders when the button is
        // tapped.
        this.btnApplyEdit.setOnClickListener {
            onSubmitClick(binding)
        }
    }

    /**
     * Opens on today's date. The picker gives a zero-based month, so one is added, and day and
     * month are padded to two digits. For example, day 5 and month index 2 become 03-05 after the
     * year. The same string goes into the field and into mDateOutSchool.
     */
    private fun showOutSchoolDatePicker(binding: ActivityEditStudentEducationAfterGraduateBinding) {
        val instance = Calendar.getInstance()
        DatePickerDialog(
            this,
            { _, year, month, day ->
                val day2 = if (day < 10) "0$day" else day
                val weeks2 = if (month + 1 < 10) "0" + (month + 1) else (month + 1)
                binding.etDateOutSchool.setText("$year-$weeks2-$day2")
                mDateOutSchool = "$year-$weeks2-$day2"
            },
            instance.get(Calendar.YEAR),
            instance.get(Calendar.MONTH),
            instance.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Same padding and year-month-day format as the out-of-school picker, writing the graduate
     * holder's accepted-date field and mDateAccepted.
     */
    private fun showAcceptedDatePicker(binding: FilePickerBinding) {
        val instance = Calendar.getInstance()
        DatePickerDialog(
            this,
            { _, year, month, day ->
                val day2 = if (day < 10) "0$day" else day
                val weeks2 = if (month + 1 < 10) "0" + (month + 1) else (month + 1)
                binding.etDateAccepted.setText("$year-$weeks2-$day2")
                mDateAccepted = "$year-$weeks2-$day2"
            },
            instance.get(Calendar.YEAR),
            instance.get(Calendar.MONTH),
            instance.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Same format again, writing the start-working field and mStartWorkingDate.
     */
    private fun showStartWorkingDatePicker(binding: FilePickerBinding) {
        val instance = Calendar.getInstance()
        DatePickerDialog(
            this,
            { _, year, month, day ->
                val day2 = if (day < 10) "0$day" else day
                val weeks2 = if (month + 1 < 10) "0" + (month + 1) else (month + 1)
                binding.etStartWorkingDate.setText("$year-$weeks2-$day2")
                mStartWorkingDate = "$year-$weeks2-$day2"
            },
            instance.get(Calendar.YEAR),
            instance.get(Calendar.MONTH),
            instance.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Same format, writing the mutation holder's moved-school field and mMovedSchoolDate; the
     * companion's static wrapper forwards here.
     */
    private fun showMovedSchoolDatePicker(binding: DropdownInputBinding) {
        val instance = Calendar.getInstance()
        DatePickerDialog(
            this,
            { _, year, month, day ->
                val day2 = if (day < 10) "0$day" else day
                val weeks2 = if (month + 1 < 10) "0" + (month + 1) else (month + 1)
                binding.etMovedSchoolDate.setText("$year-$weeks2-$day2")
                mMovedSchoolDate = "$year-$weeks2-$day2"

            },
            instance.get(Calendar.YEAR),
            instance.get(Calendar.MONTH),
            instance.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Tapping the choose-file button only opens the bottom sheet; the picked file arrives later
     * through handleBrowseFile.
     */
    private fun onChooseFileClick() {
        showBottomSheetFilePicker()
    }

    /**
     * Always sends the status text, then adds parts for one branch chosen by the upper-cased
     * status: graduate fields, transfer fields, or only the out-of-school date. Date parts come
     * from the stored holders and the other parts from the current field texts.
     */
    private fun onSubmitClick(
        binding: ActivityEditStudentEducationAfterGraduateBinding
    ) {
        // The builder stays unbuilt until the request-type branch below, so the create path can
        // still append the student id part.
        val body = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addFormDataPart(ViewUtils.decryptString(6531729879498332002), binding.dropdownStudentStatus.getText())
            when (binding.dropdownStudentStatus.getText().uppercase()) {
                ViewUtils.decryptString(6531729720584542050) -> {
                    CommonUtils.addFormPart(this, ViewUtils.decryptString(6531729694814738274), mDateAccepted)
                    CommonUtils.addFormPart(
                        this,
                        ViewUtils.decryptString(6531729630390228834),
                        binding.graduateHolder.etNumberOfSttbOrDiploma.getText()
                    )
                    // A file part is added only when a file was accepted. Its media type depends
                    // on a case-sensitive check of the file name's ending, and the file's bytes
                    // are read through asRequestBody.
                    selectedFileSttb?.let {
                        val mediaType = ViewUtils.decryptString(
                            if (it.name.endsWith(ViewUtils.decryptString(6531729527311013730), false)) {
                                6531729510131144546
                            } else {
                                6531729441411667810
                            }
                        )
                        addFormDataPart(
                            ViewUtils.decryptString(6531729407051929442),
                            it.name,
                            it.asRequestBody(mediaType.toMediaType())
                        )
                    }
                    CommonUtils.addFormPart(
                        this,
                        ViewUtils.decryptString(6531729368397223778),
                        binding.graduateHolder.etNextSchoolName.getText()
                    )
                    CommonUtils.addFormPart(
                        this,
                        ViewUtils.decryptString(6531729286792845154),
                        binding.graduateHolder.etNextSchoolAddress.getText()
                    )
                    CommonUtils.addFormPart(
                        this,
                        ViewUtils.decryptString(6531729222368335714),
                        binding.graduateHolder.etCompanyName.getText()
                    )
                    CommonUtils.addFormPart(this, ViewUtils.decryptString(6531729149353891682), mStartWorkingDate)
                    CommonUtils.addFormPart(
                        this,
                        ViewUtils.decryptString(6531729089224349538),
                        binding.graduateHolder.dropdownIncomeRange.getText()
                    )
                }
                ViewUtils.decryptString(6531729041979709282) -> {
                    CommonUtils.addFormPart(
                        this,
                        ViewUtils.decryptString(6531729011914938210),
                        binding.mutationHolder.dropdownMovedSchoolFromLevel.getText()
                    )
                    CommonUtils.addFormPart(this, ViewUtils.decryptString(6531728921720624994), mMovedSchoolDate)

                }
                else -> {
                    CommonUtils.addFormPart(this, ViewUtils.decryptString(6531728840116246370), mDateOutSchool)
                }
            }
        }
        // One request-type value builds the form with the student id and calls submit; every other
        // value builds it as is and calls update with the record id from the intent.
        when (requestType) {
            ViewUtils.decryptString(6531735681999148898) -> {
                body.addFormDataPart(ViewUtils.decryptString(6531728745626965858), studentId.toString())
                viewModel.submit(body.build())
            }
            else -> {
                viewModel.update(educationData?.id.toString(), body.build())
            }
        }
    }

    /**
     * Each option dismisses the sheet before launching its picker. The picked result is handed to
     * an EducationResultCallback built with this activity, and the image and file options pass
     * different numbers.
     */
    private fun showBottomSheetFilePicker() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetBinding = BottomSheetFilePickerBinding.inflateFilePicker(layoutInflater)

        bottomSheetDialog.setContentView(bottomSheetBinding.root)

        // Setup listeners for each option
        bottomSheetBinding.optionImage.setOnClickListener {
            bottomSheetDialog.dismiss()
            browseImage(
                ViewUtils.decryptString(6531728552353437538)
            ) { file -> EducationResultCallback(this, 9)(file) }
        }

        bottomSheetBinding.optionFile.setOnClickListener {
            bottomSheetDialog.dismiss()
            browseFile(
                listOf(
                    ViewUtils.decryptString(6531728397734614882),
                    ViewUtils.decryptString(6531728350489974626),
                    ViewUtils.decryptString(6531728307540301666)
                )
            ) { file ->
                EducationResultCallback(this, 10)(file)
            }
        }

        bottomSheetDialog.show()
    }

    /**
     * Rejects a null or blank path first. Then it checks the type guessed from the file name
     * before checking that the file exists, so a wrong type is reported even for a missing file.
     */
    fun handleBrowseFile(path: String?) {
        if (path.isNullOrBlank()) {
            showError(ViewUtils.decryptString(6531730979009959778))
            return
        }

        val file = File(path)

        val isAllowedType = try {
            // guessContentTypeFromName can return null; assigning that to the non-null String
            // throws NullPointerException, which the catch turns into a rejected type.
            val contentType: String = URLConnection.guessContentTypeFromName(path)
            contentType.contains(ViewUtils.decryptString(6532055025702508386), ignoreCase = false)
        } catch (e: Exception) {
            false
        }

        // The accepting branch returns early, so the message is computed only for the two failure
        // cases and is shown once below.
        val message = when {
            !isAllowedType -> ViewUtils.decryptString(6531731627550021474)
            file.exists().not() -> ViewUtils.decryptString(6531731352672114530)
            else -> {
                // The accepted file and its name in the field are set in a coroutine on
                // lifecycleScope; a submit tap before it runs would still see the previous file.
                lifecycleScope.launch {
                    selectedFileSttb = file
                    binding.graduateHolder.etFileOfSttbOrDiploma.setText(file.name)
                }
                return
            }
        }

        showError(message)
    }

    /**
     * A success dialog with only a positive button; confirming it closes the activity.
     */
    fun showDialogUpdateSuccess() {
        DialogUtils.showCustomDialog(
            activity = this,
            iconRes = null,
            title = this.getString(R.string.data_successfully_saved),
            content = this.getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
            isSuccess = true,
            positiveText = this.getString(R.string.oke),
            negativeText = null,
            left = R.drawable.ic_lucide_file_check,
            onPositiveAction = { finish() },
            onNegativeAction = {}
        )
    }
}
