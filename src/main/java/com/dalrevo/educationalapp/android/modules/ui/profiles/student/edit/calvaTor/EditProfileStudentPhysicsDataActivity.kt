/*
 * Lets a user edit a student's physical data (weight, height, blood type and four lists of medical
 * entries) and send it to be saved. On setup the fields are filled from the profile passed in the
 * launching intent, and each list is shown as a wrapping row of chips backed by its own adapter.
 * Three view-model flows are then collected for the life of the activity. Abnormalities and
 * special characteristics are typed in, while disease history and immunizations come from
 * multi-select dropdowns. Applying opens a confirmation dialog, and updateStudentData reads every
 * field and adapter, serialises a request and launches the save.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.text
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.setItems
import app.ui.actions.ViewNoOpAction
import app.medicalcondition.MedicalConditionAdapter as CategoryAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.entities.profiles.MedicalConditionEntity
import com.dalrevo.educationalapp.android.core.data.networking.request.profiles.student.StudentBodyRequest
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdownCheckBox
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import databinding.EditPhysicsBinding as ActivityEditProfileStudentPhysicsDataBinding
import app.util.CommonUtils as CustomDialogComponent
import calvator.BaseInjectActivity
import calvator.PhysicsEditCallbacks
import calvator.PhysicsImmunizationCollector
import calvator.PhysicsResponseCollector
import calvator.PhysicsSelectionUpdater
import calvator.PhysicsUpdateCollector
import calvator.SavePhysicsProfileCoroutine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.viewutil.ViewUtils

class EditProfileStudentPhysicsDataActivity : BaseInjectActivity<ActivityEditProfileStudentPhysicsDataBinding>() {
    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity and kept across
     * configuration changes. Its three flows feed setupObserver, and its scope runs the save in
     * updateStudentData.
     */
    private val viewModel by viewModels<EditProfileStudentPhysicsDataViewModel>()
    /**
     * Read once, on first access, from the intent extra stored under STUDENT_DATA. It is null when
     * the activity was started without that extra, and then setupView skips filling the fields and
     * lists.
     */
    private val studentData by lazy {
        intent?.getParcelableExtra<ProfileStudentResponse>(STUDENT_DATA)
    }
    /**
     * The four choices offered by the blood-type dropdown. The strings are produced at runtime by
     * ViewUtils.decryptString and handed to the dropdown in setupView.
     */
    private val bloodType = arrayOf(ViewUtils.decryptString(6531696413113161570L), ViewUtils.decryptString(6531696404523226978L), ViewUtils.decryptString(6531696391638325090L), ViewUtils.decryptString(6531696383048390498L))
    /**
     * Each adapter holds one editable list. Its itemList is both what the chips show and what
     * updateStudentData sends, so any change to itemList needs a notify call before the screen
     * matches it. The adapters are public, so the callback objects that receive this activity can
     * reach them.
     */
    val diseasesHistoryAdapter = CategoryAdapter()
    val abnormalitiesAdapter = CategoryAdapter()
    val immunizationAdapter = CategoryAdapter()
    val specialCharacteristicsAdapter = CategoryAdapter()

    /**
     * Views, adapters and listeners are configured before the flows are collected. Any state a
     * collector applies therefore lands on a screen that is already wired.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    /**
     * Runs with binding as the receiver, so the view properties below resolve without a prefix.
     */
    private fun setupView() = with(binding) {
        setupToolbar()
        // The recycler views get their adapters and layout managers first, so the setItems calls
        // below fill adapters that are already attached.
        setupDiseasesHistoryRecyclerView()
        setupImmunizationRecyclerView()
        setupAbnormalitiesRecyclerView()
        setupSpecialCharacteristicsRecyclerView()

        if (studentData != null) {
            // A null weight, height or blood type leaves its field empty.
            etStudentWeight.setText(studentData?.weight?.toString().orEmpty())
            etStudentHeight.setText(studentData?.height?.toString().orEmpty())
            dropdownBloodType.setText(studentData?.bloodType?.toString().orEmpty())
            // Each incoming list is turned into entities whose id is the list position: for
            // example, [a, b] becomes (0, a) and (1, b). A null list leaves that adapter empty.
            studentData?.medicalConditions?.let { diseasesHistoryAdapter.setItems(it.mapIndexed { index, s -> MedicalConditionEntity(index, s.toString()) }) }
            studentData?.immunizations?.let { immunizationAdapter.setItems(it.mapIndexed { index, s -> MedicalConditionEntity(index, s.toString()) }) }
            studentData?.abnormalities?.let { abnormalitiesAdapter.setItems(it.mapIndexed { index, s -> MedicalConditionEntity(index, s.toString()) }) }
            studentData?.specialCharacteristics?.let { specialCharacteristicsAdapter.setItems(it.mapIndexed { index, s -> MedicalConditionEntity(index, s.toString()) }) }
            // Pre-checks the dropdowns with whatever the adapters now hold, so the stored entries
            // appear selected. This must run after setItems, or the item lists would still be
            // empty.
            dropdownImmunization.setCurrentSelectedItems(immunizationAdapter.itemList.map { it.name })
            dropdownDiseaseHistory.setCurrentSelectedItems(diseasesHistoryAdapter.itemList.map { it.name })
        }

        // Runs whether or not a profile was passed, so the blood-type choices are always
        // available.
        dropdownBloodType.setItems(bloodType.toList())

        // Several entries can be selected and none is also accepted. Confirming the dropdown hands
        // control to a PhysicsEditCallbacks bound to this activity.
        dropdownDiseaseHistory.apply {
            allowMultipleSelection = true
            allowEmptySelection = true
            setOnPositiveButtonClickListener(PhysicsEditCallbacks(this@EditProfileStudentPhysicsDataActivity, 13))
        }

        dropdownImmunization.apply {
            allowMultipleSelection = true
            allowEmptySelection = true
            setOnPositiveButtonClickListener(PhysicsEditCallbacks(this@EditProfileStudentPhysicsDataActivity, 14))
        }

        // Input that fails validation is ignored. An exact, case-sensitive name match with an
        // existing chip is also ignored, so typing X when x exists still adds X. A new entry gets
        // an id from generateId, the whole list is redrawn, and the input is cleared only on
        // success, so rejected text stays in the field for correction.
        btnAddAbnormality.setOnClickListener {
            if (!etStudentAbnormality.validateInput()) return@setOnClickListener
            if (abnormalitiesAdapter.itemList.any { it.name == etStudentAbnormality.text }) return@setOnClickListener
            abnormalitiesAdapter.itemList.add(MedicalConditionEntity(abnormalitiesAdapter.generateId(), etStudentAbnormality.text))
            abnormalitiesAdapter.notifyDataSetChanged()
            etStudentAbnormality.clearText()
        }

        // Follows the same rules as abnormalities: validate, reject exact duplicates, add with a
        // generated id, redraw, then clear the input.
        btnAddSpecialCharacteristic.setOnClickListener {
            if (!etStudentSpecialCharacteristic.validateInput()) return@setOnClickListener
            if (specialCharacteristicsAdapter.itemList.any { it.name == etStudentSpecialCharacteristic.text }) return@setOnClickListener
            specialCharacteristicsAdapter.itemList.add(MedicalConditionEntity(specialCharacteristicsAdapter.generateId(), etStudentSpecialCharacteristic.text))
            specialCharacteristicsAdapter.notifyDataSetChanged()
            etStudentSpecialCharacteristic.clearText()
        }

        btnCancelEdit.setOnClickListener { whenBackPressed() }
        // The dialog can be dismissed without effect. Its positive button goes to a
        // PhysicsEditCallbacks bound to this activity.
        btnApplyEdit.setOnClickListener {
            CustomDialogComponent.showDialog(
                this@EditProfileStudentPhysicsDataActivity,
                getString(R.string.confirm),
                getString(R.string.are_you_sure_want_to_change_this_data),
                getString(R.string.make_sure_that_the_changed_data_is_appropriate),
                isCancelable = true,
                positiveButton = getString(R.string.yes_sure),
                negativeButton = getString(R.string.canceled),
                drawable = R.drawable.ic_lucide_file_question,
                onPositiveButtonClickListener = PhysicsEditCallbacks(this@EditProfileStudentPhysicsDataActivity, 12),
                viewAction = ViewNoOpAction.VIEW_ACTION_27
            )
        }
        btnCancelEdit.setOnClickListener { finish() }
    }


    /**
     * Shows the chips left to right in a flexbox (direction 0 is a row), wrapping onto new lines
     * when a line fills. Each chip's action button is routed to a PhysicsEditCallbacks holding
     * this activity.
     */
    private fun setupAbnormalitiesRecyclerView() {
        binding.rvAbnormality.apply {
            val layoutManager = FlexboxLayoutManager(this@EditProfileStudentPhysicsDataActivity).apply {
                setFlexDirection(0)
                setFlexWrap(FlexWrap.WRAP)
            }
            adapter = abnormalitiesAdapter
            this.layoutManager = layoutManager
        }
        abnormalitiesAdapter.onActionButtonClickListener = PhysicsEditCallbacks(this@EditProfileStudentPhysicsDataActivity, 0)
    }

    /**
     * Same wrapping chip layout as abnormalities, with the action button going to its own
     * PhysicsEditCallbacks.
     */
    private fun setupSpecialCharacteristicsRecyclerView() {
        binding.rvSpecialCharacteristic.apply {
            val layoutManager = FlexboxLayoutManager(this@EditProfileStudentPhysicsDataActivity).apply {
                setFlexDirection(0)
                setFlexWrap(FlexWrap.WRAP)
            }
            adapter = specialCharacteristicsAdapter
            this.layoutManager = layoutManager
        }
        specialCharacteristicsAdapter.onActionButtonClickListener = PhysicsEditCallbacks(this@EditProfileStudentPhysicsDataActivity, 11)
    }

    /**
     * Unlike the two typed-in lists, chip actions here go to a PhysicsSelectionUpdater, which also
     * receives the binding and can therefore reach the matching dropdown.
     */
    private fun setupDiseasesHistoryRecyclerView() {
        binding.rvDiseaseHistory.apply {
            val layoutManager = FlexboxLayoutManager(this@EditProfileStudentPhysicsDataActivity).apply {
                setFlexDirection(0)
                setFlexWrap(FlexWrap.WRAP)
            }
            adapter = diseasesHistoryAdapter
            this.layoutManager = layoutManager
        }
        diseasesHistoryAdapter.onActionButtonClickListener = PhysicsSelectionUpdater(0, binding, this@EditProfileStudentPhysicsDataActivity)
    }

    /**
     * Same layout as disease history. Its PhysicsSelectionUpdater gets a different first argument,
     * and otherwise the same binding and activity.
     */
    private fun setupImmunizationRecyclerView() {
        binding.rvImmunization.apply {
            val layoutManager = FlexboxLayoutManager(this@EditProfileStudentPhysicsDataActivity).apply {
                setFlexDirection(0)
                setFlexWrap(FlexWrap.WRAP)
            }
            adapter = immunizationAdapter
            this.layoutManager = layoutManager
        }
        immunizationAdapter.onActionButtonClickListener = PhysicsSelectionUpdater(1, binding, this@EditProfileStudentPhysicsDataActivity)
    }


    /**
     * Weight, height and blood type are sent as raw field text. Each list is sent as entry names
     * in adapter order, and the entity ids are dropped. The request is turned into JSON and
     * handed, with the student id, to a SavePhysicsProfileCoroutine.
     */
    fun updateStudentData() {
        binding.run {
            val newStudentDataRequest = StudentBodyRequest(
                height = etStudentHeight.text, weight = etStudentWeight.text, bloodType = dropdownBloodType.text,
                medicalConditions = diseasesHistoryAdapter.itemList.map { it.name }, immunizations = immunizationAdapter.itemList.map { it.name },
                abnormalities = abnormalitiesAdapter.itemList.map { it.name }, specialCharacteristics = specialCharacteristicsAdapter.itemList.map { it.name }
            )
            val studentId = studentData?.id.toString()
            val data = newStudentDataRequest.toJson()
            // Launched in the view model's scope rather than lifecycleScope, so the save is tied
            // to the view model's lifetime and not to the activity's lifecycle scope.
            viewModel.viewModelScope.launch(block = SavePhysicsProfileCoroutine(studentId, viewModel, data, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    /**
     * Each flow passes every emission to a collector object that holds this activity.
     * launchIn(lifecycleScope) keeps the collection running until the activity is destroyed.
     */
    private fun setupObserver() {
        with(viewModel) {
            updateDataState.onEach(PhysicsUpdateCollector(this@EditProfileStudentPhysicsDataActivity, null)).launchIn(lifecycleScope)

            messageState.onEach(PhysicsImmunizationCollector(this@EditProfileStudentPhysicsDataActivity, null)).launchIn(lifecycleScope)

            uiState.onEach(PhysicsResponseCollector(this@EditProfileStudentPhysicsDataActivity, null)).launchIn(lifecycleScope)
        }
    }

    // Inflates the layout and binds its views; throws when a required view is missing.
    override fun createBinding(): ActivityEditProfileStudentPhysicsDataBinding {
        // Inflated without a parent. The id variable always holds the view currently being looked
        // up, so when a lookup fails it points at the first missing view. The app bar and bottom
        // bar are only checked for presence; they are not passed to the binding.
        val view = layoutInflater.inflate(R.layout.activity_edit_profile_student_physics_data, null, false)
        var id = R.id.app_bar_layout
        run missingId@{
            ViewBindings.findChildViewById<AppBarLayout>(view, id) ?: return@missingId
            id = R.id.bottom_bar_edit_physics_student_data
            ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@missingId
            id = R.id.btn_add_abnormality
            val btnAddAbnormality = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@missingId
            id = R.id.btn_add_special_characteristic
            val btnAddSpecialCharacteristic = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@missingId
            id = R.id.btn_apply_edit
            val btnApplyEdit = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@missingId
            id = R.id.btn_cancel_edit
            val btnCancelEdit = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@missingId
            id = R.id.dropdown_blood_type
            val dropdownBloodType = ViewBindings.findChildViewById<CustomDropdown>(view, id) ?: return@missingId
            id = R.id.dropdown_disease_history
            val dropdownDiseaseHistory = ViewBindings.findChildViewById<CustomDropdownCheckBox>(view, id) ?: return@missingId
            id = R.id.dropdown_immunization
            val dropdownImmunization = ViewBindings.findChildViewById<CustomDropdownCheckBox>(view, id) ?: return@missingId
            id = R.id.et_student_abnormality
            val etStudentAbnormality = ViewBindings.findChildViewById<CustomTextInput>(view, id) ?: return@missingId
            id = R.id.et_student_height
            val etStudentHeight = ViewBindings.findChildViewById<CustomTextInput>(view, id) ?: return@missingId
            id = R.id.et_student_special_characteristic
            val etStudentSpecialCharacteristic = ViewBindings.findChildViewById<CustomTextInput>(view, id) ?: return@missingId
            id = R.id.et_student_weight
            val etStudentWeight = ViewBindings.findChildViewById<CustomTextInput>(view, id) ?: return@missingId
            id = R.id.rv_abnormality
            val rvAbnormality = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@missingId
            id = R.id.rv_disease_history
            val rvDiseaseHistory = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@missingId
            id = R.id.rv_immunization
            val rvImmunization = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@missingId
            id = R.id.rv_special_characteristic
            val rvSpecialCharacteristic = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@missingId
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id) ?: return@missingId
            // The root is cast to ConstraintLayout, and the views are passed in the positional
            // order the binding constructor takes.
            return ActivityEditProfileStudentPhysicsDataBinding(
                view as ConstraintLayout, btnAddAbnormality, btnAddSpecialCharacteristic, btnApplyEdit, btnCancelEdit,
                dropdownBloodType, dropdownDiseaseHistory, dropdownImmunization, etStudentAbnormality, etStudentHeight,
                etStudentSpecialCharacteristic, etStudentWeight, rvAbnormality, rvDiseaseHistory, rvImmunization,
                rvSpecialCharacteristic, toolbar
            )
        }
        // Reached only through return@missingId. The resource name of the failing id is appended
        // to a runtime-built message prefix.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(ViewUtils.decryptString(6531440862559049570L) + resourceName)
    }

    /**
     * Runs the base class's back handling first, then closes the screen.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    /**
     * Makes the toolbar the action bar and shows the up arrow. Tapping it closes the activity
     * directly.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }


    companion object {
        /**
         * The key under which the launching intent must store the ProfileStudentResponse. It is
         * computed once, when the companion object is initialised.
         */
        private val STUDENT_DATA = ViewUtils.decryptString(6531697504034854754L)
    }

}
