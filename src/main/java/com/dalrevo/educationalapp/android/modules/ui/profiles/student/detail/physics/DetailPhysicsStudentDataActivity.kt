/*
 * Shows a student's physical and medical profile read-only and opens the physics edit screen with
 * the loaded record. onSetup wires the toolbar, the edit icon and the event collector, and every
 * onResume asks the view model to load the student named by the STUDENT_ID extra. The loaded
 * record arrives as an OnSuccessGetDetailStudent event, which caches it in mCurrentStudentData and
 * fills the text views through updateUI. Loading and message events are handed to inherited
 * helpers. The edit icon forwards mCurrentStudentData, so it relies on a successful load having
 * happened first.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.physics

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.personalData.DetailPersonalStudentDataViewModel
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataActivity
import databinding.DetailPhysicsStudentDataBinding
import extensions.dashIfEmpty
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.student.physics.DetailPhysicsStudentDataBaseActivity
import views.ViewFinder

/**
 * Inherits binding, onSetup, whenBackPressed and the loading and message helpers it calls from
 * DetailPhysicsStudentDataBaseActivity.
 */
class DetailPhysicsStudentDataActivity : DetailPhysicsStudentDataBaseActivity() {
    /**
     * Uses DetailPersonalStudentDataViewModel and its Event types; viewModels() keeps one instance
     * for this activity across configuration changes.
     */
    private val viewModel: DetailPersonalStudentDataViewModel by viewModels()

    /**
     * Resolved from the launching intent on first access in onResume; null when the caller
     * supplied no STUDENT_ID extra.
     */
    private val studentId: String? by lazy {
        intent.getStringExtra(STUDENT_ID)
    }

    /**
     * Assigned only in the OnSuccessGetDetailStudent branch and replaced on each reload; the edit
     * click forwards whatever record was stored last.
     */
    lateinit var mCurrentStudentData: ProfileStudentResponse

    companion object {
        /**
         * Intent extra key that callers use to pass the student id; its text is produced by
         * ViewUtils.decryptString when the class is loaded.
         */
        @JvmField val STUDENT_ID: String = app.viewutil.ViewUtils.decryptString(6531754781718714210L)
    }

    private fun setupObserver() {
        // Collects view-model events for as long as lifecycleScope lives; the success branch both
        // caches the record for the edit click and renders it.
        viewModel.events.physicsEvents()
            .onEach { event ->
                when (event) {
                    is DetailPersonalStudentDataViewModel.Event.ShowLoading -> showLoading()
                    is DetailPersonalStudentDataViewModel.Event.HideLoading -> hideLoading()
                    is DetailPersonalStudentDataViewModel.Event.ShowResponseMessage -> showResponseMessage(event.message, event.type)
                    is DetailPersonalStudentDataViewModel.Event.OnSuccessGetDetailStudent -> {
                        // Stored before updateUI so the edit icon forwards the same record that is
                        // on screen.
                        mCurrentStudentData = event.data
                        updateUI(event.data)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    // Binds each required view, reporting the first one that is missing.
    override fun createBinding(): DetailPhysicsStudentDataBinding {
        // Inflated without a parent; this root becomes the binding root and must be a
        // ConstraintLayout, or the cast at the return throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_detail_physics_student_data, null, false)
        // missingId is advanced before each lookup, so a null result drops out of the nest with
        // missingId naming that view; e.g. if the app bar and edit icon are found but the toolbar
        // is not, missingId is R.id.toolbar and the exception names it.
        var missingId = R.id.app_bar_layout
        // The app bar is only checked for presence and is not passed to the binding.
        if ((ViewFinder.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout?) != null) {
            missingId = R.id.iv_edit_physics_student_data
            val ivCalvaTorStudentData =
                ViewFinder.findChildViewById(view, R.id.iv_edit_physics_student_data) as ImageView?
            if (ivCalvaTorStudentData != null) {
                missingId = R.id.toolbar
                val toolbar = ViewFinder.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                if (toolbar != null) {
                    missingId = R.id.tv_student_abnormalities
                    val tvStudentAbnormalities =
                        ViewFinder.findChildViewById(view, R.id.tv_student_abnormalities) as TextView?
                    if (tvStudentAbnormalities != null) {
                        missingId = R.id.tv_student_blood_type
                        val tvStudentBloodType =
                            ViewFinder.findChildViewById(view, R.id.tv_student_blood_type) as TextView?
                        if (tvStudentBloodType != null) {
                            missingId = R.id.tv_student_diseases_history
                            val tvStudentDiseasesHistory =
                                ViewFinder.findChildViewById(view, R.id.tv_student_diseases_history) as TextView?
                            if (tvStudentDiseasesHistory != null) {
                                missingId = R.id.tv_student_height
                                val tvStudentHeight =
                                    ViewFinder.findChildViewById(view, R.id.tv_student_height) as TextView?
                                if (tvStudentHeight != null) {
                                    missingId = R.id.tv_student_immunization
                                    val tvStudentImmunization =
                                        ViewFinder.findChildViewById(view, R.id.tv_student_immunization) as TextView?
                                    if (tvStudentImmunization != null) {
                                        missingId = R.id.tv_student_special_characteristic
                                        val tvStudentSpecialCharacteristic = ViewFinder.findChildViewById(
                                            view,
                                            R.id.tv_student_special_characteristic
                                        ) as TextView?
                                        if (tvStudentSpecialCharacteristic != null) {
                                            missingId = R.id.tv_student_weight
                                            val tvStudentWeight =
                                                ViewFinder.findChildViewById(view, R.id.tv_student_weight) as TextView?
                                            if (tvStudentWeight != null) {
                                                // Reached only when all ten lookups returned views.
                                                return DetailPhysicsStudentDataBinding(
                                                    view as ConstraintLayout,
                                                    ivCalvaTorStudentData,
                                                    toolbar,
                                                    tvStudentAbnormalities,
                                                    tvStudentBloodType,
                                                    tvStudentDiseasesHistory,
                                                    tvStudentHeight,
                                                    tvStudentImmunization,
                                                    tvStudentSpecialCharacteristic,
                                                    tvStudentWeight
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
        // getResourceName gives the full package:type/name of the missing id, which is appended to
        // the message prefix.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(app.viewutil.ViewUtils.decryptString(6531443611338119010L) + resourceName)
    }

    private fun setupToolBar() {
        // The toolbar must become the action bar first; otherwise supportActionBar is null and the
        // null-safe calls below do nothing.
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The arrow runs the same base handling and finish as a call to whenBackPressed.
        binding.toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    private fun setupView() {
        binding.ivCalvaTorStudentData.setOnClickListener {
            // The cached record is put in the extras under a key from decryptString; putExtra only
            // accepts it because ProfileStudentResponse is Serializable or Parcelable.
            val intentData = Intent(this, EditProfileStudentPhysicsDataActivity::class.java)
            intentData.putExtra(app.viewutil.ViewUtils.decryptString(6531697504034854754L), mCurrentStudentData)
            startActivity(intentData)
        }
    }

    fun updateUI(response: ProfileStudentResponse) {
        binding.apply {
            // These three fields go through a string template, so a null value reaches dashIfEmpty
            // as the text "null", not as an empty string.
            tvStudentWeight.text = dashIfEmpty("${response.weight}")
            tvStudentHeight.text = dashIfEmpty("${response.height}")
            tvStudentBloodType.text = dashIfEmpty("${response.bloodType}")
            // For the list fields, a null list yields "null" from toString() and an empty list
            // yields ""; a two-item list becomes both items joined by the separator from
            // decryptString.
            tvStudentDiseasesHistory.text = dashIfEmpty(
                response.medicalConditions?.joinToString(app.viewutil.ViewUtils.decryptString(6531754979287209826L)).toString()
            )
            tvStudentAbnormalities.text = dashIfEmpty(
                response.abnormalities?.joinToString(app.viewutil.ViewUtils.decryptString(6531754966402307938L)).toString()
            )
            tvStudentImmunization.text = dashIfEmpty(
                response.immunizations?.joinToString(app.viewutil.ViewUtils.decryptString(6531754953517406050L)).toString()
            )
            tvStudentSpecialCharacteristic.text = dashIfEmpty(
                response.specialCharacteristics?.joinToString(app.viewutil.ViewUtils.decryptString(6531754940632504162L)).toString()
            )
        }
    }

    /**
     * Reloads on every resume, including the return from the edit screen, so saved edits show up;
     * a missing extra is sent as the string "null".
     */
    override fun onResume() {
        // Refresh your activity here
        viewModel.loadData(studentId.toString())
        super.onResume()
    }

    /**
     * The three setup calls run after the base setup, and the event collector is started last,
     * after the toolbar and click listener are wired.
     */
    override fun onSetup(instanceState: Bundle?) {
        super.onSetup(instanceState)
        setupToolBar()
        setupView()
        setupObserver()
    }

    /**
     * Base handling runs first, then the activity finishes; the toolbar arrow also lands here.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }
}
