/*
 * A screen for editing a student's personal data, filled from a ProfileStudentResponse passed in
 * the launching intent. onSetup prepares the toolbar, then the form, then the view-model
 * observers. setupView copies the student's values into the form, sets the dropdown choices and
 * attaches the listeners. The religion selection and the rbGki/rbNonGki pair decide whether the
 * church dropdown is shown, enabled and required, and selectedChurch keeps the last church picked.
 * Confirm validates the form, asks for confirmation and then runs updateStudentData, which sends a
 * StudentBodyRequest as JSON to the view model; a save message or an internet message shows an
 * alert whose action finishes the screen.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.text
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.isRequired
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.enableIt
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.setItems
import android.app.DatePickerDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.CommonUtils
import app.viewutil.applyDependJoice
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.applyDependJoice
import app.viewutil.toGone
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.request.profiles.student.StudentBodyRequest
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import app.databinding.StudentPersonalDataForm as ActivityEditProfileStudentOtherPersonalDataBinding
import dagger.hilt.android.AndroidEntryPoint
import fenbera.EditProfileHiltActivity
import app.viewutil.ViewUtils.decryptString
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EditProfileStudentOtherPersonalDataActivity : EditProfileHiltActivity<ActivityEditProfileStudentOtherPersonalDataBinding>() {
    /**
     * Created through the activity's viewModels delegate on first access and kept for the
     * activity's lifetime.
     */
    private val viewModel : EditProfileStudentOtherPersonalDataViewModel by viewModels()

    /**
     * Read once, on first use, from the intent extra under STUDENT_DATA. It is null when the extra
     * is absent, so every read goes through ?. and the text fields fall back to orEmpty.
     */
    private val studentData by lazy { intent.getParcelableExtra<ProfileStudentResponse>(STUDENT_DATA) }

    companion object {
        @JvmField
        val STUDENT_DATA = decryptString(6531703018772862818L)

        /** Opens this screen; the starter is fenbera.EditProfileStudentLauncher (this companion's Java form). */
        fun start(context: android.content.Context, response: ProfileStudentResponse?) =
            fenbera.EditProfileStudentLauncher.start(context, response)

        /**
         * The GKI / non-GKI choice (also app.profile.edit.CheckedChangeListener's student case):
         * GKI makes the church required and restores the last chosen church; non-GKI disables the
         * church and clears its text.
         */
        @JvmStatic
        fun onOptionChecked(
            binding: ActivityEditProfileStudentOtherPersonalDataBinding,
            activity: EditProfileStudentOtherPersonalDataActivity,
            group: android.widget.RadioGroup?,
            checkedId: Int,
        ) = with(binding) {
            // Only the two radio ids are handled. Any other checkedId, such as -1 after the group
            // is cleared, leaves the form unchanged.
            if(checkedId == R.id.rb_gki) {
                // Both buttons are set explicitly, so the pair stays consistent even when this is
                // called from outside the group's own listener.
                rbGki.isChecked = true
                rbNonGki.isChecked = false
                dropdownStudentChurch.apply {
                    enableIt(true)
                    isRequired = true
                    // selectedChurch is a lateinit property that is assigned only after a church
                    // pick or a GKI student in setupView. Without this check, reading it earlier
                    // would throw UninitializedPropertyAccessException.
                    if(activity::selectedChurch.isInitialized)
                        text = activity.selectedChurch.toString()
                }
            }
            else if(checkedId == R.id.rb_non_gki) {
                rbGki.isChecked = false
                rbNonGki.isChecked = true
                dropdownStudentChurch.apply {
                    enableIt(false)
                    isRequired = false
                    // reset dropdown
                    clearText()
                }
            }
        }

        /** DateSetListener type 4: writes the picked date as YYYY-MM-DD (the month comes zero-based). */
        @JvmStatic
        fun onDateSelected(form: app.databinding.StudentPersonalDataForm, picker: android.widget.DatePicker, year: Int, month: Int, day: Int) {
            // DatePicker months are zero-based, so 1 is added. For example, month 0 and day 5
            // become "-01-05", and %04d pads the year to four digits.
            form.ctiStudentDateOfBirth.setText(String.format("%04d-%02d-%02d", year, month + 1, day))
        }
    }

    /**
     * The fixed choices for the gender dropdown, in display order, attached by setItems in
     * setupView.
     */
    private val mListGender = listOf(
        decryptString(6531701837656856418L),
        decryptString(6531701794707183458L),

        )
    /**
     * The fixed choices for the nationality dropdown.
     */
    private val mListNationality = listOf(
        decryptString(6531701751757510498L),
        decryptString(6531701734577641314L),

        )

    /**
     * The fixed choices for the religion dropdown.
     */
    private val mListReligion = listOf(
        decryptString(6531701717397772130L),
        decryptString(6531701691627968354L),
        decryptString(6531701665858164578L),
        decryptString(6531701640088360802L),
        decryptString(6531701605728622434L),
        decryptString(6531701567073916770L),
    )
    /**
     * Replaced in setupView by the student's religion and again on each religion pick. The
     * religion listener compares it with a fixed value to decide whether the church section is
     * hidden.
     */
    var mSelectedReligion: String? = decryptString(6531701841951823714L)

    /**
     * Holds the church to restore when the user switches back to rbGki. Its only writers are
     * setupView for GKI students and the church dropdown listener.
     */
    lateinit var selectedChurch: String

    override fun createBinding() =
        ActivityEditProfileStudentOtherPersonalDataBinding.inflate(layoutInflater)

    /**
     * The observers start only after setupView, so the form and its listeners exist before any
     * emitted state reaches the church dropdown or opens an alert.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupToolbar()
        setupView()
        setupObserver()
    }

    private fun setupToolbar() {
        binding.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
            // The toolbar's up arrow takes the same path as the back action, which ends in finish.
            toolbar.setNavigationOnClickListener { whenBackPressed() }
        }
    }

    private fun setupView() {

        // must filled required data based on status student
        if(studentData?.statusStudent == decryptString(6531701476879603554L)) {
            binding.ctiStudentFullName.applyDependJoice()
            binding.ctiStudentIdNumberKitasKitap.applyDependJoice()
        }
        else {
            binding.ctiStudentNickname.applyDependJoice()
            binding.ctiStudentPhoneNumber.applyDependJoice()
        }

        // hide the church section for this religion
        if(studentData?.religion.toString() == decryptString(6531701064562743138L)) {
            binding.llGkiNonGki.toGone()
            binding.dropdownStudentChurch.apply {
                toGone()
                enableIt(false)
                isRequired = false
            }
        }
        else {
            // Clearing the church here makes a GKI student's church come only from the isGki block
            // that follows.
            binding.llGkiNonGki.applyDependJoice()
            binding.dropdownStudentChurch.apply {
                applyDependJoice()
                // reset data
                clearText()
            }
        }

        // student is GKI
        if(studentData?.isGki == true) {
            binding.apply {
                rbGki.isChecked = true
                rbNonGki.isChecked = false
                dropdownStudentChurch.apply {
                    enableIt(true)
                    isRequired = true
                    text = studentData?.gki.toString()
                    // Seeding selectedChurch lets onOptionChecked restore this church if the user
                    // switches to non-GKI and back.
                    selectedChurch = studentData?.gki.toString()
                }
            }
        }
        // student is non-GKI
        else {
            binding.apply {
                rbGki.isChecked = false
                rbNonGki.isChecked = true
                dropdownStudentChurch.apply {
                    enableIt(false)
                    isRequired = false
                }
            }
        }

        // student data available for displayed
        binding.apply {
            dropdownStudentReligion.apply {
                // orEmpty shows an empty field rather than "null" when the value is missing.
                text = studentData?.religion?.toString().orEmpty()
                mSelectedReligion = studentData?.religion.toString()
            }

            ctiStudentFullName.text = studentData?.fullName?.toString().orEmpty()

            ctiStudentIdNumberKitasKitap.text = studentData?.nik?.toString().orEmpty()

            // dropdown item for all gender, nationality, religion
            dropdownStudentGender.setItems(mListGender)
            // setItems supplies the dropdown's choices. The church dropdown gets its choices
            // later, from viewModel.flow.
            dropdownStudentNationality.setItems(mListNationality)
            dropdownStudentReligion.setItems(mListReligion)

            // set on click for confirm button
            btnConfirmGarbeNixStudent.setOnClickListener {

                // The church is checked only while rbGki is selected. A failed validateDefault
                // shows the error and returns before the confirmation dialog opens.
                if(rbGki.isChecked) {
                    if(!dropdownStudentChurch.validateDefault()) {
                        dropdownStudentChurch.setErrorMessage(getString(R.string.the_church_should_not_be_empty))
                        return@setOnClickListener
                    }
                }

                // make sure student full name is not empty and NIK / KITAS / KITAP is not empty
                if(studentData?.statusStudent != decryptString(6531700403137779554L)) {

                    // validate takes the error text to show. The checks run in order, and the
                    // first empty field stops the click.
                    if(!ctiStudentFullName.validate(getString(R.string.name_cannot_be_empty))) { return@setOnClickListener }

                    if(!ctiStudentIdNumberKitasKitap.validate(getString(R.string.nik_kitas_kitap_cannot_be_empty))) { return@setOnClickListener }
                }

                // Nothing is sent until the user accepts the dialog; accepting runs
                // updateStudentData, and declining does nothing, so the form keeps its edits.
                CommonUtils.showCustomDialog(context = this@EditProfileStudentOtherPersonalDataActivity,
                    title = getString(R.string.confirm),
                    message = getString(R.string.are_you_sure_want_to_change_this_data),
                    description = getString(R.string.make_sure_that_the_changed_data_is_appropriate),
                    isAction = true,
                    btnAction = getString(R.string.yes_sure),
                    btnNoAction = getString(R.string.canceled),
                    positionIcon = R.drawable.ic_lucide_file_question,
                    action = { updateStudentData() },
                    noAction = {})
            }

            // set on click for cancel button
            btnCancelGarbeNixStudent.setOnClickListener {
                // Closes the screen without sending anything.
                finish()
            }

            // date of birth field
            ctiStudentDateOfBirth.setEndIconClickListener {
                // The picker opens on the current date, read from the device calendar.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)

                val datePickerDialog = DatePickerDialog(
                    this@EditProfileStudentOtherPersonalDataActivity,
                    { _, y, m, d ->
                        val formattedDay = if (d < 10) "0$d" else "$d"
                        // m is zero-based, so m = 8 gives "09", and d = 7 gives "07". Values of 10
                        // and above are used unpadded.
                        val formattedMonth = if (m + 1 < 10) "0${m + 1}" else "${m + 1}"
                        // For y = 2010, m = 8 and d = 7 this builds "2010-09-07".
                        val selectedDate = "$y-$formattedMonth-$formattedDay" // Format YYYY-MM-DD
                        ctiStudentDateOfBirth.text = selectedDate
                    }, year, month, day
                )
                datePickerDialog.show()
            }

            // keep the selected religion and update the church section
            dropdownStudentReligion.setOnItemSelectedListener { selected ->
                mSelectedReligion = dropdownStudentReligion.getText()
                // This uses the same fixed value as the check in setupView, so a pick at runtime
                // follows the same hide rule as the initial load.
                if(mSelectedReligion == decryptString(6531701064562743138L)) {
                    llGkiNonGki.toGone()
                    dropdownStudentChurch.apply {
                        toGone()
                        enableIt(false)
                        isRequired = false
                    }
                }
                else {
                    // Showing the section again does not change its enabled or required state;
                    // those stay as the hide branch or the radio listener last set them.
                    llGkiNonGki.applyDependJoice()
                    dropdownStudentChurch.applyDependJoice()
                }
            }

            // Runs only when the extra was supplied. It fills the remaining fields and applies the
            // GKI radio state again, this time without touching selectedChurch.
            if(studentData != null) {
                ctiStudentNickname.text = studentData?.nickName?.toString().orEmpty()
                ctiStudentPhoneNumber.text = studentData?.phoneNumber?.toString().orEmpty()
                dropdownStudentNationality.text = studentData?.nationality?.toString().orEmpty()
                dropdownStudentGender.text = studentData?.gender?.toString().orEmpty()
                ctiStudentPlaceOfBirth.text = studentData?.birthPlace?.toString().orEmpty()
                ctiStudentDateOfBirth.text = studentData?.birthDate?.toString().orEmpty()

                val isGki = studentData?.isGki == true
                binding.apply {
                    if(isGki) {
                        rbGki.isChecked = true
                        rbNonGki.isChecked = false
                        dropdownStudentChurch.apply {
                            enableIt(true)
                            isRequired = true
                            text = studentData?.gki.toString()
                        }
                    }
                    else {
                        rbGki.isChecked = false
                        rbNonGki.isChecked = true
                        dropdownStudentChurch.apply {
                            enableIt(false)
                            isRequired = false
                        }
                    }
                }
            }

            // Each church pick is remembered here so that onOptionChecked can restore it after a
            // switch to non-GKI and back.
            dropdownStudentChurch.setOnItemSelectedListener { selected ->
                selectedChurch = dropdownStudentChurch.getText()
            }

            // The listener is attached after every programmatic radio change above, so those
            // initial checks do not trigger onOptionChecked.
            rgGkiNonGki.setOnCheckedChangeListener { group, checkedId ->
                onOptionChecked(this, this@EditProfileStudentOtherPersonalDataActivity, group, checkedId)
            }

        }


    }

    private fun setupObserver() {
        // Only MessageStateResponse is handled; all other states are ignored.
        // launchIn(lifecycleScope) keeps collecting until the activity is destroyed.
        viewModel.editStudentDataState.onEach { state ->
            when(state) {
                is ModuleOnProgressStateResponse.MessageStateResponse -> {
                    showAlertOnSaved(message = state.message, action = { finish() })
                }
                else -> {}
            }
        }.launchIn(lifecycleScope)

        // The churches the view model loads on start (dataState) are the church dropdown's choices.
        viewModel.flow.onEach { state ->
            if (state is app.remote.state.SuccessResult) binding.dropdownStudentChurch.setItems((state.value as List<*>).map { (it as com.dalrevo.educationalapp.android.core.data.networking.responses.religion.ChurchResponse).name.toString() })
        }.launchIn(lifecycleScope)

        // Here the message is a string resource id, resolved with getString. Closing the alert
        // finishes the screen.
        viewModel.internetObserverState.onEach { state ->
            when(state) {
                is InternetObserverResponse.MessageResponse -> {
                    showAlertOnSaved(
                        message = getString(state.message),
                        action = {
                            finish()
                        })
                }
                else -> {}
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Called from the confirmation dialog's action after validation has passed.
     */
    fun updateStudentData() {

        // full name is only sent for the matching student status, otherwise null
        val fullName = if(studentData?.statusStudent == decryptString(6531700738145228642L))
            // fullName is sent only for a student whose status equals this value; for any other
            // status, or a null student, it is null.
            binding.ctiStudentFullName.text
        else null

        // nik / kitas / kitap is only sent for the matching student status, otherwise null
        val nik = if(studentData?.statusStudent == decryptString(6531700690900588386L))
            // The NIK/KITAS/KITAP value follows the same pattern, keyed on its own status value.
            binding.ctiStudentIdNumberKitasKitap.text
        else null

        // Every field except fullName and nik is read straight from the form at the moment of
        // sending.
        val studentBody = StudentBodyRequest(
            fullName = fullName,
            nik = nik,
            nickName = binding.ctiStudentNickname.text,
            phoneNumber = binding.ctiStudentPhoneNumber.text,
            nationality = binding.dropdownStudentNationality.text,
            religion = binding.dropdownStudentReligion.text,
            gki = if(binding.rbGki.isChecked) binding.dropdownStudentChurch.text else decryptString(6531700643655948130L),
            gender = binding.dropdownStudentGender.text,
            birthPlace = binding.ctiStudentPlaceOfBirth.text,
            birthDate = binding.ctiStudentDateOfBirth.text,
            isGki = binding.rbGki.isChecked
        )

        // The request body is passed as the JSON string produced by toJson, together with the
        // student's id as text.
        viewModel.editStudentData(
            studentId = studentData?.id.toString(),
            request = studentBody.toJson()
        )
    }

    override fun whenBackPressed() {
        // super runs first, then the activity always closes, whatever the base class does on back.
        super.whenBackPressed()
        finish()
    }
}
