/*
 * Runs a screen where a logged-in parent edits a domicile address and sends it to the server. On
 * setup it prefills the form from the address passed in the launching intent, wires the toolbar,
 * checkbox, postal-code watcher, village dropdown and buttons, then collects two view-model flows
 * and hands each emission to a helper coroutine object. A five-character postal code starts a
 * region lookup, and updateUI turns a result list into village choices and filled district, city
 * and province fields. Saving checks the fields in order, asks for confirmation, then sends a
 * father, mother or guardian request as JSON through viewModel.update.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import parentaddress.BaseEditAddressActivity
import com.google.gson.Gson
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.request.profiles.parent.ParentBodyRequest
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location.GetRegionResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.address.ParentAddressResponse
import app.util.CommonUtils
import databinding.ActivityEditProfileParentAddressDataBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import auth.storage.LoginStorage
import app.viewutil.ViewUtils
import app.remote.state.ApiResponse
import parentaddress.AddressTextWatcher
import parentaddress.ParentAddressLoadCoroutine
import parentaddress.ParentAddressUpdateCoroutine

/**
 * Overrides createBinding, onSetup and whenBackPressed from BaseEditAddressActivity, and uses the
 * base's binding for every view it touches.
 */
class EditProfileParentAddressDataActivity :
    BaseEditAddressActivity<ActivityEditProfileParentAddressDataBinding>() {

    /**
     * Read only in updateParentData, for the parent-student id. As a lateinit field it must be
     * injected before that call, or reading it throws.
     */
    @Inject
    lateinit var preferencesHelper: LoginStorage

    val viewModel: EditProfileParentAddressDataViewModel by viewModels()
    /**
     * Read from the intent on first access and then cached. When the extra is absent it is null,
     * so setupView leaves the form blank and updateParentData takes the guardian branch.
     */
    private val currentAddress: ParentAddressResponse? by lazy {
        intent?.getParcelableExtra<ParentAddressResponse>(CURRENT_ADDRESS)
    }

    companion object {
        @JvmField
        val CURRENT_ADDRESS: String = ViewUtils.decryptString(6531822934259767138L)

        /** AddressClickListener kind 0: the toolbar's back arrow. */
        @JvmStatic
        fun onNavigationClicked(activity: EditProfileParentAddressDataActivity, v: View) = activity.onNavigationClicked(v)

        /** AddressClickListener's other kinds: the cancel button. */
        @JvmStatic
        fun onCancelClicked(activity: EditProfileParentAddressDataActivity, v: View) = activity.onCancelClicked(v)

        /** AddressCheckListener kind 0: the "same as the family-card address" box. */
        @JvmStatic
        fun onSameAddressToggled(
            binding: ActivityEditProfileParentAddressDataBinding,
            activity: EditProfileParentAddressDataActivity,
            b: CompoundButton,
            z: Boolean
        ) = activity.onSameAddressToggled(b, z)
    }

    /**
     * The back arrow and the cancel button both close the screen without saving and without
     * asking.
     */
    private fun onNavigationClicked(v: View) = finish()

    private fun onCancelClicked(v: View) = finish()

    /**
     * Stops at the first failing field, so a tap shows only one error. With both address and RT
     * empty, only the address error appears. The confirmation dialog opens only after all eight
     * fields pass, and its positive button runs updateParentData.
     */
    private fun onSaveClicked(v: View) {
        binding.run {
            // return@run exits the binding block with setErrorMessage's result, and that block is
            // the method's last statement. This skips the later checks and the dialog.
            if (!etParentAddress.validateInput()) return@run etParentAddress.setErrorMessage(getString(R.string.address_cannot_be_empty))
            if (!etParentPostCode.validateInput()) return@run etParentPostCode.setErrorMessage(getString(R.string.postal_code_cannot_be_empty))
            // The village dropdown is checked with validateDefault instead of validateInput.
            if (!dropdownParentSubDistrict.validateDefault()) return@run dropdownParentSubDistrict.setErrorMessage(
                getString(
                    R.string.village_cannot_be_empty
                )
            )
            if (!etParentDistrict.validateInput()) return@run etParentDistrict.setErrorMessage(getString(R.string.district_cannot_be_empty))
            if (!etParentRegencyOrCity.validateInput()) return@run etParentRegencyOrCity.setErrorMessage(
                getString(
                    R.string.city_or_regency_cannot_be_empty
                )
            )
            if (!etParentProvince.validateInput()) return@run etParentProvince.setErrorMessage(getString(R.string.province_cannot_be_empty))
            if (!etParentRt.validateInput()) return@run etParentRt.setErrorMessage(getString(R.string.rt_cannot_be_empty))
            if (!etParentRw.validateInput()) return@run etParentRw.setErrorMessage(getString(R.string.rw_cannot_be_empty))

            CommonUtils.showCustomDialog(
                context = this@EditProfileParentAddressDataActivity,
                title = getString(R.string.confirm),
                message = getString(R.string.are_you_sure_want_to_change_this_data),
                desc = getString(R.string.make_sure_that_the_changed_data_is_appropriate),
                isOverlay = true,
                positiveText = getString(R.string.yes_sure),
                negativeText = getString(R.string.canceled),
                icon = R.drawable.ic_lucide_file_question,
                completion = { updateParentData() },
                onTapCancel = {}
            )
        }
    }

    /**
     * Acts only when the box becomes checked (z true). It then copies the legal address over every
     * form field. Unchecking leaves the copied text in place.
     */
    private fun onSameAddressToggled(
        b: CompoundButton, z: Boolean
    ) = binding.run {
        if (z) {
            val c = this@EditProfileParentAddressDataActivity.currentAddress
            // A null currentAddress, legal address or part yields null before toString, so orEmpty
            // writes an empty string.
            etParentAddress.setText(c?.legalAddress?.name?.toString().orEmpty())
            etParentPostCode.setText(c?.legalAddress?.postalCode?.toString().orEmpty())
            dropdownParentSubDistrict.setText(c?.legalAddress?.village?.toString().orEmpty())
            etParentDistrict.setText(c?.legalAddress?.district?.toString().orEmpty())
            etParentRegencyOrCity.setText(c?.legalAddress?.city?.toString().orEmpty())
            etParentProvince.setText(c?.legalAddress?.province?.toString().orEmpty())
            etParentRt.setText(c?.legalAddress?.rt?.toString().orEmpty())
            etParentRw.setText(c?.legalAddress?.rw?.toString().orEmpty())
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The navigation listener is set after setSupportActionBar, so the up arrow calls
        // onNavigationClicked and finishes the activity.
        binding.toolbar.setNavigationOnClickListener(::onNavigationClicked)
    }

    /**
     * Prefills from the domicile address, not the legal one. With no domicile address the fields
     * stay empty but the listeners are still attached.
     */
    private fun setupView() = binding.run {
        val address = currentAddress
        if (address?.domicileAddress != null) {
            // toString on a null postal code gives "null", which is four characters, so a missing
            // code never starts a lookup. A code such as "40115" starts the lookup before the text
            // fields are filled.
            if (address.domicileAddress?.postalCode.toString().length == 5) {
                viewModel.searchAddress(address.domicileAddress?.postalCode.toString())
            }
            etParentAddress.setText(address.domicileAddress?.name.orEmpty())
            etParentPostCode.setText(address.domicileAddress?.postalCode.orEmpty())
            dropdownParentSubDistrict.setText(address.domicileAddress?.village.orEmpty())
            etParentDistrict.setText(address.domicileAddress?.district.orEmpty())
            etParentRegencyOrCity.setText(address.domicileAddress?.city.orEmpty())
            etParentProvince.setText(address.domicileAddress?.province.orEmpty())
            etParentRt.setText(address.domicileAddress?.rt.orEmpty())
            etParentRw.setText(address.domicileAddress?.rw.orEmpty())
        }
        cbSameAsFamilyCardAddress.setOnCheckedChangeListener(::onSameAddressToggled)
        // The chosen entry is identified by the dropdown's displayed text, not by a position.
        dropdownParentSubDistrict.setOnItemSelectedListener { onSubDistrictChosen(dropdownParentSubDistrict.getText()) }
        etParentPostCode.addTextWatcher(AddressTextWatcher(this@EditProfileParentAddressDataActivity, 0))
        btnCancelEditProfileParentAddress.setOnClickListener(::onCancelClicked)
        btnSaveEditProfileParentAddress.setOnClickListener(::onSaveClicked)
    }

    /**
     * Both collections run in lifecycleScope and end with the activity. Each emission is cast to
     * ApiResponse, and any other type would throw ClassCastException.
     */
    private fun setupObserver() {
        viewModel.resultFlow.onEach { ParentAddressLoadCoroutine(this).invoke(it as ApiResponse) }.launchIn(lifecycleScope)
        viewModel.addressFlow.onEach { ParentAddressUpdateCoroutine(this).invoke(it as ApiResponse) }.launchIn(lifecycleScope)
    }

    override fun onSetup(instanceState: Bundle?) {
        super.onSetup(instanceState)

        // Toolbar, then views and listeners, then flow collection, all after the base's own setup.
        setupToolbar()
        setupView()
        setupObserver()
    }

    /**
     * The id comes from the stored login. If getLoginResponse returns null, toString passes the
     * text "null" as the id.
     */
    fun updateParentData() {
        viewModel.update(
            preferencesHelper.getLoginResponse()?.parentStudentId.toString(),
            when {
                // Only one prefix of fields is filled. Father fields are used when
                // fatherLifeStatus is true, mother fields when only motherLifeStatus is true, and
                // guardian fields otherwise, including when currentAddress is null. If both flags
                // are true, the father branch wins because it is checked first.
                currentAddress?.fatherLifeStatus == true -> {
                    // Only the eight named fields are set, and every other constructor argument
                    // keeps its default. The subdistrict value comes from the village dropdown.
                    ParentBodyRequest(
                        fatherRt = binding.etParentRt.text,
                        fatherRw = binding.etParentRw.text,
                        fatherAddress = binding.etParentAddress.text,
                        fatherPostCode = binding.etParentPostCode.text,
                        fatherSubdistrict = binding.dropdownParentSubDistrict.text,
                        fatherDistrict = binding.etParentDistrict.text,
                        fatherCity = binding.etParentRegencyOrCity.text,
                        fatherProvince = binding.etParentProvince.text
                    ).toJson()
                }

                currentAddress?.motherLifeStatus == true -> {
                    ParentBodyRequest(
                        motherRt = binding.etParentRt.text,
                        motherRw = binding.etParentRw.text,
                        motherAddress = binding.etParentAddress.text,
                        motherPostCode = binding.etParentPostCode.text,
                        motherSubdistrict = binding.dropdownParentSubDistrict.text,
                        motherDistrict = binding.etParentDistrict.text,
                        motherCity = binding.etParentRegencyOrCity.text,
                        motherProvince = binding.etParentProvince.text
                    ).toJson()
                }

                else -> {
                    ParentBodyRequest(
                        guardianRt = binding.etParentRt.text,
                        guardianRw = binding.etParentRw.text,
                        guardianAddress = binding.etParentAddress.text,
                        guardianPostCode = binding.etParentPostCode.text,
                        guardianSubdistrict = binding.dropdownParentSubDistrict.text,
                        guardianDistrict = binding.etParentDistrict.text,
                        guardianCity = binding.etParentRegencyOrCity.text,
                        guardianProvince = binding.etParentProvince.text
                    ).toJson()
                }
            }
        )
    }

    private fun onSubDistrictChosen(item: String) {
        // Takes the first region whose village equals the chosen text. It returns without changes
        // when viewModel.addresses is null or nothing matches. The postal code and village are
        // left as they are.
        val region = (viewModel.addresses as List<GetRegionResponse>?)?.firstOrNull { it.village == item } ?: return
        binding.run {
            etParentDistrict.setText(region.district.toString())
            etParentRegencyOrCity.setText(region.city.toString())
            etParentProvince.setText(region.province.toString())
        }
    }

    /**
     * A five-character code starts a search. Any other length clears the four derived fields, so
     * deleting one digit from "40115" leaves "4011" and empties the village, district, city and
     * province.
     */
    private fun onPostalCodeChanged(s: String) = binding.run {
        if (s.length == 5) {
            viewModel.searchAddress(s)
        } else {
            etParentDistrict.clearText()
            dropdownParentSubDistrict.clearText()
            etParentProvince.clearText()
            etParentRegencyOrCity.clearText()
        }
    }

    fun updateUI(data: List<GetRegionResponse>) {
        binding.run {
            // Clears the derived fields first, so values from an earlier lookup never remain next
            // to a new result.
            dropdownParentSubDistrict.clearText()
            etParentDistrict.clearText()
            etParentRegencyOrCity.clearText()
            etParentProvince.clearText()
            // An empty result marks the postal code as not found and leaves the dropdown with no
            // items and disabled.
            if (data.isEmpty()) {
                etParentPostCode.setErrorMessage(getString(R.string.postal_code_not_found))
                dropdownParentSubDistrict.clearItems()
                dropdownParentSubDistrict.updateEnabledState(isEnabled = false)
            } else {
                dropdownParentSubDistrict.clearItems()
                val villages = data.map { it.village.toString() }
                dropdownParentSubDistrict.addItems(villages)
                // A single match is filled in completely and the dropdown is locked, since there
                // is nothing to choose.
                if (data.size == 1) {
                    dropdownParentSubDistrict.run {
                        updateEnabledState(isEnabled = false)
                        setText(data.first().village.toString())
                    }
                    etParentDistrict.setText(data.first().district.toString())
                    etParentRegencyOrCity.setText(data.first().city.toString())
                    etParentProvince.setText(data.first().province.toString())
                } else {
                    // With several matches the dropdown is enabled and the derived fields stay
                    // empty unless the preselection below finds the stored village.
                    dropdownParentSubDistrict.updateEnabledState(isEnabled = true)
                    // Preselects the stored domicile village only on the first load
                    if (!viewModel.isLoading) {
                        // If several entries share the stored village, the last one wins, because
                        // each match overwrites the fields.
                        data.forEach { address ->
                            if (address.village == currentAddress?.domicileAddress?.village) {
                                dropdownParentSubDistrict.setText(address.village.toString())
                                etParentDistrict.setText(address.district.toString())
                                etParentRegencyOrCity.setText(address.city.toString())
                                etParentProvince.setText(address.province.toString())
                            }
                            // Set on the first pass of the loop, whether or not a match is found.
                            // A later multi-village lookup, such as one after the user types a new
                            // code, then preselects nothing.
                            viewModel.isLoading = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Success dialog with only an OK button, because negativeText is null. Its completion finishes
     * the activity.
     */
    fun showDialogSuccessUpdateData() {
        CommonUtils.showCustomDialog(
            context = this,
            title = null,
            message = getString(R.string.data_successfully_changed),
            desc = getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
            isOverlay = true,
            positiveText = getString(R.string.oke),
            negativeText = null,
            icon = R.drawable.ic_lucide_file_check,
            completion = { finish() },
            onTapCancel = {}
        )
    }

    /**
     * Inflates the layout without a parent. The base class uses this object as binding.
     */
    override fun createBinding(): ActivityEditProfileParentAddressDataBinding =
        ActivityEditProfileParentAddressDataBinding.inflate(layoutInflater)

    /**
     * Runs the base's back handling, then finishes this screen without asking about unsaved edits.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }


}
