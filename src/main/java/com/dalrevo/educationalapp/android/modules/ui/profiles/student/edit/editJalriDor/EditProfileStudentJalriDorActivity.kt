/*
 * Lets the user edit a student's family details (sibling counts, birth order, orphan status, who
 * the student lives with, transportation and the daily languages spoken) and send the changes to
 * the server. The student record comes in through the launching intent and prefills the fields and
 * the language list. Saving goes through a confirmation dialog, then through updateStudentData,
 * which builds a request body and hands it to the view model. The outcome comes back on the view
 * model's events flow. The companion's handlers hold the click logic, and the listeners set up in
 * setupToolbar and setupView only forward to them.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editJalriDor

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.request.profiles.student.StudentBodyRequest
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import common.Common
import databinding.ActivityEditProfileStudentFamilyInformationBinding
import editfamily.BaseEditFamilyInfoActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import layout.LayoutUtils
import app.ui.progress.StepAdapter
import app.remote.state.ListDiffCallback
import viewfinder.ViewFinder
import app.viewutil.ViewUtils

/**
 * The base class is given the binding type so it can call createBinding and expose the result as
 * binding, which every setup method below reads.
 */
class EditProfileStudentJalriDorActivity :
    BaseEditFamilyInfoActivity<ActivityEditProfileStudentFamilyInformationBinding>() {
    companion object {
        /**
         * Key for the intent extra that holds the ProfileStudentResponse read by studentData; a
         * caller must use this same key or the screen opens with empty fields.
         */
        @JvmField
        val STUDENT_DATA: String = ViewUtils.decryptString(6531714640954365794L)

        /**
         * Routed through whenBackPressed so the cancel button and the toolbar arrow both run the
         * base class's back handling before the activity finishes.
         */
        @JvmStatic fun handleBackClick(activity: EditProfileStudentJalriDorActivity, v: View) { activity.whenBackPressed() }

        /**
         * A language is added only if the field passes validation and the exact text is not
         * already in the list, so entering "English" twice leaves one entry. The field is cleared
         * only on success, so rejected text stays visible for correction.
         */
        @JvmStatic fun handleAddDailyLanguageClick(binding: ActivityEditProfileStudentFamilyInformationBinding, activity: EditProfileStudentJalriDorActivity, v: View) {
            val view = binding.etDailyLanguage
            if (CustomTextInput.validateWithDefaultMessage(view) && !activity.dailyLanguageAdapter.items.contains(view.text)) {
                with(activity.dailyLanguageAdapter) {
                    // The language list has no matching diff here, so the whole list is redrawn
                    // after each add.
                    items.add(view.text); notifyDataSetChanged()
                }
                view.clearText()
            }
        }

        @JvmStatic fun handleToolbarNavigationClick(activity: EditProfileStudentJalriDorActivity, v: View) { activity.whenBackPressed() }

        /**
         * Only the primary button's callback saves anything; cancelling or closing the dialog
         * leaves the fields and the server data unchanged.
         */
        @JvmStatic fun handleApplyEditClick(activity: EditProfileStudentJalriDorActivity, v: View) {
            Common.showCustomDialog(context = activity, title = activity.getString(R.string.confirm), message = activity.getString(R.string.are_you_sure_want_to_change_this_data), secondMessage = activity.getString(R.string.make_sure_that_the_changed_data_is_appropriate), showCloseButton = true, primaryBtnText = activity.getString(R.string.yes_sure), secondaryBtnText = activity.getString(R.string.canceled), vectorDrawableResiDialog = R.drawable.ic_lucide_file_question, callback = { activity.updateStudentData() }, secondaryCallback = { })
        }
    }

    /**
     * Read lazily on first access and cached, so the intent is parsed once; the value is null when
     * no extra was supplied.
     */
    private val studentData: ProfileStudentResponse? by lazy { intent.getParcelableExtra(STUDENT_DATA) }
    private val viewModel: EditProfileStudentJalriDorViewModel by viewModels()

    /**
     * Its items list is the single store of languages: the prefill and the add handler write to
     * it, and updateStudentData reads it back to build the request.
     */
    private val dailyLanguageAdapter = StepAdapter()

    /**
     * Inflates with no parent, then looks up each required view in a fixed order. Before each
     * lookup it stores that view's id, so when a lookup fails, id names the first missing view.
     * For example, if et_daily_language is absent, the lookups stop there and the exception
     * reports that resource name. The app bar, bottom bar and edit-address icon are checked for
     * presence but are not passed to the binding.
     */
    override fun createBinding(): ActivityEditProfileStudentFamilyInformationBinding {
        val view = layoutInflater.inflate(R.layout.activity_edit_profile_student_family_information, null, false)
        // Tracks the view being looked up so a missing one can be reported
        var id = R.id.app_bar_layout
        if (ViewFinder.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) != null) {
            id = R.id.bottom_bar_edit_family_information
            if (ViewFinder.findChildViewById<MaterialCardView>(view, R.id.bottom_bar_edit_family_information) != null) {
                id = R.id.btn_add_daily_language
                val btnAddDailyLanguage = ViewFinder.findChildViewById<MaterialButton>(view, R.id.btn_add_daily_language)
                if (btnAddDailyLanguage != null) {
                    id = R.id.btn_apply_edit
                    val btnApplyEdit = ViewFinder.findChildViewById<MaterialButton>(view, R.id.btn_apply_edit)
                    if (btnApplyEdit != null) {
                        id = R.id.btn_cancel_edit
                        val btnCancelEdit = ViewFinder.findChildViewById<MaterialButton>(view, R.id.btn_cancel_edit)
                        if (btnCancelEdit != null) {
                            id = R.id.dropdown_child_status
                            val dropdownChildStatus = ViewFinder.findChildViewById<CustomDropdown>(view, R.id.dropdown_child_status)
                            if (dropdownChildStatus != null) {
                                id = R.id.dropdown_going_to_school_with
                                val dropdownGoingToSchoolWith = ViewFinder.findChildViewById<CustomDropdown>(view, R.id.dropdown_going_to_school_with)
                                if (dropdownGoingToSchoolWith != null) {
                                    id = R.id.et_child_number
                                    val etChildNumber = ViewFinder.findChildViewById<CustomTextInput>(view, R.id.et_child_number)
                                    if (etChildNumber != null) {
                                        id = R.id.et_daily_language
                                        val etDailyLanguage = ViewFinder.findChildViewById<CustomTextInput>(view, R.id.et_daily_language)
                                        if (etDailyLanguage != null) {
                                            id = R.id.et_total_foster_sibling
                                            val etTotalFosterSibling = ViewFinder.findChildViewById<CustomTextInput>(view, R.id.et_total_foster_sibling)
                                            if (etTotalFosterSibling != null) {
                                                id = R.id.et_total_half_sibling
                                                val etTotalHalfSibling = ViewFinder.findChildViewById<CustomTextInput>(view, R.id.et_total_half_sibling)
                                                if (etTotalHalfSibling != null) {
                                                    id = R.id.et_total_sibling
                                                    val etTotalSibling = ViewFinder.findChildViewById<CustomTextInput>(view, R.id.et_total_sibling)
                                                    if (etTotalSibling != null) {
                                                        id = R.id.et_where_to_live_with
                                                        val etWhereToLiveWith = ViewFinder.findChildViewById<CustomTextInput>(view, R.id.et_where_to_live_with)
                                                        if (etWhereToLiveWith != null) {
                                                            id = R.id.iv_edit_address_student
                                                            if (ViewFinder.findChildViewById<ImageView>(view, R.id.iv_edit_address_student) != null) {
                                                                id = R.id.rv_daily_language
                                                                val rvDailyLanguage = ViewFinder.findChildViewById<RecyclerView>(view, R.id.rv_daily_language)
                                                                if (rvDailyLanguage != null) {
                                                                    id = R.id.toolbar
                                                                    val toolbar = ViewFinder.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                                                    if (toolbar != null) {
                                                                        // The root view is cast to ConstraintLayout, so a
                                                                        // layout whose root is another type fails here with
                                                                        // a ClassCastException rather than the
                                                                        // NullPointerException below.
                                                                        return ActivityEditProfileStudentFamilyInformationBinding(
                                                                            view as ConstraintLayout,
                                                                            btnAddDailyLanguage, btnApplyEdit, btnCancelEdit,
                                                                            dropdownChildStatus, dropdownGoingToSchoolWith,
                                                                            etChildNumber, etDailyLanguage, etTotalFosterSibling,
                                                                            etTotalHalfSibling, etTotalSibling, etWhereToLiveWith,
                                                                            rvDailyLanguage, toolbar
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
                }
            }
        }
        // Reached only when one of the nested lookups returned null; id still holds the view that
        // was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(ViewUtils.decryptString(6531441549753816930L) + resourceName)
    }

    /**
     * The navigation click is routed through the companion handler, so the toolbar arrow behaves
     * the same as the cancel button.
     */
    private fun setupToolbar() = with(binding) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            handleToolbarNavigationClick(this@EditProfileStudentJalriDorActivity, it)
        }
    }
    private fun setupObserver() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed; each
        // event is cast to ApiResponse and handed to showUpdateResult.
        viewModel.events.onEach { showUpdateResult(it as app.remote.state.ApiResponse) }.launchIn(lifecycleScope)
    }
    private fun setupDailyLanguageRecyclerView() = with(binding.rvDailyLanguage) {
        adapter = this@EditProfileStudentJalriDorActivity.dailyLanguageAdapter
        // A flexbox layout manager lets the language items sit in rows that wrap, instead of a
        // single scrolling line.
        layoutManager = FlexboxLayoutManager(this@EditProfileStudentJalriDorActivity).apply {
            setFlexDirection(0)
            // Only request a new layout when the value actually changes
            setJustifyContent(0)
            setAlignItems(AlignItems.FLEX_START)
        }
    }
    private fun setupView() = with(binding) {
        // The adapter and layout manager are attached before the prefill below, so the diff
        // dispatched there reaches an attached RecyclerView.
        setupDailyLanguageRecyclerView()
        val childStatusList = resources.getStringArray(R.array.child_status_array).toList()
        val transportationList = resources.getStringArray(R.array.transportation).toList()

        // The choice lists are loaded before the prefill, so the dropdowns already hold their
        // options when setText is called.
        with(dropdownGoingToSchoolWith) {
            addItems(transportationList)
        }
        with(dropdownChildStatus) {
            addItems(childStatusList)
        }
        // Fields are prefilled only when the extra was supplied; otherwise they keep their empty
        // state. A null field inside studentData is shown as an empty
        // field.
        if (studentData != null) {
            // A number such as 2 becomes "2", while a null value gives "" so the field shows blank
            // instead of "null".
            etTotalHalfSibling.setText("${studentData?.totalHalfSibling ?: ""}")
            etTotalSibling.setText("${studentData?.totalSibling ?: ""}")
            etTotalFosterSibling.setText("${studentData?.totalFosterSibling ?: ""}")
            etChildNumber.setText("${studentData?.birthOrder ?: ""}")
            dropdownChildStatus.setText("${studentData?.orphanStatus ?: ""}")
            etWhereToLiveWith.setText("${studentData?.residesAt ?: ""}")
            dropdownGoingToSchoolWith.setText("${studentData?.transportation ?: ""}")

            // Load the student's languages into the adapter
            dailyLanguageAdapter.apply {
                // Each language is turned into a string; a null languages list becomes an empty
                // list, so nothing is added.
                val s = studentData?.languages?.map { "$it" } ?: listOf()
                // The diff compares the adapter's current items with the new list before addAll
                // runs. On a fresh screen items is empty, so for ["A", "B"] it reports two
                // insertions, matching the items after addAll.
                val diffCallback = ListDiffCallback(items, s)
                val diffResult = LayoutUtils.calculateDiff(diffCallback, 6531714941602076514L, items)
                items.addAll(s)
                // Dispatched after addAll so that when the RecyclerView applies the updates, the
                // adapter already holds the new items.
                diffResult.dispatchUpdatesTo(this)
            }
        }
        btnApplyEdit.setOnClickListener {
            handleApplyEditClick(this@EditProfileStudentJalriDorActivity, it)
        }
        btnCancelEdit.setOnClickListener {
            handleBackClick(this@EditProfileStudentJalriDorActivity, it)
        }
        btnAddDailyLanguage.setOnClickListener {
            // Receives the binding so the handler can read and clear etDailyLanguage.
            handleAddDailyLanguageClick(this, this@EditProfileStudentJalriDorActivity, it)
        }
    }

    fun showDialogUpdateSuccess() {
        // Pressing the OK button finishes the activity and returns to the previous screen.
        Common.showCustomDialog(context = this, title = null, message = this.getString(R.string.data_successfully_saved), secondMessage = this.getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information), showCloseButton = true, primaryBtnText = this.getString(R.string.oke), secondaryBtnText = null, vectorDrawableResiDialog = R.drawable.ic_lucide_file_check, callback = { finish() }, secondaryCallback = { })
    }

    /**
     * Every value is read from the fields at call time, so edits made after the prefill are sent
     * even if the user never touched some fields. Languages come from the adapter's items, not
     * from the text field.
     */
    fun updateStudentData() {
        with(binding) {
            val body = StudentBodyRequest(
                totalSibling = etTotalSibling.text,
                totalFosterSibling = etTotalFosterSibling.text, totalHalfSibling = etTotalHalfSibling.text,
                transportation = dropdownGoingToSchoolWith.getText(), orphanStatus = dropdownChildStatus.getText(),
                birthOrder = etChildNumber.text, languages = dailyLanguageAdapter.items.map { it.toString() },
                residesAt = etWhereToLiveWith.text
            )
            // The body is sent as JSON under the student's id; the result comes back through
            // viewModel.events, which setupObserver collects.
            viewModel.updateStudent("${studentData?.id}", body.toJson())
        }
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        // The base setup runs first, and binding is used by every step after it. The observer is
        // attached last, once the views that show the result exist.
        super.onSetup(savedInstanceState)
        setupToolbar()
        setupView()
        setupObserver()
    }


    override fun whenBackPressed() {
        // The base handling runs before finish, so whatever it does happens before the activity
        // closes.
        super.whenBackPressed()
        finish()
    }
}
