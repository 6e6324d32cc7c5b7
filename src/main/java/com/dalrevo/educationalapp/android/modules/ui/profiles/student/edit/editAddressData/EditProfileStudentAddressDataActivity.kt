/*
 * Lets a student edit their domicile address. The fields are prefilled from the
 * ProfileStudentResponse passed in the launching intent. A five-character postal code starts a
 * region lookup in the view model, and the returned list fills the village dropdown and the
 * district, city and province fields. onSetup wires the toolbar, then the views and listeners,
 * then the flow collectors tied to lifecycleScope. Saving checks every field in order, asks for
 * confirmation, and sends the fields as a JSON StudentBodyRequest. A Success event from the view
 * model closes the screen.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.setItems
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.request.profiles.student.StudentBodyRequest
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location.GetRegionResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.databinding.ActivityEditProfileStudentAddressDataBinding
import app.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import app.profile.address.EditAddressBaseActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.viewutil.ViewUtils
/**
 * An activity that allows the user to edit their student address data.
 */
@AndroidEntryPoint
class EditProfileStudentAddressDataActivity: EditAddressBaseActivity<ActivityEditProfileStudentAddressDataBinding>() {
    /**
     * Read once, on first access, from the intent extra keyed by STUDENT_DATA. It stays null when
     * the screen was opened without that extra, and every use below reads it through safe calls.
     */
    private val studentData: ProfileStudentResponse? by lazy {
        intent?.getParcelableExtra(STUDENT_DATA)
    }
    /**
     * Holds the region lookup (the address flow and the isAddressLoaded flag) and the profile
     * update events collected in setupObserver.
     */
    val viewModel by viewModels<EditProfileStudentAddressDataViewModel>()

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        // Both the up arrow and whenBackPressed end in finish, so navigating up discards unsaved
        // edits.
        binding.toolbar.setNavigationOnClickListener { whenBackPressed() }
    }

    private fun setupView() {
        binding.cbSameAsFamilyCardAddress.setOnCheckedChangeListener { button, isChecked ->
            onSameAddressChanged(binding, this, button, isChecked)
        }
        if (studentData != null) {
            // A null postal code becomes the text "null", which has four characters, so only a
            // stored five-character code starts a lookup. The text watcher below is attached after
            // these fields are filled, so the lookup for the stored code is requested here
            // directly.
            if (studentData?.domicilePostalCode.toString().length == 5) {
                viewModel.loadAddress(studentData?.domicilePostalCode.toString())
            }
            binding.etStudentStreetName.setText(studentData?.domicileAddress.orEmpty())
            binding.etStudentRt.setText(studentData?.domicileRt.orEmpty())
            binding.etStudentRw.setText(studentData?.domicileRw.orEmpty())
            binding.etStudentPostCode.setText(studentData?.domicilePostalCode.orEmpty())
            binding.dropdownStudentSubDistrict.setText(studentData?.domicileVillage.orEmpty())
            binding.etStudentDistrict.setText(studentData?.domicileDistrict.orEmpty())
            binding.etStudentRegencyOrCity.setText(studentData?.domicileRegency.orEmpty())
            binding.etStudentProvince.setText(studentData?.domicileProvince.orEmpty())
        }

        // Each time the field holds exactly five characters, a new lookup is requested, and its
        // result reaches updateUI through the address collector.
        binding.etStudentPostCode.addTextWatcher {
            val postCode = binding.etStudentPostCode.getText()
            if (postCode.length == 5) {
                viewModel.loadAddress(postCode)
            }
        }

        binding.dropdownStudentSubDistrict.setOnItemSelectedListener { _, _, _, _ ->
            val selectedPosition =  binding.dropdownStudentSubDistrict.getSelectedItemPosition()
            // Dropdown position i maps to address.value[i] because updateUI builds the items from
            // that same list in the same order. A position of -1 means no item is chosen, and the
            // empty check keeps a selection from indexing an empty list.
            if (selectedPosition != -1 && viewModel.address.value.isNotEmpty()) {
                val selectedRegion = viewModel.address.value[selectedPosition]
                binding.apply {
                    dropdownStudentSubDistrict.setText(selectedRegion.village.toString())
                    etStudentDistrict.setText(selectedRegion.district.toString())
                    etStudentRegencyOrCity.setText(selectedRegion.city.toString())
                    etStudentProvince.setText(selectedRegion.province.toString())
                }
            }
        }

        binding.btnSaveEditAddressDataStudent.setOnClickListener {
            // Every field must be filled before the change can be confirmed
            if (!binding.etStudentStreetName.isFilled()) {
                binding.etStudentStreetName.setErrorMessage(getString(R.string.address_cannot_be_empty))
                // Returning here stops at the first empty field, so a tap flags only one error,
                // going in screen order from street name to province.
                return@setOnClickListener
            }
            if (!binding.etStudentRt.isFilled()) {
                binding.etStudentRt.setErrorMessage(getString(R.string.rt_cannot_be_empty))
                return@setOnClickListener
            }
            if (!binding.etStudentRw.isFilled()) {
                binding.etStudentRw.setErrorMessage(getString(R.string.rw_cannot_be_empty))
                return@setOnClickListener
            }
            if (!binding.etStudentPostCode.isFilled()) {
                binding.etStudentPostCode.setErrorMessage(getString(R.string.postal_code_cannot_be_empty))
                return@setOnClickListener
            }
            if (!binding.dropdownStudentSubDistrict.isFilled()) {
                binding.dropdownStudentSubDistrict.setErrorMessage(getString(R.string.village_cannot_be_empty))
                return@setOnClickListener
            }
            if (!binding.etStudentDistrict.isFilled()) {
                binding.etStudentDistrict.setErrorMessage(getString(R.string.district_cannot_be_empty))
                return@setOnClickListener
            }
            if (!binding.etStudentRegencyOrCity.isFilled()) {
                binding.etStudentRegencyOrCity.setErrorMessage(getString(R.string.city_or_regency_cannot_be_empty))
                return@setOnClickListener
            }
            if (!binding.etStudentProvince.isFilled()) {
                binding.etStudentProvince.setErrorMessage(getString(R.string.province_cannot_be_empty))
                return@setOnClickListener
            }

            // The profile is sent only from the dialog's positive button; cancelling leaves the
            // fields as they are.
            CommonUtils.showCustomDialog(
                context = this@EditProfileStudentAddressDataActivity,
                title = getString(R.string.confirm),
                mainDescription = getString(R.string.are_you_sure_want_to_change_this_data),
                secondDescription = getString(R.string.make_sure_that_the_changed_data_is_appropriate),
                isCancellable = true,
                positiveButtonText = getString(R.string.yes_sure),
                negativeButtonText = getString(R.string.canceled),
                icon = R.drawable.ic_lucide_file_question,
                onPositiveClick = { updateStudentData() },
                onNegativeClick = {}
            )
        }

        binding.btnCancelEditAddressDataStudent.setOnClickListener { finish() }
    }

    private fun setupObserver() {
        // Loading shows the progress indicator; Success hides it and closes the screen.
        viewModel.events.saveEvents()
            .onEach { events ->
                when (events) {
                    is Events.Loading -> showLoading()
                    is Events.Success -> {
                        hideLoading()
                        finish()
                    }
                }
            }.launchIn(lifecycleScope)

        // Each emitted region list resets and refills the dependent fields through updateUI.
        viewModel.address
            .onEach { data -> updateUI(data) }
            .launchIn(lifecycleScope)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupToolbar()
        setupView()
        setupObserver()
    }

    override fun createBinding(): ActivityEditProfileStudentAddressDataBinding {
        return ActivityEditProfileStudentAddressDataBinding.inflate(layoutInflater)
    }

    /**
     * The base handling runs first, then the screen is closed with no check for unsaved changes.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    /**
     * Clears the village, district, city and province fields, then fills them from the lookup
     * result. An empty list marks the postal code as not found, empties the dropdown and disables
     * it. A single match is filled in and the dropdown is locked. Several matches enable the
     * dropdown and, on the first such load only, preselect the entry whose village equals the
     * stored domicileVillage.
     */
    fun updateUI(data: List<GetRegionResponse>) {
        binding.dropdownStudentSubDistrict.clearText()
        binding.etStudentDistrict.clearText()
        binding.etStudentRegencyOrCity.clearText()
        binding.etStudentProvince.clearText()

        if (data.isEmpty()) {
            binding.etStudentPostCode.setErrorMessage(getString(R.string.postal_code_not_found))
            binding.dropdownStudentSubDistrict.clearItems()
            binding.dropdownStudentSubDistrict.updateEnabledState(false)
        } else {
            binding.dropdownStudentSubDistrict.setItems(data.map { it.village.toString() })

            if (data.size == 1) {
                binding.dropdownStudentSubDistrict.updateEnabledState(state = false)
                binding.dropdownStudentSubDistrict.setText(data.first().village.toString())
                binding.etStudentDistrict.setText(data.first().district.toString())
                binding.etStudentRegencyOrCity.setText(data.first().city.toString())
                binding.etStudentProvince.setText(data.first().province.toString())
            } else {
                binding.dropdownStudentSubDistrict.updateEnabledState(state = true)
                // isAddressLoaded is set during this first pass, so later lookups with several
                // matches leave the choice to the user instead of applying the stored village
                // again. With three matches where the second equals the stored village, that
                // entry's district, city and province are filled in; with no equal village, the
                // fields stay cleared.
                if (!viewModel.isAddressLoaded) {
                    data.forEach {
                        if (it.village == studentData?.domicileVillage) {
                            binding.dropdownStudentSubDistrict.setText(it.village.toString())
                            binding.etStudentDistrict.setText(it.district.toString())
                            binding.etStudentRegencyOrCity.setText(it.city.toString())
                            binding.etStudentProvince.setText(it.province.toString())
                        }
                        viewModel.isAddressLoaded = true
                    }
                }
            }
        }
    }

    /**
     * Sends what the fields hold right now, not the stored profile values, while the profile id
     * still comes from the intent data.
     */
    fun updateStudentData() {
        val requestBody = StudentBodyRequest(
            domicileAddress = binding.etStudentStreetName.getText(),
            domicilePostalCode = binding.etStudentPostCode.getText(),
            domicileRt = binding.etStudentRt.getText(),
            domicileRw = binding.etStudentRw.getText(),
            domicileProvince = binding.etStudentProvince.getText(),
            domicileRegency = binding.etStudentRegencyOrCity.getText(),
            domicileDistrict = binding.etStudentDistrict.getText(),
            domicileVillage = binding.dropdownStudentSubDistrict.getText()
        )

        // The view model reports progress and success through the events flow that setupObserver
        // collects.
        viewModel.updateStudentProfile(
            id = studentData?.id.toString(),
            studentBodyRequest = requestBody.toJson()
        )
    }

    companion object {
        /**
         * Intent extra key under which the launching screen passes the ProfileStudentResponse;
         * studentData reads it.
         */
        @JvmField
        val STUDENT_DATA: String = ViewUtils.decryptString(6531746977763137378L)

        /**
         * The same-as-family-card box (also parentaddress.AddressCheckListener kind 1): checking it
         * copies the student's home address into the domicile fields.
         */
        @JvmStatic
        fun onSameAddressChanged(
            binding: ActivityEditProfileStudentAddressDataBinding,
            activity: EditProfileStudentAddressDataActivity,
            button: android.widget.CompoundButton?,
            isChecked: Boolean,
        ) {
            // Copies the home address fields (homeAddress, rt, rw, postalCode and the rest), not
            // the domicile ones. Unchecking does nothing, so the copied values stay and the
            // earlier domicile values are not restored.
            val studentData = activity.studentData
            if (isChecked) {
                binding.etStudentStreetName.setText(studentData?.homeAddress.orEmpty())
                binding.etStudentRt.setText(studentData?.rt.orEmpty())
                binding.etStudentRw.setText(studentData?.rw.orEmpty())
                binding.etStudentPostCode.setText(studentData?.postalCode.orEmpty())
                binding.dropdownStudentSubDistrict.setText(studentData?.village.orEmpty())
                binding.etStudentDistrict.setText(studentData?.district.orEmpty())
                binding.etStudentRegencyOrCity.setText(studentData?.regency.orEmpty())
                binding.etStudentProvince.setText(studentData?.province.orEmpty())
            }
        }

        /** The save button's click (ClickHandler kind 22): runs the listener setupView gave it. */
        @JvmStatic
        fun onSaveClicked(binding: ActivityEditProfileStudentAddressDataBinding, activity: EditProfileStudentAddressDataActivity, view: android.view.View?) {
            // callOnClick runs the listener set in setupView, so the field checks and the
            // confirmation dialog apply here as well.
            binding.btnSaveEditAddressDataStudent.callOnClick()
        }
    }
}
