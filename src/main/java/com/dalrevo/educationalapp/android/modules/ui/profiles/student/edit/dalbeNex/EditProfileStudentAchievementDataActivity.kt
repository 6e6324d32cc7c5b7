/*
 * Adds, edits or deletes one entry in a student's achievement list. The intent supplies the
 * profile, the selected achievement text and an edit flag, and that flag sets the toolbar title
 * and whether the delete icon is shown. The apply and delete clicks, with a confirmation dialog
 * for edit and delete, call updateStudentData. It builds the whole new list from the profile's
 * copy and sends it as JSON through the view model. Results come back on the view model's events
 * and are handed to AchievementResponseCollector.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.request.profiles.student.StudentBodyRequest
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import app.databinding.EditProfileStudentAchievementDataBinding
import app.util.CommonUtils as DialogUtils
import dalbeNex.DalbeNexBaseActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.adapters2.RequestType
import utils.hideView
import views.ViewLookup

import app.viewutil.ViewUtils
class EditProfileStudentAchievementDataActivity : DalbeNexBaseActivity() {
    /**
     * Null when the extra is missing or is not a ProfileStudentResponse; updatedPrestations is
     * then null as well.
     */
    private val studentData: ProfileStudentResponse? by lazy {
        intent.getParcelableExtra(STUDENT_DATA) as? ProfileStudentResponse
    }

    private val selectedAchievement: String? by lazy {
        intent.getStringExtra(SELECTED_ACHIEVEMENT)
    }

    private val isEdit: Boolean by lazy {
        intent.getBooleanExtra(IS_EDIT, false)
    }

    private val viewModel: EditProfileStudentAchievementDataViewModel by viewModels()
    /**
     * Each click handler sets this before starting its request, so it records which action was
     * last started; it stays ADD until a button is used.
     */
    var requestType: RequestType = RequestType.ADD

    private fun setupObserver() {
        // Each answer of the update goes through handleResponse (success / failure dialogs).
        viewModel.events.onEach {
            // A new collector is built for every event and gets the activity, so it can show its
            // dialogs on this screen.
            dalbeNex.AchievementResponseCollector(this).collect(it as app.remote.state.ApiResponse)
        }.launchIn(lifecycleScope)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Only an existing achievement can be deleted, so the delete icon stays visible just in
        // edit mode.
        if (!isEdit) binding.ivDeleteAchievementStudentData.hideView()
        if (isEdit) {
            supportActionBar?.setTitle(getString(R.string.edit_achievement))
        } else {
            supportActionBar?.setTitle(getString(R.string.add_achievement))
        }
        binding.toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    private fun setupView() {
        binding.apply {
            // Prefills the field with the achievement being edited; when adding, no text is
            // passed, so the field starts empty.
            if (selectedAchievement != null) etDetailAchievementStudentData.setText(selectedAchievement.toString())
            btnCancelEdit.setOnClickListener {
                whenBackPressed()
            }
            btnApplyEdit.setOnClickListener {
                val editInput = etDetailAchievementStudentData
                // Whitespace-only text passes no further than the blank check below, so no request
                // is sent for it.
                if (!CustomTextInput.validateWithDefaultMessage(editInput)) return@setOnClickListener
                if (editInput.text.isBlank()) return@setOnClickListener
                // Changing existing data asks for confirmation first, while adding sends the
                // request straight away.
                if (isEdit) {
                    requestType = RequestType.EDIT
                    DialogUtils.showCustomDialog(
                        this@EditProfileStudentAchievementDataActivity,
                        getString(R.string.confirm),
                        getString(R.string.are_you_sure_want_to_change_this_data),
                        getString(R.string.make_sure_that_the_changed_data_is_appropriate),
                        cancelable = true,
                        positiveText = getString(R.string.yes_sure),
                        negativeText = getString(R.string.canceled),
                        iconRes = R.drawable.ic_lucide_file_question,
                        onPositiveClick = { updateStudentData(addNew = false, removeSelected = false) },
                        onNegativeClick = {},
                    )
                } else {
                    requestType = RequestType.ADD
                    updateStudentData(addNew = true, removeSelected = false)
                }
            }
            ivDeleteAchievementStudentData.setOnClickListener {
                requestType = RequestType.DELETE
                // The request is sent only from the dialog's positive button, so cancelling leaves
                // the list unchanged, although requestType already reads DELETE.
                DialogUtils.showCustomDialog(
                    this@EditProfileStudentAchievementDataActivity,
                    getString(R.string.confirm),
                    getString(R.string.are_you_sure_you_want_to_delete_this_data),
                    ViewUtils.decryptString(6531748356447639394L),
                    cancelable = true,
                    positiveText = getString(R.string.yes_sure),
                    negativeText = getString(R.string.canceled),
                    iconRes = R.drawable.ic_lucide_file_question,
                    onPositiveClick = { updateStudentData(addNew = false, removeSelected = true) },
                    onNegativeClick = {},
                )
            }
        }
    }

    override fun createBinding(): EditProfileStudentAchievementDataBinding {
        val view = layoutInflater.inflate(R.layout.activity_edit_profile_student_achievement_data, null, false)
        // Id of the view being looked up, reported when it is missing from the layout
        var missingId = R.id.app_bar_layout
        // Same nested pattern as in the detail screen: missingId names the lookup that failed. The
        // bottom bar card is only checked for presence and is not passed to the binding.
        if (ViewLookup.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout? != null) {
            missingId = R.id.bottom_bar_edit_achievement_student_data
            if (ViewLookup.findChildViewById(view, R.id.bottom_bar_edit_achievement_student_data) as MaterialCardView? != null) {
                missingId = R.id.btn_apply_edit
                val btnApplyEdit = ViewLookup.findChildViewById(view, R.id.btn_apply_edit) as MaterialButton?
                if (btnApplyEdit != null) {
                    missingId = R.id.btn_cancel_edit
                    val btnCancelEdit = ViewLookup.findChildViewById(view, R.id.btn_cancel_edit) as MaterialButton?
                    if (btnCancelEdit != null) {
                        missingId = R.id.et_detail_achievement_student_data
                        val etDetailAchievementStudentData =
                            ViewLookup.findChildViewById(view, R.id.et_detail_achievement_student_data) as CustomTextInput?
                        if (etDetailAchievementStudentData != null) {
                            missingId = R.id.iv_delete_achievement_student_data
                            val ivDeleteAchievementStudentData =
                                ViewLookup.findChildViewById(view, R.id.iv_delete_achievement_student_data) as ImageView?
                            if (ivDeleteAchievementStudentData != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewLookup.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                if (toolbar != null) {
                                    // The argument order has to match the binding's constructor.
                                    return EditProfileStudentAchievementDataBinding(
                                        view as ConstraintLayout,
                                        btnApplyEdit,
                                        btnCancelEdit,
                                        etDetailAchievementStudentData,
                                        ivDeleteAchievementStudentData,
                                        toolbar
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the full package:type/entry name of the missing id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(ViewUtils.decryptString(6531442099509630818L) + resourceName)
    }

    override fun onSetup(bundle: Bundle?) {
        super.onSetup(bundle)
        // All three steps use the binding and only set up views and listeners, so none of them
        // depends on another's result.
        setupView()
        setupToolbar()
        setupObserver()
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    /**
     * addNew wins over removeSelected, and when both are false the selected entry is replaced. The
     * result is always the full list, not just the changed entry.
     */
    fun updateStudentData(
        addNew: Boolean,
        removeSelected: Boolean,
    ) {
        val currentPrestations = studentData?.prestations

        val updatedPrestations: Iterable<String>? =
            when {
                // Appends the input, for example ["A","B"] becomes ["A","B",input].
                addNew -> currentPrestations?.plus(binding.etDetailAchievementStudentData.text)
                removeSelected -> {
                    // Only the first entry equal to the selection is dropped, for example
                    // ["A","B","A"] with "A" selected becomes ["B","A"].
                    var removed = false
                    currentPrestations?.filter {
                        if (!removed && it == selectedAchievement) {
                            removed = true
                            false
                        } else {
                            true
                        }
                    }
                }
                else -> {
                    // Every entry equal to the selection is replaced, for example ["A","B","A"]
                    // with "A" selected and "X" typed becomes ["X","B","X"].
                    currentPrestations?.map {
                        if (it == selectedAchievement) binding.etDetailAchievementStudentData.text else it
                    }
                }
            }
        // Only the prestations field is filled, and toString turns the field's text into plain
        // strings.
        val updateRequest =
            StudentBodyRequest(
                prestations = updatedPrestations?.map { it.toString() },
            )

        // The student's id comes from the intent's profile, and the body is the request serialized
        // with toJson.
        viewModel.updateProfileAchievementStudentData(
            studentData?.id.toString(),
            updateRequest.toJson(),
        )
    }

    companion object {
        /** The apply button's click (ClickHandler kind 21): runs the listener setupView gave it. */
        @JvmStatic
        fun onApplyClick(binding: EditProfileStudentAchievementDataBinding, activity: EditProfileStudentAchievementDataActivity, view: android.view.View?) {
            // callOnClick runs the listener set in setupView, so validation, the blank check and
            // the edit confirmation all still apply.
            binding.btnApplyEdit.callOnClick()
        }

        /**
         * JvmField makes this a static field, so Java callers use the same key when they put the
         * profile into the intent.
         */
        @JvmField
        val STUDENT_DATA: String = ViewUtils.decryptString(6531749554743514978L)

        /**
         * Key for the achievement text; when absent, the field starts empty, and edit or delete
         * match no entry.
         */
        @JvmField
        val SELECTED_ACHIEVEMENT: String = ViewUtils.decryptString(6531749498908940130L)

        /**
         * Key for the edit flag; when absent, getBooleanExtra falls back to false, which means add
         * mode.
         */
        @JvmField
        val IS_EDIT: String = ViewUtils.decryptString(6531749408714626914L)

        /**
         * Opens this screen; the starter is dalbeNex.DalbeNexLauncher (this companion's Java form).
         * [index] is the achievement text, which the list adapter's listener passes untyped.
         */
        fun start(context: android.content.Context, profile: ProfileStudentResponse?, index: Any?, needToEdit: Boolean) =
            dalbeNex.DalbeNexLauncher.start(context, profile, index as String?, needToEdit)
    }
}
